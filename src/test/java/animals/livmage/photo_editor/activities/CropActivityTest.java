/*
 * Drives the crop screen end to end on a real PNG: circle mode, one quarter turn right, Done, then
 * checks that the editor starts with the saved file and that the file holds a circle. The
 * CropImageView and CropRequest stubs crop on the calling thread, so every check can follow the
 * clicks directly, with no looper idling.
 */
package animals.livmage.photo_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.TestFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    @Test
    public void circleCropOfRotatedPhotoIsSavedAndOpensEditor() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The centre pixel check at the end needs the PNG written here to be red at that point.
        TestFiles.png(photo, 300, 200);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class,
                new Intent().setData(Uri.fromFile(photo))).setup().get();

        activity.findViewById(R.id.btncirclesquare).performClick();
        activity.findViewById(R.id.buttonRotateRight).performClick();
        activity.findViewById(R.id.buttonDone).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GifMainActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("imagePath");
        assertTrue(path.endsWith(".png"));
        assertEquals(path, CropActivity.croppedUri.getPath());
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // 300x200 turned a quarter right becomes 200x300; the largest centred square is 200 on a
        // side, cut from y = (300 - 200) / 2 = 50.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        // The corner lies outside the circle mask, so it must be fully transparent, while the
        // centre keeps the photo's colour.
        assertEquals(0, Color.alpha(cropped.getPixel(0, 0)));
        assertEquals(Color.RED, cropped.getPixel(100, 100));
    }
}
