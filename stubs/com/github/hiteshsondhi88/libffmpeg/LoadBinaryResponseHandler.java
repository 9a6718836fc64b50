// Stand-in for the Android ffmpeg library's load callbacks: empty methods that listeners override.
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {
    public void onStart() {
    }

    public void onFailure() {
    }

    public void onFinish() {
    }

    public void onSuccess() {
    }
}
