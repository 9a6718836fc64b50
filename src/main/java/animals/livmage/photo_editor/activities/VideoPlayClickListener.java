/*
 * Play button handler: starts videoView from whatever source it already has, then hides the button
 * while keeping its layout space.
 */
package animals.livmage.photo_editor.activities;

import android.annotation.SuppressLint;
import android.view.View;

final class VideoPlayClickListener implements View.OnClickListener {
    private VideoWithNativeAd activity;

    VideoPlayClickListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    @SuppressLint({"WrongConstant"})
    public final void onClick(View view) {
        this.activity.videoView.start();
        this.activity.playButton.setVisibility(View.INVISIBLE);
    }
}
