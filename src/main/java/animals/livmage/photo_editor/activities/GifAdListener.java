/*
 * Ad listener for GifMainActivity that ignores the load, open and leave-application events and
 * starts a new GifMainActivity when the ad fails to load or is closed.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class GifAdListener extends AdListener {
    private GifMainActivity activity;

    GifAdListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void onAdLoaded() {
    }

    public final void onAdOpened() {
    }

    public final void onAdLeftApplication() {
    }

    /**
     * Both onAdFailedToLoad and onAdClosed restart GifMainActivity, so the same screen opens
     * whichever of them fires.
     */
    public final void onAdFailedToLoad(int errorCode) {
        // The current activity is not finished here, and the intent carries no extras.
        this.activity.startActivity(new Intent(this.activity, GifMainActivity.class));
    }

    public final void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, GifMainActivity.class));
    }
}
