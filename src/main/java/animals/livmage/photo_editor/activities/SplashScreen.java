/*
 * Launcher screen that shows the splash layout and moves on after a fixed 2000 ms delay.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import animals.livmage.photo_editor.R;

/**
 * The launcher: shows the splash layout, then SplashNavigateRunnable opens the intro pager.
 */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // The Handler binds to the looper of onCreate's thread; the post is never removed, so it
        // fires even if the user leaves first.
        new Handler().postDelayed(new SplashNavigateRunnable(this), 2000);
    }
}
