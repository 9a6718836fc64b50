/*
 * Click listener that closes VideoWithNativeAd when the view it is set on is tapped, whichever
 * view that is.
 */
package animals.livmage.photo_editor.activities;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private VideoWithNativeAd activity;

    FinishClickListener(VideoWithNativeAd videoWithNativeAd) {
        this.activity = videoWithNativeAd;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
