package animals.livmage.photo_editor.activities;

final class GifTransformListener implements com.alphamovie.lib.h {
    private GifMainActivity activity;

    GifTransformListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void a() {
        // Routes the event to alphaMovieView.c(), the same call GifRefreshListener makes.
        this.activity.alphaMovieView.c();
    }
}
