// Stand-in for the Android ffmpeg library's load callbacks: empty methods that listeners override.
package com.a.a.a;

public class g {
    /** Start. */
    public void a() {
    }

    /** Failure. */
    public void b() {
    }

    /** Finish. */
    public void c() {
    }

    /** Success. */
    public void d() {
    }
}
