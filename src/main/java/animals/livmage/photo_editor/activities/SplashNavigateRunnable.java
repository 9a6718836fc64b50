/*
 * Leaves the splash screen: it starts SecondViewpagerScreen and then finishes the splash, so Back
 * does not return to it.
 */
package animals.livmage.photo_editor.activities;

import android.content.Intent;

final class SplashNavigateRunnable implements Runnable {
    private SplashScreen screen;

    SplashNavigateRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public final void run() {
        this.screen.startActivity(new Intent(this.screen, SecondViewpagerScreen.class));
        this.screen.finish();
    }
}
