/*
 * Click handler for a dialog button that cancels the dialog and ends its activity. mode is
 * compared with 4, but both branches call finish(), so every click finishes the activity whatever
 * mode holds.
 */
package animals.livmage.photo_editor.activities;

import android.app.Dialog;
import android.view.View;

final class FinishDialogClickListener implements View.OnClickListener
{
    private LaunchActivity activity;
    private Dialog dialog;
    private int mode;

    FinishDialogClickListener(LaunchActivity activity, Dialog dialog, int mode)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.cancel();
        if (this.mode != 4)
        {
            this.activity.finish();
        }
        else
        {
            this.activity.finish();
        }
        this.dialog.dismiss();
    }
}
