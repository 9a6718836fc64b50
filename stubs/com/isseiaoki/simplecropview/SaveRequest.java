// Stand-in for SimpleCropView's save request: compresses the bitmap to a Uri, on the calling thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.OutputStream;

public class SaveRequest {
    private final CropImageView view;
    private final Bitmap bitmap;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

    public SaveRequest(CropImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    public SaveRequest compressFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public void execute(Uri uri, SaveCallback callback) {
        try (OutputStream out = this.view.getContext().getContentResolver().openOutputStream(uri)) {
            // Quality is fixed at 100 here, whereas the library's SaveRequest sets it through
            // compressQuality(), with 100 as the default.
            if (out == null || !this.bitmap.compress(this.format, 100, out)) {
                throw new IOException("Cannot write " + uri);
            }
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(uri);
    }
}
