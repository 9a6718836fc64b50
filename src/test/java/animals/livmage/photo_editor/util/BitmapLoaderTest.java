package animals.livmage.photo_editor.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import animals.livmage.photo_editor.TestFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {
    @Test
    public void longerSideBecomesTheSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Bitmap wide = new BitmapLoader().decodeScaled(TestFiles.png(new File(dir, "wide.png"), 400, 300), 200);
        assertEquals(200, wide.getWidth());
        assertEquals(150, wide.getHeight());
        Bitmap tall = new BitmapLoader().decodeScaled(TestFiles.png(new File(dir, "tall.png"), 300, 400), 200);
        assertEquals(150, tall.getWidth());
        assertEquals(200, tall.getHeight());
    }
}
