/*
 * Button callback for a MaterialDialog shown on GifMainActivity that closes that activity.
 */
package animals.livmage.photo_editor.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ExitDialogCallback implements MaterialDialog.SingleButtonCallback {
    private GifMainActivity activity;

    ExitDialogCallback(GifMainActivity gifMainActivity) {
        this.activity = gifMainActivity;
    }

    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // which is not checked, so any button this callback is attached to finishes the activity.
        this.activity.finish();
    }
}
