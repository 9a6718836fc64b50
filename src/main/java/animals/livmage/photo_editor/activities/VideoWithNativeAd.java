/*
 * Result screen for a rendered video. It takes the path from the "videoPath" extra or from
 * GifMainActivity.lastVideoPath. The click and completion listeners each hold this activity and
 * read or write its package fields, such as gifState and the views. Listeners call
 * showInterstitial and refreshNativeAd, and createGif runs ffmpeg with GifFfmpegHandler, which
 * reads progress through parseProgress.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.util.AppPaths;
import animals.livmage.photo_editor.util.FfmpegProgress;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

/**
 * Result screen: plays the rendered video, confirms the save, makes a GIF of it with ffmpeg,
 * opens the share screen, and shows a banner and an interstitial ad.
 */
public class VideoWithNativeAd extends Activity {
    Context context;
    VideoView videoView;
    View playButton;
    MediaController mediaController;
    TextView gifButtonText;
    TextView videoButtonText;
    /**
     * gifState is 0 until the first GIF click, after which GifSaveClickListener sets it to 1.
     */
    int gifState = 0;
    int videoState = 0;
    String videoPath;
    boolean shareBusy = false;

    private AdView adView;
    private InterstitialAd interstitialAd;
    private FfmpegProgress progress = new FfmpegProgress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_with_native_ad);
        this.context = this;

        this.videoPath = getIntent().getStringExtra("videoPath");
        if (this.videoPath == null) {
            this.videoPath = GifMainActivity.lastVideoPath;
        }

        // The ads library is set up before any ad request is made.
        MobileAds.initialize(this, getString(R.string.AppId));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.InterstitialAD));
        // Loaded at start so an ad may be ready by the first button click.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.adView = (AdView) findViewById(R.id.adView);
        refreshNativeAd();

        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.playButton = findViewById(R.id.playButton);
        this.gifButtonText = (TextView) findViewById(R.id.gifButtonText);
        this.videoButtonText = (TextView) findViewById(R.id.videoButtonText);
        this.mediaController = new MediaController(this);

        // Loading the path without starting shows the first frame until the video is tapped.
        this.videoView.setVideoPath(this.videoPath);
        this.videoView.setOnClickListener(new VideoPreviewClickListener(this));
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        this.playButton.setOnClickListener(new VideoPlayClickListener(this));
        findViewById(R.id.btnSaveVideo).setOnClickListener(new VideoSaveClickListener(this));
        findViewById(R.id.btnGif).setOnClickListener(new GifSaveClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * The ad shows only if it is loaded; otherwise the click goes on with no ad. A new
     * VideoAdCloseListener replaces the listener on every call.
     */
    void showInterstitial() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        this.interstitialAd.setAdListener(new VideoAdCloseListener(this));
    }

    void refreshNativeAd() {
        // Every call sends a new banner request.
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Turns the video into a GIF under AppPaths.rootDir; GifFfmpegHandler shows the progress.
     */
    void createGif() {
        new File(AppPaths.rootDir).mkdirs();
        String output = AppPaths.rootDir + "gif_" + System.currentTimeMillis() + ".gif";
        // A fresh tracker per job, so an earlier job's duration is not used.
        this.progress = new FfmpegProgress();
        // -y overwrites, fps=10 keeps ten frames a second, and scale=320:-1 sets the width to 320
        // and keeps the aspect ratio with lanczos. For example, 720x1280 becomes 320 by about 569.
        com.github.hiteshsondhi88.libffmpeg.FFmpeg.getInstance(this).execute(new String[]{"-y", "-i", this.videoPath, "-vf", "fps=10,scale=320:-1:flags=lanczos", output}, new GifFfmpegHandler(this));
    }

    /** Percent done (0..100) of the running GIF job, from one line of ffmpeg's output. */
    int parseProgress(String line) {
        return this.progress.percent(line);
    }
}
