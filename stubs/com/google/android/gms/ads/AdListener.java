// Stand-in for the ad service's AdListener: empty methods that listeners override; never called.
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    /** Failed to load, with an error code. */
    public void a(int errorCode) {
    }
}
