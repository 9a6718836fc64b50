/*
 * Keeps the editor's clip view playing by turning its started event into another start() on
 * GifMainActivity's AlphaMovieView.
 */
package animals.livmage.photo_editor.activities;

import com.alphamovie.lib.AlphaMovieView;

final class GifStartedListener implements AlphaMovieView.OnVideoStartedListener {
    private GifMainActivity activity;

    GifStartedListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void onVideoStarted() {
        // Calls start() again once the clip has started, as GifRefreshListener does when it ends.
        this.activity.alphaMovieView.start();
    }
}
