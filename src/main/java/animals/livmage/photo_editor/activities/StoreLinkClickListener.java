/*
 * Click handler for a dialog button that sends the user to AppPaths.storeUrl through the
 * activity's openUrl. It keeps the dialog and activity it was built with, and each click ends that
 * activity.
 */
package animals.livmage.photo_editor.activities;

import android.app.Dialog;
import android.view.View;

import animals.livmage.photo_editor.util.AppPaths;

final class StoreLinkClickListener implements View.OnClickListener
{
    private LaunchActivity activity;
    private Dialog dialog;

    StoreLinkClickListener(LaunchActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Closes the dialog, opens AppPaths.storeUrl through the activity, then finishes
        // the activity.
        this.dialog.cancel();
        this.activity.openUrl(AppPaths.storeUrl);
        this.activity.finish();
    }
}
