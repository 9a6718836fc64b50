// Stand-in for the alpha movie library's AlphaMovieView (an OpenGL player of keyed clips): a plain
// TextureView; it loads, draws and plays nothing, so no listener is ever called.
package com.alphamovie.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AlphaMovieView extends TextureView {
    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoFromAssets(String assetName) {
    }

    /** Starts the clip: nothing visible in this stand-in. */
    public void start() {
    }

    public void setOnVideoStartedListener(OnVideoStartedListener listener) {
    }

    public void setOnVideoEndedListener(OnVideoEndedListener listener) {
    }

    public interface OnVideoStartedListener {
        void onVideoStarted();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }
}
