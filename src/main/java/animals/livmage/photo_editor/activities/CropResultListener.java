/*
 * Handles the outcome of a crop on CropActivity: a cropped bitmap is passed on to be saved, and a
 * crop error is shown as a long toast.
 */
package animals.livmage.photo_editor.activities;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.isseiaoki.simplecropview.SaveRequest;
import com.isseiaoki.simplecropview.callback.CropCallback;

final class CropResultListener implements CropCallback {
    private CropActivity activity;


    CropResultListener(CropActivity ca) {
        this.activity = ca;
    }


    @Override
    public final void onSuccess(Bitmap cropped) {
        // Saves the bitmap in the activity's compressFormat to the URI from createSaveUri;
        // saveCallback then gets the saved URI or the save error.
        new SaveRequest(this.activity.cropImageView, cropped).compressFormat(this.activity.compressFormat).execute(this.activity.createSaveUri(), this.activity.saveCallback);
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(this.activity, "Error" + th.getMessage(), Toast.LENGTH_LONG).show();
    }
}
