/*
 * Sets shareBusy back to false when run, on the activity reached through a
 * ShareButtonClickListener.
 */
package animals.livmage.photo_editor.activities;

final class ResetFlagRunnable implements Runnable {
    private ShareButtonClickListener clickListener;

    ResetFlagRunnable(ShareButtonClickListener shareButtonClickListener) {
        this.clickListener = shareButtonClickListener;
    }

    public final void run() {
        this.clickListener.activity.shareBusy = false;
    }
}
