/*
 * Completion callback for the media scan started by MediaStoreHelper.notifyMediaChanged; it does
 * nothing when a scan finishes.
 */
package animals.livmage.photo_editor.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener
{
    private MediaStoreHelper mediaStoreHelper;
    ScanCompletionListener(MediaStoreHelper mediaStoreHelper)
    {
        this.mediaStoreHelper=mediaStoreHelper;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri)
    {

    }
}
