/*
 * Writes each stage of loading the ffmpeg binary for GifMainActivity to the debug log; none of the
 * callbacks changes the activity or the UI.
 */
package animals.livmage.photo_editor.activities;

import android.util.Log;

final class FfmpegLoadListener extends com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler {
    private GifMainActivity activity;

    FfmpegLoadListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void onFailure() {
        // The stage text is passed as the log tag and the message is empty.
        Log.d("ffmpeg loading failed! ", "");
    }

    public final void onStart() {
        Log.d("ffmpeg loading started!", "");
    }

    public final void onFinish() {
        Log.d("ffmpeg loading finish! ", "");
    }

    public final void onSuccess() {
        Log.d("ffmpeg loading success!", "");
    }
}
