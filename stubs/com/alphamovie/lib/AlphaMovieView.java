// Stand-in for the alpha movie library's AlphaMovieView (an OpenGL player of keyed clips): a plain
// TextureView that keeps the clip's asset name and the listeners; it draws and plays nothing.
package com.alphamovie.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AlphaMovieView extends TextureView {
    private String assetName;
    private OnVideoStartedListener startedListener;
    private OnVideoEndedListener endedListener;

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoFromAssets(String assetName) {
        this.assetName = assetName;
    }

    /** Starts the clip: nothing visible in this stand-in. */
    public void start() {
    }

    public void setOnVideoStartedListener(OnVideoStartedListener listener) {
        this.startedListener = listener;
    }

    public void setOnVideoEndedListener(OnVideoEndedListener listener) {
        this.endedListener = listener;
    }

    public interface OnVideoStartedListener {
        void onVideoStarted();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }
}
