package animals.livmage.photo_editor.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class GifAdListener extends AdListener {
    private GifMainActivity activity;

    GifAdListener(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void a() {
    }

    public final void b() {
    }

    public final void c() {
    }

    /**
     * Both a(int) and d() restart GifMainActivity, so the same screen opens whichever of them
     * fires.
     */
    public final void a(int i) {
        this.activity.startActivity(new Intent(this.activity, GifMainActivity.class));
    }

    public final void d() {
        this.activity.startActivity(new Intent(this.activity, GifMainActivity.class));
    }
}
