/*
 * Ad listener for Videosharekit's banner: closing the ad starts a new Videosharekit, and the other
 * events, failure included, do nothing.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class ShareAdListener extends AdListener {
    private Videosharekit activity;

    ShareAdListener(Videosharekit videosharekit) {
        this.activity = videosharekit;
    }

    public final void onAdLoaded() {
    }

    public final void onAdOpened() {
    }

    public final void onAdLeftApplication() {
    }

    public final void onAdClosed() {
        // The intent carries no extras.
        this.activity.startActivity(new Intent(this.activity, Videosharekit.class));
    }

    public final void onAdFailedToLoad(int errorCode) {
    }
}
