/*
 * Save button on VideoWithNativeAd: each tap tries the interstitial and refreshes the native ad,
 * and videoState 0 or 1 decides what happens to the button text.
 */
package animals.livmage.photo_editor.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

final class VideoSaveClickListener implements View.OnClickListener {
    private VideoWithNativeAd activity;

    VideoSaveClickListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    public final void onClick(View view) {
        this.activity.showInterstitial();
        this.activity.refreshNativeAd();
        // The first tap (state 0) greys the text, sets state 1 and shows the saved toast. Later
        // taps only set the text to black, and the state stays 1.
        if (this.activity.videoState == 0) {
            this.activity.videoButtonText.setTextColor(Color.parseColor("#d3d3d3"));
            this.activity.videoState = 1;
            Toast.makeText(this.activity, "VIDEO Save in Gallery", Toast.LENGTH_LONG).show();
        } else if (this.activity.videoState == 1) {
            this.activity.videoButtonText.setTextColor(Color.parseColor("#000000"));
        }
    }
}
