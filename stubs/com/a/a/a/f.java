// Stand-in for the Android ffmpeg library's execute callbacks: empty methods that handlers override.
package com.a.a.a;

public class f {
    /** Start. */
    public void a() {
    }

    /** One line of ffmpeg's output. */
    public void a(String line) {
    }

    /** Success. */
    public void b() {
    }

    /** Failure, with the whole output. */
    public void b(String output) {
    }

    /** Finish. */
    public void c() {
    }
}
