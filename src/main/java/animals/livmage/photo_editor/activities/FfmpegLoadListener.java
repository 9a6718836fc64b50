package animals.livmage.photo_editor.activities;

import android.util.Log;

/**
 * Only logs. Each message is passed as the log tag, with an empty message body.
 */
final class FfmpegLoadListener extends com.a.a.a.g {
    private GifMainActivity activity;

    FfmpegLoadListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void b() {
        Log.d("ffmpeg loading failed! ", "");
    }

    public final void a() {
        Log.d("ffmpeg loading started!", "");
    }

    public final void c() {
        Log.d("ffmpeg loading finish! ", "");
    }

    public final void d() {
        Log.d("ffmpeg loading success!", "");
    }
}
