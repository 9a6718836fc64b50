/*
 * Home screen that turns a gallery pick into a crop. onCreate deletes old crops, sets up ads and
 * wires the gallery button to an ACTION_PICK request. onActivityResult turns the picked Uri into a
 * file path with readPath and shows the spinner. It then posts OpenFileOrWarnRunnable on the main
 * handler, and openCrop starts CropActivity and posts the spinner reset. Back opens a custom exit
 * dialog instead of leaving.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.util.AppPaths;
import animals.livmage.photo_editor.util.MediaStoreHelper;

/**
 * Home screen: a picture picked from the gallery is opened in CropActivity.
 */
public class LaunchActivity extends Activity
{
    /**
     * Matched in onActivityResult; results for any other request code are ignored.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /** Mode handed to FinishDialogClickListener by the exit dialog. */
    private static final int EXIT_MODE = 4;

    Context context;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread after the current
     * callback returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity);
        this.context = this;
        // Clears the crops of the last run.
        new MediaStoreHelper(this).deleteImagesRecursively(new File(AppPaths.tempPath));

        this.progress = findViewById(R.id.progress);
        findViewById(R.id.btnGallery).setOnClickListener(v -> openGallery());

        MobileAds.initialize(this, getString(R.string.AppId));
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAD));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd starts; LaunchAdListener gets the ad events.
        interstitialAd.setAdListener(new LaunchAdListener(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Posted on every resume, so LaunchDelayRunnable runs again each time this screen comes
        // back to the front.
        this.handler.post(new LaunchDelayRunnable(this));
    }

    @Override
    public void onBackPressed()
    {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.btnExit).setOnClickListener(new FinishDialogClickListener(this, dialog, EXIT_MODE));
        dialog.findViewById(R.id.btnMoreApps).setOnClickListener(new StoreLinkClickListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request does nothing.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != RESULT_OK)
        {
            return;
        }
        // A null Intent or a missing data Uri shows the unsupported-file message.
        Uri uri = data == null ? null : data.getData();
        if (uri == null)
        {
            runOnUiThread(new UnsupportedFileRunnable(this, null));
            return;
        }
        // When readPath returns null it has already posted a toast, so nothing more is done here.
        String path = readPath(uri);
        if (path != null)
        {
            // The spinner shows before the post, so it is visible while the posted runnable checks
            // the path.
            showLoading(true);
            this.handler.post(new OpenFileOrWarnRunnable(this, path));
        }
    }

    void showLoading(boolean loading)
    {
        this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    void hideProgress()
    {
        showLoading(false);
    }

    private void openGallery()
    {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * Returns the file path behind a picked Uri, or null after posting the matching toast.
     */
    private String readPath(Uri uri)
    {
        // File Uris carry the path themselves; any other Uri is queried for it.
        if ("file".equals(uri.getScheme()))
        {
            return uri.getPath();
        }
        // The DATA column holds a MediaStore row's file path.
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, null))
        {
            // No cursor or no row ends with a toast and null.
            if (cursor == null || !cursor.moveToFirst())
            {
                runOnUiThread(new ToastUnsupportedRunnable(this));
                return null;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // A row whose DATA is null posts a toast and still returns that null.
            if (path == null)
            {
                runOnUiThread(new ToastUnsupportedNotifier(this));
            }
            return path;
        }
        catch (Exception e)
        {
            // Any failure in the query, including getColumnIndexOrThrow on a provider without
            // DATA, gives a toast and null.
            runOnUiThread(new ShowUnsupportedMessage(this));
            return null;
        }
    }

    void openCrop(Uri uri)
    {
        // The Uri goes as Intent data, which CropActivity reads with getData.
        startActivity(new Intent(this, CropActivity.class).setData(uri));
        // The spinner reset is posted after the start, so it runs once this callback returns.
        this.handler.post(new ResetLoadingRunnable(this));
    }

    /**
     * Width from a bounds-only decode; -1 when the file is not a picture.
     */
    static int readImageWidth(String path)
    {
        // Only the header is read and no pixels are allocated, so even large files are cheap to
        // check.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth;
    }

    void openUrl(String url)
    {
        // With no app to handle the Uri, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
