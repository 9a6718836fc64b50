/*
 * Runnable that shows a short "Unsupported file." toast with the activity as context.
 * Toast.makeText needs a thread with a Looper, so it is normally posted to the main thread.
 */
package animals.livmage.photo_editor.activities;

import android.annotation.SuppressLint;
import android.widget.Toast;

final class ToastUnsupportedRunnable implements Runnable
{
    private LaunchActivity activity;

    ToastUnsupportedRunnable(LaunchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final void run()
    {
        Toast.makeText(this.activity, "Unsupported file.", Toast.LENGTH_SHORT).show();
    }
}
