// Stand-in for SimpleCropView's CropImageView: an ImageView that shows the picture and keeps the
// crop mode and the quarter turns; CropRequest does the cropping.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private CropMode cropMode = CropMode.SQUARE;
    private int quarterTurns;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
    }

    /** Adds a quarter turn (right for ROTATE_90D) and shows it. */
    public void rotateImage(RotateDegrees rotation) {
        this.quarterTurns += rotation == RotateDegrees.ROTATE_90D ? 1 : -1;
        // Turns the whole view, frame included, whereas the library turns the image inside a fixed
        // crop frame.
        setRotation(this.quarterTurns * 90f);
    }

    /** Reads the picture at source through the ContentResolver and shows it. */
    public void loadAsync(Uri source, LoadCallback callback) {
        // Decodes on the calling thread and never calls the callback on success, unlike the
        // library, which loads in the background and reports success too.
        try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            setImageBitmap(bitmap);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public CropMode getCropMode() {
        return this.cropMode;
    }

    /** Quarter turns added so far, right positive. */
    public int getQuarterTurns() {
        return this.quarterTurns;
    }

    /** Crop shapes (all square frames; only CIRCLE masks the result). */
    public enum CropMode { CIRCLE, CIRCLE_SQUARE, SQUARE }

    /** A quarter turn right or left. */
    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }
}
