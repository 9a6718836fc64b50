// Stand-in for the ad service's InterstitialAd: never loaded, never shown, no listener called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    /** Nothing ever loads. */
    public void loadAd(AdRequest request) {
    }

    /** Never loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** There is no ad to show. */
    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
