/*
 * Runs the video screen on the app's own intro clip from src/main/res/raw, makes a GIF from it,
 * and shares the video. The GIF is made through the FFmpeg stub, so the host needs ffmpeg, and the
 * test polls the looper until the saved toast appears. Exactly one GIF may result, and a second
 * share click straight after the first must start nothing.
 */
package animals.livmage.photo_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.TestFiles;
import animals.livmage.photo_editor.util.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoWithNativeAdTest {
    @Test
    public void gifIsMadeOnceAndShareOpensShareScreen() throws Exception {
        String video = new File("src/main/res/raw/intro1.mp4").getAbsolutePath();
        VideoWithNativeAd activity = Robolectric.buildActivity(VideoWithNativeAd.class,
                new Intent().putExtra("videoPath", video)).setup().get();

        activity.findViewById(R.id.btnGif).performClick();
        // gifState is already 1 right after the click, while the conversion is still running on
        // the worker thread.
        assertEquals(1, activity.gifState);
        TestFiles.idleUntil(() -> "GIF Save in Gallery".equals(ShadowToast.getTextOfLatestToast()));
        File[] gifs = new File(AppPaths.rootDir).listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        assertTrue(gifs[0].length() > 0);
        // Clicked again after the GIF is saved, the button's text is expected to turn black.
        activity.findViewById(R.id.btnGif).performClick();
        assertEquals(Color.BLACK, activity.gifButtonText.getCurrentTextColor());

        activity.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Videosharekit.class.getName(), share.getComponent().getClassName());
        // The share screen receives the path it was given, under the filepath extra.
        assertEquals(video, share.getStringExtra("filepath"));
        activity.findViewById(R.id.btnShare).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
