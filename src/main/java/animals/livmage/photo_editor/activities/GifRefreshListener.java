package animals.livmage.photo_editor.activities;

final class GifRefreshListener implements com.alphamovie.lib.g {
    private GifMainActivity activity;

    GifRefreshListener(GifMainActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        // Routes the event to alphaMovieView.c(), the same call GifTransformListener makes.
        this.activity.alphaMovieView.c();
    }
}
