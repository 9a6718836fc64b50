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
        // Only a result above 10 from access$400 opens the path as a file Uri through access$100.
        // A result of 10 or less shows the short toast on activity.context.
        if (LaunchActivity.access$400(this.activity, this.filePath)>10)
        {
            LaunchActivity.access$100(this.activity, Uri.fromFile(new File(this.filePath)));

        }
        else
        {
            Toast.makeText(this.activity.context, "Unsupported file.", 0).show();

        }
    }
}
