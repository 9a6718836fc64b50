// Stand-in for the Android ffmpeg library's execute callbacks: empty methods that handlers override.
package com.github.hiteshsondhi88.libffmpeg;

public class ExecuteBinaryResponseHandler {
    public void onStart() {
    }

    /** One line of ffmpeg's output. */
    public void onProgress(String line) {
    }

    /** Success, with the whole output. */
    public void onSuccess(String output) {
    }

    /** Failure, with the whole output. */
    public void onFailure(String output) {
    }

    public void onFinish() {
    }
}
