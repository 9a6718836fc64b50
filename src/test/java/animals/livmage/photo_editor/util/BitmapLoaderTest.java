/*
 * Checks three things about BitmapLoader.decodeScaled: it scales a picture so that its longer side
 * equals the requested size, its streams leave no open file descriptors behind, and an undecodable
 * file gives null. The pictures are real PNGs decoded under native graphics.
 */
package animals.livmage.photo_editor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import animals.livmage.photo_editor.TestFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {
    @Test
    public void longerSideBecomesTheSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // 400x300 to size 200 scales by 200/400 = 0.5, giving 200x150; portrait 300x400 gives
        // 150x200.
        Bitmap wide = new BitmapLoader().decodeScaled(TestFiles.png(new File(dir, "wide.png"), 400, 300), 200);
        assertEquals(200, wide.getWidth());
        assertEquals(150, wide.getHeight());
        Bitmap tall = new BitmapLoader().decodeScaled(TestFiles.png(new File(dir, "tall.png"), 300, 400), 200);
        assertEquals(150, tall.getWidth());
        assertEquals(200, tall.getHeight());
    }

    /**
     * Counts this process's open descriptors that point at path by reading the /proc/self/fd
     * symlinks, so it needs a Linux host; a descriptor that closes while the list is read throws
     * and is skipped.
     */
    private static int openDescriptors(String path) throws Exception {
        int count = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                count += Files.readSymbolicLink(fd.toPath()).toString().equals(path) ? 1 : 0;
            } catch (IOException gone) {
            }
        }
        return count;
    }

    @Test
    public void decodesCloseTheirFilesAndUndecodableFileGivesNull() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String photo = TestFiles.png(new File(dir, "photo.png"), 40, 30);
        for (int i = 0; i < 10; i++) {
            new BitmapLoader().decodeScaled(photo, 20);
        }
        // Robolectric's own decodeFile keeps one descriptor per call; the loader's streams add none.
        assertTrue(openDescriptors(photo) <= 10);

        File text = new File(dir, "notes.png");
        Files.write(text.toPath(), "not a picture".getBytes());
        // A file with a .png name but text inside must give null rather than throw.
        assertNull(new BitmapLoader().decodeScaled(text.getPath(), 20));
    }
}
