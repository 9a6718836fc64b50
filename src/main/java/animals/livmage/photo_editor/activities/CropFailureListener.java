/*
 * Receives the crop view's image-load result for CropActivity; a load error reaches onError, which
 * takes no action.
 */
package animals.livmage.photo_editor.activities;

import com.isseiaoki.simplecropview.callback.LoadCallback;

final class CropFailureListener implements LoadCallback {
    private CropActivity activity;

    CropFailureListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    public final void onError(Throwable th) {
    }
}
