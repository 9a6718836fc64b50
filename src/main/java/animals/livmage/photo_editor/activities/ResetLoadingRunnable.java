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
        // Passes false to the activity's access$300; holds no other state.
        LaunchActivity.access$300(this.activity, false);
    }
}
