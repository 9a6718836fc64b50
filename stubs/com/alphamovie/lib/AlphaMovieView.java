// Stand-in for the alpha movie library's AlphaMovieView (an OpenGL player of keyed clips): a plain
// TextureView that keeps the clip's asset name and the listeners; it draws and plays nothing.
package com.alphamovie.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AlphaMovieView extends TextureView {
    private String assetName;
    private g gListener;
    private h hListener;

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the clip by its asset name. */
    public void a(String assetName) {
        this.assetName = assetName;
    }

    /** Starts the clip: nothing visible in this stand-in. */
    public void c() {
    }

    public void a(g listener) {
        this.gListener = listener;
    }

    public void a(h listener) {
        this.hListener = listener;
    }
}
