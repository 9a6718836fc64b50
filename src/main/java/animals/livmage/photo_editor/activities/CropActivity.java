/*
 * Lets the user crop a picked photo before it is animated. onCreate takes the source Uri from the
 * launching Intent and wires the shape, rotate and Done buttons to one shared
 * CropToolbarClickListener. It then starts an asynchronous load that reports errors to
 * CropFailureListener. createSaveUri gives every save its own file, and the static croppedUri is
 * where GifMainActivity looks for the crop when it gets no "imagePath" extra.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.util.AppPaths;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

/**
 * Shows the picked photo in a CropImageView. The toolbar sets the crop shape and rotation; Done
 * crops, saves a PNG under AppPaths.tempPath and opens GifMainActivity (see CropSaveCallback).
 */
public class CropActivity extends Activity {
    /**
     * Static so GifMainActivity can reach it without an Intent extra; that screen calls getPath()
     * on it, so it must be set before that screen opens without "imagePath".
     */
    static Uri croppedUri;

    CropImageView cropImageView;
    Uri sourceUri;
    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    /**
     * Made once per activity and holding it, so crop and save results come back to this instance's
     * fields.
     */
    CropResultListener cropCallback = new CropResultListener(this);
    CropSaveCallback saveCallback = new CropSaveCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_activity);
        this.sourceUri = getIntent().getData();
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        CropToolbarClickListener toolbarListener = new CropToolbarClickListener(this);
        // One listener instance serves all six buttons.
        int[] buttons = {R.id.btncirclesquare, R.id.btncirclesquarenew, R.id.btnsquare,
                R.id.buttonDone, R.id.buttonRotateLeft, R.id.buttonRotateRight};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(toolbarListener);
        }
        // The load starts only after the buttons are wired; sourceUri is whatever the Intent
        // carried as data.
        this.cropImageView.loadAsync(this.sourceUri, new CropFailureListener(this));
    }

    /** A new file Uri for the cropped PNG under AppPaths.tempPath; the folders are made. */
    Uri createSaveUri() {
        File dir = new File(AppPaths.tempPath);
        // mkdirs also returns false when the folder already exists, so its result is not checked.
        dir.mkdirs();
        // The name comes from the clock, e.g. millisecond 123456 gives crop_123456.png; two saves
        // in the same millisecond would get the same name.
        return Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".png"));
    }
}
