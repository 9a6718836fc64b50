// Stand-in for SimpleCropView's CropImageView: an ImageView that shows the picture and keeps the
// crop mode and the quarter turns; d_2 does the cropping.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private l cropMode = l.SQUARE;
    private int quarterTurns;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(l mode) {
        this.cropMode = mode;
    }

    /** Adds a quarter turn (right for ROTATE_90D) and shows it. */
    public void a(m rotation) {
        this.quarterTurns += rotation == m.ROTATE_90D ? 1 : -1;
        setRotation(this.quarterTurns * 90f);
    }

    /** Reads the picture at source through the ContentResolver and shows it. */
    public void a(Uri source, com.isseiaoki.simplecropview.b.c callback) {
        try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            setImageBitmap(bitmap);
        } catch (Exception e) {
            callback.a(e);
        }
    }

    public l getCropMode() {
        return this.cropMode;
    }

    /** Quarter turns added so far, right positive. */
    public int getQuarterTurns() {
        return this.quarterTurns;
    }
}
