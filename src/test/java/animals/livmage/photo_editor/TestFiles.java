/*
 * Test helpers: png writes a solid red image of a given size, and idleUntil keeps running the main
 * looper until a condition holds or time runs out.
 */
package animals.livmage.photo_editor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Files and waiting shared by the tests. */
public final class TestFiles {
    /** Writes a width x height opaque red PNG to file and returns its path. */
    public static String png(File file, int width, int height) throws Exception {
        // getParentFile is null for a bare file name, so the file needs a parent folder.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Runs the main looper until done holds (work of ffmpeg's worker thread arrives there), 120 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 1200 rounds of 100 ms give 120 s. The condition is checked before each sleep, and on
        // timeout the method returns quietly, so callers must assert the result themselves.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
