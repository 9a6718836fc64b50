/*
 * Walks the app's screen chain under Robolectric. Each loop builds the activity named by the
 * current Intent and lets 3 s of main-looper time pass so delayed posts fire. It then follows the
 * next Intent that activity started. When no activity is started the loop ends, and the last
 * screen is measured, laid out and drawn to a PNG.
 */
package animals.livmage.photo_editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device would, with Robolectric as the host: launches the package's launcher
 * activity, runs the main looper, brings each activity that the one in front starts to the front,
 * prints each screen's class name and writes the last one to target/screen.png.
 * Run with `mvn -B test -Dtest=StartApp`; the name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        // With no launch intent the loop never runs and front stays null, so getDecorView then
        // throws.
        while (intent != null) {
            // Needs an explicit Intent; one with no component, like ACTION_PICK, has a null
            // getComponent().
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println(screen.getSimpleName());
            // Three seconds cover the splash's 2000 ms post and the intro timer's first 3000 ms
            // tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Returns null when nothing was started, which ends the walk.
            intent = shadowOf(front).getNextStartedActivity();
        }
        View root = front.getWindow().getDecorView();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the root to the full display size, since nothing else lays out the
        // window.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
