/*
 * Ad listener for LaunchActivity: closing the ad starts a new LaunchActivity, and every other ad
 * event, failure included, does nothing.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class LaunchAdListener extends AdListener {
    private LaunchActivity activity;

    LaunchAdListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    public final void onAdLoaded() {
    }

    public final void onAdOpened() {
    }

    public final void onAdLeftApplication() {
    }

    public final void onAdClosed() {
        // The current LaunchActivity is not finished here, and the intent carries no extras.
        this.activity.startActivity(new Intent(this.activity, LaunchActivity.class));
    }

    public final void onAdFailedToLoad(int errorCode) {
    }
}
