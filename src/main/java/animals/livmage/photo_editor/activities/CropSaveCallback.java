package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class CropSaveCallback implements com.isseiaoki.simplecropview.b.d {
    private CropActivity activity;

    CropSaveCallback(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    /**
     * A save failure is shown as a toast, as a crop failure is, and GifMainActivity is not opened.
     */
    public final void a(Throwable th) {
        Toast.makeText(this.activity, new StringBuilder("Error").append(th.getMessage()).toString(), Toast.LENGTH_LONG).show();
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
