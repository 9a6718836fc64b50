/*
 * Gives Videosharekit's interstitial an AdListener whose five callbacks do nothing, so loading,
 * showing, leaving or closing the ad never changes the share screen.
 */
package animals.livmage.photo_editor.activities;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener of Videosharekit. All callbacks are empty: unlike its siblings, onAdClosed
 * does not reopen the screen, since a Videosharekit started without "filepath" cannot open.
 */
final class ShareInterstitialListener extends AdListener {
    private Videosharekit activity;

    ShareInterstitialListener(Videosharekit videosharekit) {
        this.activity = videosharekit;
    }

    public final void onAdLoaded() {
    }

    public final void onAdOpened() {
    }

    public final void onAdLeftApplication() {
    }

    public final void onAdClosed() {
    }

    public final void onAdFailedToLoad(int errorCode) {
    }
}
