package animals.livmage.photo_editor.activities;

final class ResetLoadingRunnable implements Runnable
{
    private LaunchActivity activity;

    ResetLoadingRunnable(LaunchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Hides the activity's loading indicator; holds no other state.
        this.activity.showLoading(false);
    }
}
