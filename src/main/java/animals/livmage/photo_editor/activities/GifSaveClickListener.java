/*
 * Handles the GIF button of VideoWithNativeAd. Every click first shows the interstitial if it is
 * loaded and reloads the banner. The activity's gifState field then decides whether createGif
 * starts, so the state lives on the activity, not here.
 */
package animals.livmage.photo_editor.activities;

import android.graphics.Color;
import android.view.View;

final class GifSaveClickListener implements View.OnClickListener {
    private VideoWithNativeAd activity;

    GifSaveClickListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    /**
     * gifState 0 means no GIF yet. The first click greys the label, sets state 1 and calls
     * createGif once. Later clicks only turn the label black and never recreate.
     */
    public final void onClick(View view) {
        this.activity.showInterstitial();
        this.activity.refreshNativeAd();
        if (this.activity.gifState == 0) {
            this.activity.gifButtonText.setTextColor(Color.parseColor("#d3d3d3"));
            this.activity.gifState = 1;
            this.activity.createGif();
        } else if (this.activity.gifState == 1) {
            this.activity.gifButtonText.setTextColor(Color.parseColor("#000000"));
        }
    }
}
