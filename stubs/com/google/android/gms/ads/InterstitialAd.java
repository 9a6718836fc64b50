// Stand-in for the ad service's InterstitialAd: never loaded, never shown, no listener called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    /** Loads: nothing ever loads. */
    public void a(AdRequest request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the ad: there is none. */
    public void b() {
    }

    public void a(AdListener listener) {
    }
}
