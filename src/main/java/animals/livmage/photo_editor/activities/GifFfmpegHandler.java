package animals.livmage.photo_editor.activities;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import animals.livmage.photo_editor.R;

/**
 * ffmpeg callbacks for the GIF job on VideoWithNativeAd. The dialog object built in the
 * constructor is dismissed in onFinish().
 */
final class GifFfmpegHandler extends com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler {
    final VideoWithNativeAd videoActivity;
    private com.afollestad.materialdialogs.MaterialDialog progressDialog;
    private boolean dialogReady;

    GifFfmpegHandler(VideoWithNativeAd videoWithNativeAd) {
        this.videoActivity = videoWithNativeAd;

        // dialogReady is still false when passed here. It becomes true only on the next line.
        this.progressDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.videoActivity.context).title(R.string.Creating_Gif).content(R.string.please_wait).progress(false, 100, this.dialogReady).cancelable(false).canceledOnTouchOutside(false).show();
        this.dialogReady = true;
    }

    public final void onSuccess(String output) {

        Toast.makeText(this.videoActivity, "GIF Save in Gallery", Toast.LENGTH_LONG).show();

    }

    public final void onStart() {
    }

    public final void onProgress(String output) {
        // parseProgress runs twice per output line, once for the printout and once for the dialog.
        Log.d("ffmpegResponsevideo", output);
        System.out.println("INTEGER_VALUE4444=" + this.videoActivity.parseProgress(output));
        progressDialog.setProgress(this.videoActivity.parseProgress(output));
    }

    public final void onFailure(String output) {
        Log.d("ffmpegfailure", output);
    }

    public final void onFinish() {
        // new Handler() binds to the calling thread's Looper, so onFinish() must run on a thread
        // that has one.
        this.progressDialog.dismiss();
        // onSuccess shows the same toast directly, so a successful run shows it twice.
        new Handler().post(new GifSavedToastRunnable(this));
    }
}
