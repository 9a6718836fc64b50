/*
 * When playback in VideoWithNativeAd's player ends, this shows the play button again and removes
 * the media controller.
 */
package animals.livmage.photo_editor.activities;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.View;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private VideoWithNativeAd activity;

    VideoCompletionListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    @SuppressLint({"WrongConstant"})
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.playButton.setVisibility(View.VISIBLE);
        // GONE also frees the controller's layout space, unlike INVISIBLE.
        this.activity.mediaController.setVisibility(View.GONE);
    }
}
