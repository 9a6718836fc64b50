// Stand-in for SimpleCropView's load callback: told only of a failure.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    /**
     * The library's LoadCallback also declares onSuccess().
     */
    void onError(Throwable e);
}
