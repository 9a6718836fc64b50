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
        // Closes the dialog, hands AppPaths.storeUrl to access$600 on the activity, then finishes
        // the activity.
        this.dialog.cancel();
        LaunchActivity.access$600(this.activity, AppPaths.storeUrl);
        this.activity.finish();
    }
}
