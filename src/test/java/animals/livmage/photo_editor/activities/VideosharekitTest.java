/*
 * Checks that the share screen sends the media-store Uri handed over by the scan listener, and
 * that share clicks work at most once per second. The scan result is fed in by hand through
 * MediaScanCompletedListener: first a null Uri, which must leave videoUri unset, then a content
 * Uri, which must become the EXTRA_STREAM of an ACTION_SEND wrapped in a chooser.
 */
package animals.livmage.photo_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import animals.livmage.photo_editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideosharekitTest {
    @Test
    public void shareSendsScannedVideoOncePerSecond() {
        Videosharekit activity = Robolectric.buildActivity(Videosharekit.class,
                new Intent().putExtra("filepath", "/sdcard/LIVMAGE/video_1.mp4")).setup().get();
        new MediaScanCompletedListener(activity).onScanCompleted("/sdcard/LIVMAGE/video_1.mp4", null);
        assertNull(activity.videoUri);
        Uri scanned = Uri.parse("content://media/external/video/media/7");
        new MediaScanCompletedListener(activity).onScanCompleted("/sdcard/LIVMAGE/video_1.mp4", scanned);

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(scanned, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // A repeat click at once starts nothing; only after idleFor has moved the main looper's
        // clock one second does a click share again.
        activity.findViewById(R.id.share).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
