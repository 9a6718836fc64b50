/*
 * Exercises the clip editor that opens on a cropped photo: picking a clip from the list, rendering
 * it over the photo into a video, moving and turning the clip with touches, and reading ffmpeg's
 * progress. Every test builds the screen through open(), which idles the main looper so that
 * posted work has run before anything is touched. Rendering goes through the FFmpeg stub, which
 * runs the host's ffmpeg on a worker thread and posts its callbacks to the main looper, so the
 * render test has to poll the looper for the next screen.
 */
package animals.livmage.photo_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.TestFiles;
import animals.livmage.photo_editor.model.GifPageItem;
import animals.livmage.photo_editor.util.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifMainActivityTest {
    private GifMainActivity open() throws Exception {
        // A 200x200 photo passed as the imagePath extra, the same extra CropActivity sends after a
        // crop.
        String photo = TestFiles.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png"), 200, 200);
        GifMainActivity activity = Robolectric.buildActivity(GifMainActivity.class,
                new Intent().putExtra("imagePath", photo)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A single-pointer event whose down time and event time are both now; the last argument is the
     * meta state.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void tappedClipIsRenderedOverPhotoToVideo() throws Exception {
        GifMainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Index 1 is the second child, so at least two items must already be laid out; the tap
        // goes to the list at that child's centre, in the list's own coordinates.
        View second = list.getChildAt(1);
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        assertEquals(1, activity.selectedPosition);
        assertEquals(((GifPageItem) activity.items.get(1)).getPath(), activity.selectedPath);

        activity.findViewById(R.id.btnRender).performClick();
        Intent[] next = new Intent[1];
        // Rendering finishes asynchronously, so the looper is polled until an Intent has been
        // started; the one-element array lets the lambda hand out the Intent it read.
        TestFiles.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VideoWithNativeAd.class.getName(), next[0].getComponent().getClassName());
        String video = next[0].getStringExtra("videoPath");
        assertEquals(GifMainActivity.lastVideoPath, video);
        // The video must land under AppPaths.rootDir, and a non-empty file shows that ffmpeg
        // really wrote it.
        assertTrue(video.startsWith(AppPaths.rootDir) && video.endsWith(".mp4"));
        assertTrue(new File(video).length() > 0);
    }

    @Test
    public void dragMovesClipByFingerOffset() throws Exception {
        GifMainActivity activity = open();
        // The finger goes from (10,10) to (30,50), so the clip's transform must translate by the
        // offset (20,40), not to the finger's position.
        touch(activity.alphaMovieView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity.alphaMovieView, MotionEvent.ACTION_MOVE, 30, 50);
        float[] values = new float[9];
        activity.alphaMovieView.getTransform(null).getValues(values);
        assertEquals(20f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(40f, values[Matrix.MTRANS_Y], 0.01f);
        assertEquals(1, activity.mode);
    }

    /**
     * A two-pointer event; the values after the coords are meta state 0, button state 0, x and y
     * precision 1, then device id, edge flags, source and flags, all 0.
     */
    private static void twoFingers(View view, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void twistRotatesClipByFingerAngle() throws Exception {
        GifMainActivity activity = open();
        touch(activity.alphaMovieView, MotionEvent.ACTION_DOWN, 100, 100);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the index bits (bit 8 and up)
        // tells the view that the second finger came down.
        twoFingers(activity.alphaMovieView, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100, 100, 200, 100);
        // The second finger swings from (200,100) to (100,200) around the first at (100,100), so
        // the line between them turns from 0° to 90° at an unchanged length of 100: cos 90° = 0
        // lands in MSCALE_X and sin 90° = 1 in MSKEW_Y, which is a pure quarter turn with no
        // scaling.
        twoFingers(activity.alphaMovieView, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        float[] values = new float[9];
        activity.alphaMovieView.getTransform(null).getValues(values);
        assertEquals(0f, values[Matrix.MSCALE_X], 0.01f);
        assertEquals(1f, values[Matrix.MSKEW_Y], 0.01f);
    }

    @Test
    public void progressIsTimeShareOfClipDuration() throws Exception {
        GifMainActivity activity = open();
        // The calls depend on their order, because they share one activity: the Duration line
        // gives 0 but supplies the 2 s total; time 1 s then gives 1/2 = 50; time 3 s, past the
        // end, is held at 100; a line with neither field gives 0.
        assertEquals(0, activity.parseProgress("  Duration: 00:00:02.00, start: 0.000000, bitrate: 11 kb/s"));
        assertEquals(50, activity.parseProgress("frame=   10 fps=0.0 q=-1.0 size=  1kB time=00:00:01.00 bitrate=1.0kbits/s"));
        assertEquals(100, activity.parseProgress("frame=   30 time=00:00:03.00 bitrate=1.0kbits/s"));
        assertEquals(0, activity.parseProgress("Stream #0:0: Video: png"));
    }
}
