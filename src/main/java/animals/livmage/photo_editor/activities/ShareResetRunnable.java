/*
 * Posted one second after a share tap; sets VideoWithNativeAd.shareBusy back to false so that the
 * next tap opens the share screen again.
 */
package animals.livmage.photo_editor.activities;

final class ShareResetRunnable implements Runnable {
    private ShareClickListener shareClick;

    ShareResetRunnable(ShareClickListener shareClickListener) {
        this.shareClick = shareClickListener;
    }

    public final void run() {
        this.shareClick.activity.shareBusy = false;
    }
}
