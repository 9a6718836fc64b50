package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.isseiaoki.simplecropview.callback.SaveCallback;

final class CropSaveCallback implements SaveCallback {
    private CropActivity activity;

    CropSaveCallback(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    /**
     * A save failure is shown as a toast, as a crop failure is, and GifMainActivity is not opened.
     */
    public final void onError(Throwable th) {
        Toast.makeText(this.activity, "Error" + th.getMessage(), Toast.LENGTH_LONG).show();
    }

    public final void onSuccess(Uri uri) {
        // Only the URI's path part is passed on, while the full URI is kept in the static
        // croppedUri.
        String path = uri.getPath();
        CropActivity.croppedUri = uri;
        Intent intent = new Intent(this.activity, GifMainActivity.class);
        intent.putExtra("imagePath", path);
        this.activity.startActivity(intent);
    }
}
