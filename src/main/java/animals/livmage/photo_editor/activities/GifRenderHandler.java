/*
 * Drives the progress dialog for an ffmpeg render started from GifMainActivity and hands the
 * result back to it. The constructor shows a non-cancelable dialog with a bar from 0 to 100. The
 * activity parses each ffmpeg progress line into that bar. onFinish closes the dialog, records the
 * output path, asks the gallery helper to register the file and posts GifFinishRunnable.
 */
package animals.livmage.photo_editor.activities;

import android.os.Build;
import android.os.Handler;
import android.util.Log;

import animals.livmage.photo_editor.R;

final class GifRenderHandler extends com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler {
    final GifMainActivity gifActivity;
    final String outputPath;
    private com.afollestad.materialdialogs.MaterialDialog progressDialog;
    private boolean dialogReady;

    GifRenderHandler(GifMainActivity activity, String output) {
        this.gifActivity = activity;
        this.outputPath = output;

        // dialogReady is still false when it is passed as the builder's showMinMax flag, so no
        // min/max labels are shown; setting it to true afterwards does not change the dialog.
        this.progressDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.gifActivity.context).title(R.string.rendering_video).content(R.string.please_wait).progress(false, 100, this.dialogReady).cancelable(false).canceledOnTouchOutside(false).show();
        this.dialogReady = true;
    }

    public final void onSuccess(String output) {
    }

    public final void onStart() {
    }

    public final void onProgress(String output) {
        Log.d("ffmpegResponse", output);
        System.out.println("INTEGER_VALUE=" + this.gifActivity.parseProgress(output));
        // The bar's maximum is 100, so the value from parseProgress is read as a percentage; the
        // line is parsed once for the console print and again for the bar.
        this.progressDialog.setProgress(this.gifActivity.parseProgress(output));
    }

    public final void onFailure(String output) {
        Log.d("ffmpegfailure", output);
    }

    /**
     * The library calls onFinish after a failed run as well as a successful one, so the path is
     * recorded and the gallery notified either way.
     */
    public final void onFinish() {
        this.progressDialog.dismiss();
        GifMainActivity.lastVideoPath = this.outputPath;
        this.gifActivity.galleryHelper.notifyMediaChanged(this.outputPath, Build.VERSION.SDK_INT);
        // new Handler() binds to the calling thread's Looper, so onFinish() must run on a thread
        // that has one.
        new Handler().post(new GifFinishRunnable(this));
    }
}
