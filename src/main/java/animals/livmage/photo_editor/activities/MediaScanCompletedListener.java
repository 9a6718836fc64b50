package animals.livmage.photo_editor.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    private Videosharekit activity;

    MediaScanCompletedListener(Videosharekit videosharekit) {
        this.activity = videosharekit;
    }

    /**
     * Stores the URI the scanner reports for the file, replacing the null that videoUri starts
     * with. A scan that fails reports null, which leaves videoUri null.
     */
    public final void onScanCompleted(String str, Uri uri) {
        System.out.println("------------------------------->" + uri);
        this.activity.videoUri = uri;
    }
}
