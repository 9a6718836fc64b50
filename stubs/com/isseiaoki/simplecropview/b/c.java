// Stand-in for SimpleCropView's load callback: told only of a failure.
package com.isseiaoki.simplecropview.b;

public interface c {
    void a(Throwable th);
}
