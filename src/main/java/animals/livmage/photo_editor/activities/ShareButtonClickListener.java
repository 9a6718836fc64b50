/*
 * Share handler of Videosharekit. The activity's shareBusy flag makes taps within a second of the
 * last share do nothing. Otherwise a click shows the interstitial and opens a chooser that sends
 * videoUri as a video stream with a "Made with" line naming the app.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.view.View;

/**
 * Share button of Videosharekit: offers the scanned video to other apps, at most once a second.
 */
final class ShareButtonClickListener implements View.OnClickListener {
    final Videosharekit activity;

    ShareButtonClickListener(Videosharekit videosharekit) {
        this.activity = videosharekit;
    }

    public final void onClick(View view) {
        // Ignore repeated taps until ResetFlagRunnable clears the flag a second later.
        if (!this.activity.shareBusy) {
            this.activity.shareBusy = true;
            // Posted on the clicked view, so the flag is cleared on the main thread 1000 ms later.
            view.postDelayed(new ResetFlagRunnable(this), 1000);
            this.activity.showInterstitial();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("video/*");
            send.putExtra(Intent.EXTRA_STREAM, this.activity.videoUri);
            // The text names the app through Videosharekit's static getAppName.
            send.putExtra(Intent.EXTRA_TEXT, "Made with " + Videosharekit.getAppName(this.activity));
            this.activity.startActivity(Intent.createChooser(send, "Share video"));
        }
    }
}
