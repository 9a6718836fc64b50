// Stand-in for SimpleCropView's crop callback.
package com.isseiaoki.simplecropview.b;

import android.graphics.Bitmap;

public interface b {
    void a(Bitmap bitmap);

    void a(Throwable th);
}
