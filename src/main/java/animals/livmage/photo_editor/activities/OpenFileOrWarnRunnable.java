package animals.livmage.photo_editor.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

final class OpenFileOrWarnRunnable implements Runnable
{
    private LaunchActivity activity;
    private String filePath;

    OpenFileOrWarnRunnable(LaunchActivity activity, String filePath)
    {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final void run()
    {
        // Only an image width above 10 opens the path as a file Uri in the crop screen.
        // A result of 10 or less shows the short toast on activity.context.
        if (LaunchActivity.readImageWidth(this.filePath)>10)
        {
            this.activity.openCrop(Uri.fromFile(new File(this.filePath)));

        }
        else
        {
            Toast.makeText(this.activity.context, "Unsupported file.", Toast.LENGTH_SHORT).show();

        }
    }
}
