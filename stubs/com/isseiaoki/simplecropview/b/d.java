// Stand-in for SimpleCropView's save callback.
package com.isseiaoki.simplecropview.b;

import android.net.Uri;

public interface d {
    void a(Uri uri);

    void a(Throwable th);
}
