// Stand-in for SimpleCropView's crop request: decodes the source, turns it as the view was turned,
// cuts the largest centred square (masked to a circle in CIRCLE mode), on the calling thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.IOException;
import java.io.InputStream;

public class CropRequest {
    private final CropImageView view;
    private final Uri source;

    public CropRequest(CropImageView view, Uri source) {
        this.view = view;
        this.source = source;
    }

    public void execute(CropCallback callback) {
        Bitmap result;
        try {
            result = crop();
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(result);
    }

    private Bitmap crop() throws IOException {
        Bitmap bitmap;
        try (InputStream in = this.view.getContext().getContentResolver().openInputStream(this.source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + this.source);
        }
        int degrees = Math.floorMod(this.view.getQuarterTurns() * 90, 360);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // The frame is always the centred square here, whereas the library cuts the frame the user
        // set in the view.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (this.view.getCropMode() != CropImageView.CropMode.CIRCLE) {
            return square;
        }
        Bitmap circle = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(square, 0, 0, paint);
        return circle;
    }
}
