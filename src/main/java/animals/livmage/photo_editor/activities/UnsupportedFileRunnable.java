/*
 * Reports a file the activity could not use: it hides the progress display, shows a long
 * "Unsupported file." toast and prints the path to standard output. The toast needs a Looper
 * thread, normally the main one.
 */
package animals.livmage.photo_editor.activities;

import android.annotation.SuppressLint;
import android.widget.Toast;

final class UnsupportedFileRunnable implements Runnable
{
    private LaunchActivity activity;
    private String filePath;

    UnsupportedFileRunnable(LaunchActivity activity, String filePath)
    {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final void run()
    {
        this.activity.hideProgress();
        Toast.makeText(this.activity, "Unsupported file.", Toast.LENGTH_LONG).show();
        System.out.println("" + this.filePath);
    }
}
