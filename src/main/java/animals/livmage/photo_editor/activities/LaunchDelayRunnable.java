/*
 * Runnable that calls LaunchActivity.showLoading with false whenever it is run.
 */
package animals.livmage.photo_editor.activities;

final class LaunchDelayRunnable implements Runnable {
    private LaunchActivity activity;

    LaunchDelayRunnable(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    public final void run() {
        this.activity.showLoading(false);
    }
}
