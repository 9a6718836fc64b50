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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Result screen: plays the rendered video, confirms the save, makes a GIF of it with ffmpeg,
 * opens the share screen, and shows a banner and an interstitial ad.
 */
public class VideoWithNativeAd extends Activity {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    Context context;
    VideoView videoView;
    View playButton;
    MediaController mediaController;
    TextView gifButtonText;
    TextView videoButtonText;
    int gifState = 0;
    int videoState = 0;
    String videoPath;
    boolean shareBusy = false;

    private AdView adView;
    private InterstitialAd interstitialAd;
    /** Length of the video in seconds, read from ffmpeg's "Duration:" line; 0 until seen. */
    private double durationSeconds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_with_native_ad);
        this.context = this;

        this.videoPath = getIntent().getStringExtra("videoPath");
        if (this.videoPath == null) {
            this.videoPath = GifMainActivity.lastVideoPath;
        }

        MobileAds.a(this, getString(R.string.AppId));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.a(getString(R.string.InterstitialAD));
        this.interstitialAd.a(new AdRequest.Builder().a());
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
        findViewById(R.id.btnGif).setOnClickListener(new ColorToggleClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new FinishClickListener(this));
    }

    void showInterstitial() {
        if (this.interstitialAd.a()) {
            this.interstitialAd.b();
        }
        this.interstitialAd.a(new VideoAdCloseListener(this));
    }

    void refreshNativeAd() {
        this.adView.a(new AdRequest.Builder().a());
    }

    /**
     * Turns the video into a GIF under AppPaths.rootDir; GifFfmpegHandler shows the progress.
     */
    void createGif() {
        new File(AppPaths.rootDir).mkdirs();
        String output = AppPaths.rootDir + "gif_" + System.currentTimeMillis() + ".gif";
        com.a.a.a.d.a(this).a(new String[]{"-y", "-i", this.videoPath, "-vf", "fps=10,scale=320:-1:flags=lanczos", output}, new GifFfmpegHandler(this));
    }

    /**
     * Percent done (0..100) for an ffmpeg line with "time=HH:MM:SS.xx", measured against the
     * "Duration:" line ffmpeg printed earlier; 0 for any other line.
     */
    int parseProgress(String line) {
        Matcher duration = DURATION.matcher(line);
        if (duration.find()) {
            this.durationSeconds = seconds(duration);
            return 0;
        }
        Matcher time = TIME.matcher(line);
        if (!time.find() || this.durationSeconds <= 0) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, seconds(time) * 100 / this.durationSeconds));
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60 + Double.parseDouble(matcher.group(3));
    }
}
