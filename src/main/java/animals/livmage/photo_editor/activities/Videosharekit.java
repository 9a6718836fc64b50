/*
 * Shows a screen for sharing a video file. onCreate reads the path from the filepath extra, starts
 * a media scan whose listener fills videoUri, loads an interstitial and a banner ad, and wires the
 * share and more-apps buttons. showInterstitial shows the interstitial only if it has already
 * loaded and then attaches its listener. getAppName reads the app's label, and isNetworkConnected
 * checks for any connected network.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import animals.livmage.photo_editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class Videosharekit extends Activity {

	Context activityContext;
	/**
	 * Cleared by ResetFlagRunnable through the ShareButtonClickListener this activity creates.
	 */
	boolean shareBusy = false;
	private String packageName;

	private ImageView shareButton;
	private ImageView moreAppButton;

	private DisplayMetrics displayMetrics;

	private InterstitialAd interstitialAd;

	/**
	 * Null until the media scan started in onCreate reports back; the scan is asynchronous, so the
	 * value can still be null after the screen is showing.
	 */
	public Uri videoUri = null;

	String filePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display on while this window is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int h = displayMetrics.heightPixels;
		int w = displayMetrics.widthPixels;

		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAD));
		// Loading starts here, so the ad may be ready by the time showInterstitial is called.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		activityContext = this;

		Intent dataIntent = getIntent();
		if (dataIntent != null) {
			this.filePath = dataIntent.getStringExtra("filepath");
			File f = new File(this.filePath);
			// Null MIME types let the scanner work out the type from the file itself.
			MediaScannerConnection.scanFile(activityContext, new String[] { f.toString() }, null, new MediaScanCompletedListener(this));
		} else {
			Toast.makeText(this, "No video selected to share.", Toast.LENGTH_SHORT).show();
		}

		setContentView(R.layout.videosharekit);

		// Any exception from ad setup is only logged, so the share and more-apps buttons below are
		// still wired.
		try {
	        MobileAds.initialize(this, getResources().getString(R.string.AppId));

			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			mAdView.setAdListener(new ShareAdListener(this));

		} catch (Exception e) {
			Log.e("Error", e.getMessage());
		}

		packageName = getApplicationContext().getPackageName().toString();
		shareButton = (ImageView) findViewById(R.id.share);
		moreAppButton = (ImageView) findViewById(R.id.moreapp);

		shareButton.setOnClickListener(new ShareButtonClickListener(this));

		moreAppButton.setOnClickListener(new MoreAppsClickListener(this));
	}

	/**
	 * The ad is shown only if it has already loaded. The listener is attached afterwards on every
	 * call and replaces any earlier one.
	 */
	public final void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		this.interstitialAd.setAdListener(new ShareInterstitialListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Videosharekit.this.finish();
	}

	public static String getAppName(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		PackageManager packageManager = context.getPackageManager();
		return (String) applicationInfo.loadLabel(packageManager);
	}

	/**
	 * Returns true as soon as any network reports CONNECTED; a missing service, a null array or
	 * any exception gives false.
	 */
	final boolean isNetworkConnected() {
		try {
			ConnectivityManager connectivityService = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityService != null) {
				// Lists every network, connected or not, so the loop checks the state of each one.
				NetworkInfo[] networkInfoArray = connectivityService.getAllNetworkInfo();

				if (networkInfoArray != null) {
					for (NetworkInfo networkInfo : networkInfoArray) {
						if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
		}

		return false;
	}

}
