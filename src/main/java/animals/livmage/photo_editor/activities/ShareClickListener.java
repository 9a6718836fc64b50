/*
 * Share button on VideoWithNativeAd: it tries to show an interstitial, then opens Videosharekit
 * with the video's path in the filepath extra.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final VideoWithNativeAd activity;

    ShareClickListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    public final void onClick(View view) {
        // The ad is tried before the busy check, so every tap asks for it, including a tap that is
        // then ignored.
        this.activity.showInterstitial();
        // Ignore repeated taps until the flag is reset a second later
        if (!this.activity.shareBusy) {
            this.activity.shareBusy = true;
            // ShareResetRunnable, posted to the tapped view, clears the flag after 1000 ms.
            view.postDelayed(new ShareResetRunnable(this), 1000);
            Intent activity = new Intent(this.activity.getApplicationContext(), Videosharekit.class);
            activity.putExtra("filepath", this.activity.videoPath);
            this.activity.startActivity(activity);
        }
    }
}
