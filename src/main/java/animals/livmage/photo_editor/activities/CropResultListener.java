package animals.livmage.photo_editor.activities;

import android.graphics.Bitmap;
import android.widget.Toast;

/**
 * Crop callback for CropActivity. On success it passes the bitmap on with the activity's compress
 * format, save URI and saveCallback. On failure it shows a toast.
 */
final class CropResultListener implements com.isseiaoki.simplecropview.b.b {
    private CropActivity activity;


    CropResultListener(CropActivity ca) {
        this.activity = ca;
    }


    @Override
    public final void a(Bitmap b) {
        new com.isseiaoki.simplecropview.s(this.activity.cropImageView, b).a(this.activity.compressFormat).a(this.activity.createSaveUri(), this.activity.saveCallback);
    }

    @Override
    public final void a(Throwable th) {
        // No separator follows "Error", so a message "boom" shows as "Errorboom", and a null
        // message as "Errornull".
        Toast.makeText(this.activity, new StringBuilder("Error").append(th.getMessage()).toString(), Toast.LENGTH_LONG).show();
    }
}
