package animals.livmage.photo_editor.activities;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener of Videosharekit. All callbacks are empty: unlike its siblings, d() does
 * not reopen the screen, since a Videosharekit started without "filepath" cannot open.
 */
final class ShareInterstitialListener extends AdListener {
    private Videosharekit activity;

    ShareInterstitialListener(Videosharekit videosharekit) {
        this.activity = videosharekit;
    }

    public final void a() {
    }

    public final void b() {
    }

    public final void c() {
    }

    public final void d() {
    }

    public final void a(int i) {
    }
}
