package animals.livmage.photo_editor.activities;

import com.alphamovie.lib.AlphaMovieView;

final class GifRefreshListener implements AlphaMovieView.OnVideoEndedListener {
    private GifMainActivity activity;

    GifRefreshListener(GifMainActivity activity) {
        this.activity = activity;
    }

    public final void onVideoEnded() {
        // Starts the clip again when it ends, the same call GifStartedListener makes.
        this.activity.alphaMovieView.start();
    }
}
