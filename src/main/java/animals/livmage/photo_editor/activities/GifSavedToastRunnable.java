/*
 * Posted by GifFfmpegHandler.onFinish; shows the saved-GIF toast with the handler's
 * VideoWithNativeAd as context, on the thread it was posted to.
 */
package animals.livmage.photo_editor.activities;

import android.widget.Toast;

final class GifSavedToastRunnable implements Runnable {
    private GifFfmpegHandler renderCallback;

    GifSavedToastRunnable(GifFfmpegHandler gifRenderCallback) {
        this.renderCallback = gifRenderCallback;
    }

    public final void run() {
        Toast.makeText(this.renderCallback.videoActivity, "GIF Save in Gallery", Toast.LENGTH_LONG).show();
    }
}
