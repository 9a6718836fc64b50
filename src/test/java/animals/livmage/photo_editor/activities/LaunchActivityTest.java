/*
 * Checks the home screen's start-up clean-up of old crop files, its gallery pick, and how it
 * answers the file that comes back. A stub MediaProvider is registered under the media authority
 * before the activity is built, so that media-store calls made by the screen reach a provider;
 * that stub holds nothing and deletes nothing, so only the files on disk matter. A picked file
 * that does not decode must be refused with a toast, and a picture must be handed on to
 * CropActivity.
 */
package animals.livmage.photo_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.TestFiles;
import animals.livmage.photo_editor.util.AppPaths;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivityTest {
    @Test
    public void pickedPictureOpensCropAndOtherFilesAreRefused() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Crop PNGs at the top of the temp folder and in a subfolder, plus a text file: starting
        // the activity must delete both crops, the nested one included, and must keep the text
        // file.
        File oldCrop = new File(TestFiles.png(new File(AppPaths.tempPath, "crop_1.png"), 20, 20));
        File nestedCrop = new File(TestFiles.png(new File(AppPaths.tempPath, "old/crop_2.png"), 20, 20));
        File note = new File(AppPaths.tempPath, "note.txt");
        Files.write(note.toPath(), "kept".getBytes());

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertFalse(oldCrop.exists());
        assertFalse(nestedCrop.exists());
        assertTrue(note.exists());

        activity.findViewById(R.id.btnGallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        File text = new File(activity.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not a picture".getBytes());
        // receiveResult feeds the pick request's answer back as if the gallery had replied; a text
        // file must give the Unsupported file. toast and start no screen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unsupported file.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A real 40x30 PNG; its Uri must reach CropActivity unchanged as the Intent data, which is
        // where CropActivityTest passes its photo.
        Uri picture = Uri.fromFile(new File(TestFiles.png(new File(activity.getCacheDir(), "pet.png"), 40, 30)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picture, crop.getData());
    }
}
