package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.net.Uri;

final class CropSaveCallback implements com.isseiaoki.simplecropview.b.d {
    private CropActivity activity;

    CropSaveCallback(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    /**
     * Save failures are ignored, so GifMainActivity is not opened.
     */
    public final void a(Throwable th) {
    }

    public final void a(Uri uri) {
        // Only the URI's path part is passed on, while the full URI is kept in the static
        // croppedUri.
        String path = uri.getPath();
        CropActivity.croppedUri = uri;
        Intent intent = new Intent(this.activity, GifMainActivity.class);
        intent.putExtra("imagePath", path);
        this.activity.startActivity(intent);
    }
}
