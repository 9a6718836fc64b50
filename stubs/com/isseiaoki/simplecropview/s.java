// Stand-in for SimpleCropView's save request: compresses the bitmap to a Uri, on the calling thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public class s {
    private final CropImageView view;
    private final Bitmap bitmap;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

    public s(CropImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    public s a(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public void a(Uri uri, com.isseiaoki.simplecropview.b.d callback) {
        try (OutputStream out = this.view.getContext().getContentResolver().openOutputStream(uri)) {
            if (out == null || !this.bitmap.compress(this.format, 100, out)) {
                throw new IOException("Cannot write " + uri);
            }
        } catch (Exception e) {
            callback.a(e);
            return;
        }
        callback.a(uri);
    }
}
