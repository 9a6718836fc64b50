/*
 * Lays an animation clip over the cropped photo and renders both to a video. onCreate reads the
 * photo path, lists the "clips" assets into a horizontal thumbnail strip, and selects the first
 * one. GifTouchListener uses spacing, rotation and computeMidPoint to build matrix, the clip
 * view's transform. render copies the chosen clip to the cache, maps the clip view into bitmap
 * pixels through matrix and the photo's image matrix, and runs ffmpeg. GifRenderHandler then
 * follows progress with parseProgress, and onRenderFinished opens VideoWithNativeAd; the ffmpeg
 * binary is loaded in onCreate before any render.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.adapter.ThumbnailAdapter;
import animals.livmage.photo_editor.model.GifPageItem;
import animals.livmage.photo_editor.util.AppPaths;
import animals.livmage.photo_editor.util.BitmapLoader;
import animals.livmage.photo_editor.util.FfmpegProgress;
import animals.livmage.photo_editor.util.MediaStoreHelper;
import animals.livmage.photo_editor.util.RecyclerTapListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alphamovie.lib.AlphaMovieView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the cropped photo with the chosen animation clip over it (drag, pinch and rotate through
 * GifTouchListener) and renders both to an mp4 with ffmpeg.
 */
public class GifMainActivity extends Activity {
    /**
     * Static so VideoWithNativeAd can fall back to it when it gets no "videoPath" extra.
     */
    static String lastVideoPath;

    Context context;
    AlphaMovieView alphaMovieView;
    /**
     * Gesture state shared with the touch listener; render only reads matrix, composing it into
     * the clip's size, angle and place.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    int mode = 0;
    float[] lastEvent = null;
    float oldDist = 1.0f;
    float newRotation = 0.0f;
    float startRotation = 0.0f;
    /**
     * Holds GifPageItems, one per asset under "clips", in the order the asset manager lists them.
     */
    List items = new ArrayList();
    /**
     * render opens this as an asset path, so it must be set before a render; selectItem here only
     * stores the position.
     */
    String selectedPath;
    int selectedPosition;
    MediaStoreHelper galleryHelper;

    private ImageView photo;
    private String photoPath;
    private Bitmap bitmap;
    /**
     * Replaced at every render, so a new run never reuses the last run's duration.
     */
    private FfmpegProgress progress = new FfmpegProgress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_main_activity);
        this.context = this;
        this.galleryHelper = new MediaStoreHelper(this);

        // The "imagePath" extra wins; without it the crop result's file path is used.
        this.photoPath = getIntent().getStringExtra("imagePath");
        if (this.photoPath == null) {
            this.photoPath = CropActivity.croppedUri.getPath();
        }
        // The decoded bitmap's size also decides the output video's size in render.
        this.bitmap = new BitmapLoader().decodeScaled(this.photoPath, 720);
        this.photo = (ImageView) findViewById(R.id.photo);
        this.photo.setImageBitmap(this.bitmap);

        this.alphaMovieView = (AlphaMovieView) findViewById(R.id.alphaMovieView);
        this.alphaMovieView.setOnTouchListener(new GifTouchListener(this));
        this.alphaMovieView.setOnVideoEndedListener(new GifRefreshListener(this));
        this.alphaMovieView.setOnVideoStartedListener(new GifStartedListener(this));

        try {
            // Every name needs an extension, because lastIndexOf gives -1 without a dot and
            // substring(0, -1) throws. For example, "happy_dog.webm" gives the title "happy dog"
            // and the path "clips/happy_dog.webm".
            for (String name : getAssets().list("clips")) {
                String title = name.substring(0, name.lastIndexOf('.')).replace('_', ' ');
                this.items.add(new GifPageItem(title, "clips/" + name));
            }
        } catch (IOException e) {
            // A failed listing leaves items with whatever was added, possibly none.
            Log.e("GifMainActivity", "no clips", e);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ThumbnailAdapter(this, this.items));
        GifPageSelectListener selectListener = new GifPageSelectListener(this);
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(this, selectListener));
        // Goes through the same listener a tap would use, so the first clip is chosen before any
        // tap.
        selectListener.onPositionSelected(0);

        findViewById(R.id.btnBack).setOnClickListener(new GifBackClickListener(this));
        findViewById(R.id.btnRender).setOnClickListener(v -> render());

        // The ffmpeg binary load reports to FfmpegLoadListener; the execute calls in render need
        // it loaded.
        com.github.hiteshsondhi88.libffmpeg.FFmpeg.getInstance(this).loadBinary(new FfmpegLoadListener(this));
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAD));
        interstitialAd.setAdListener(new GifAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; only the positive button runs ExitDialogCallback.
        new MaterialDialog.Builder(this).content(R.string.gif_exit_message).positiveText(R.string.exit_dialog_exit)
                .negativeText(R.string.gif_cancel).onPositive(new ExitDialogCallback(this)).show();
    }

    /**
     * Distance between the first two pointers, so it needs at least two. For example, (0,0) and
     * (30,40) give 50.
     */
    float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180. For example, dx
     * 0 and dy 10 give 90.
     */
    float rotation(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }

    /**
     * Average of the first two pointers. For example, (0,0) and (30,40) give (15,20).
     */
    void computeMidPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /** Keeps the chosen position and starts its clip. */
    void selectItem(int position) {
        this.selectedPosition = position;
        // The position is only stored; start() is called on the one clip view.
        this.alphaMovieView.start();
    }

    /** Nothing in the app sets this flag (there is no purchase flow), so it stays false. */
    boolean isUnlocked() {
        return getSharedPreferences("livmage", MODE_PRIVATE).getBoolean("unlocked", false);
    }

    /** Percent done (0..100) of the running render, from one line of ffmpeg's output. */
    int parseProgress(String line) {
        return this.progress.percent(line);
    }

    /**
     * The path goes as an extra, so the result screen does not need lastVideoPath.
     */
    void onRenderFinished(String path) {
        Intent intent = new Intent(this, VideoWithNativeAd.class);
        intent.putExtra("videoPath", path);
        startActivity(intent);
    }

    /**
     * Runs ffmpeg: the photo, scaled to the shown bitmap's size (made even), with the chosen clip,
     * its key colour made transparent, laid over it where the touch matrix puts and turns the clip view.
     */
    private void render() {
        // ffmpeg takes file paths, not assets, so the clip is copied into the cache dir under its
        // own file name, overwriting an older copy.
        File clip = new File(getCacheDir(), new File(this.selectedPath).getName());
        try (InputStream in = getAssets().open(this.selectedPath); OutputStream out = new FileOutputStream(clip)) {
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("GifMainActivity", "clip copy failed", e);
            // If the copy fails, nothing is rendered.
            return;
        }
        new File(AppPaths.rootDir).mkdirs();
        // Concatenation assumes rootDir ends with a separator; the result is like rootDir +
        // "video_123.mp4".
        String output = AppPaths.rootDir + "video_" + System.currentTimeMillis() + ".mp4";

        // Clearing the low bit makes each side even, which the yuv420p output needs; 721 becomes
        // 720.
        int width = this.bitmap.getWidth() & ~1;
        int height = this.bitmap.getHeight() & ~1;
        RectF rect = new RectF(0, 0, width, height);
        // Identity values keep the default that is used when either view is not laid out yet: the
        // clip fills the whole photo at (0,0) with no rotation.
        float[] values = {1, 0, 0, 0, 1, 0, 0, 0, 1};
        float clipWidth = width;
        float clipHeight = height;
        if (this.alphaMovieView.getWidth() > 0 && this.photo.getWidth() > 0) {
            Drawable shown = this.photo.getDrawable();
            // clip view -> (touch matrix) -> editArea -> (inverse image matrix) -> bitmap pixels
            Matrix toBitmap = new Matrix();
            // Inverting the image matrix maps view points to drawable points. postScale then goes
            // from the drawable's intrinsic size to bitmap pixels, e.g. factor 2 for a 360-wide
            // drawable of a 720-wide bitmap. preConcat makes clip-view points pass through the
            // touch matrix first.
            this.photo.getImageMatrix().invert(toBitmap);
            toBitmap.postScale((float) this.bitmap.getWidth() / shown.getIntrinsicWidth(),
                    (float) this.bitmap.getHeight() / shown.getIntrinsicHeight());
            toBitmap.preConcat(this.matrix);
            toBitmap.getValues(values);
            // Each axis's scale is the length of the mapped unit vector: column (MSCALE_X,
            // MSKEW_Y) for x. For example, scale 2 turned by 90 degrees gives 0 and 2, hypot 2, so
            // a 300-wide clip view becomes 600.
            clipWidth = this.alphaMovieView.getWidth() * (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
            clipHeight = this.alphaMovieView.getHeight() * (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]);
            rect.set(0, 0, this.alphaMovieView.getWidth(), this.alphaMovieView.getHeight());
            // mapRect gives the axis-aligned box of the turned clip in bitmap pixels; its left and
            // top place the overlay and its size is the rotate output.
            toBitmap.mapRect(rect);
        }
        // The clip is scaled to its size, turned by the touch rotation (transparent corners) to fill
        // its bounding box, and laid at that box's corner.
        String filter = String.format(Locale.US,
                "[1:v]colorkey=0x00FF00:0.3:0.1,scale=%d:%d,rotate=%f:ow=%d:oh=%d:c=black@0[clip];[0:v]scale=%d:%d[base];[base][clip]overlay=%d:%d:shortest=1",
                Math.max(1, Math.round(clipWidth)), Math.max(1, Math.round(clipHeight)),
                Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]),
                Math.max(1, Math.round(rect.width())), Math.max(1, Math.round(rect.height())),
                width, height, Math.round(rect.left), Math.round(rect.top));
        // -loop 1 repeats the still photo as input 0, so the clip is input 1 and shortest=1 ends
        // the video with the clip. The angle is in radians (90 degrees is about 1.5708), and
        // Locale.US keeps a dot as the decimal mark.
        String[] args = {"-loop", "1", "-i", this.photoPath, "-i", clip.getPath(), "-filter_complex", filter,
                "-pix_fmt", "yuv420p", "-c:v", "libx264", "-preset", "ultrafast", "-y", output};
        this.progress = new FfmpegProgress();
        // The handler is given the output path to hand on when ffmpeg finishes.
        com.github.hiteshsondhi88.libffmpeg.FFmpeg.getInstance(this).execute(args, new GifRenderHandler(this, output));
    }
}
