/*
 * Ad listener for VideoWithNativeAd: closing the ad starts a new VideoWithNativeAd, and all other
 * ad events, failure included, are ignored.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class VideoAdCloseListener extends AdListener {
    private VideoWithNativeAd activity;

    VideoAdCloseListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    public final void onAdLoaded() {
    }

    public final void onAdOpened() {
    }

    public final void onAdLeftApplication() {
    }

    public final void onAdClosed() {
        // No extras go with this intent.
        this.activity.startActivity(new Intent(this.activity, VideoWithNativeAd.class));
    }

    public final void onAdFailedToLoad(int errorCode) {
    }
}
