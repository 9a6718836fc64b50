package animals.livmage.photo_editor.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

final class VideoPreviewClickListener implements View.OnClickListener {
    private VideoWithNativeAd activity;

    VideoPreviewClickListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    @SuppressLint({"WrongConstant"})
    public final void onClick(View view) {
        // A transparent colour clears the background drawn over the video view.
        this.activity.videoView.setBackgroundColor(Color.TRANSPARENT);
        this.activity.videoView.setVideoPath(this.activity.videoPath);
        this.activity.mediaController.setVisibility(View.VISIBLE);
        // Path and controller are set before start(), so playback begins with the controller
        // attached.
        this.activity.videoView.setMediaController(this.activity.mediaController);
        this.activity.videoView.start();
        // INVISIBLE keeps the button's layout space while hidden.
        this.activity.playButton.setVisibility(View.INVISIBLE);
    }
}
