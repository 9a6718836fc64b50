/*
 * Walks the intro from the splash screen, through the three-page pager, to the home screen. The
 * splash must start nothing until the main looper's clock has moved 2 seconds, and must then start
 * the pager and finish itself. The pager part reaches the pager and the current page through
 * static fields of SecondViewpagerScreen, and checks that the start button shows only on the last
 * page and leads to LaunchActivity.
 */
package animals.livmage.photo_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import animals.livmage.photo_editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Test
    public void splashOpensPagerWhoseLastPageStartsHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Robolectric's main looper is paused, so idleFor moves its clock and runs whatever the
        // splash scheduled within those 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SecondViewpagerScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<SecondViewpagerScreen> controller = Robolectric.buildActivity(SecondViewpagerScreen.class, next).setup();
        SecondViewpagerScreen screen = controller.get();
        assertEquals(3, SecondViewpagerScreen.viewPager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, screen.startButton.getVisibility());
        // Jumps straight to index 2, the last of the three pages, with no animation; idle then
        // runs anything the page change posted before currentPage is read.
        SecondViewpagerScreen.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, SecondViewpagerScreen.currentPage);
        assertEquals(View.VISIBLE, screen.startButton.getVisibility());
        boolean titleShown = false;
        // The pager holds only some pages as children, so every child is searched for the third
        // page's title instead of assuming a position.
        for (int i = 0; i < SecondViewpagerScreen.viewPager.getChildCount(); i++) {
            TextView title = SecondViewpagerScreen.viewPager.getChildAt(i).findViewById(R.id.txtString);
            titleShown |= screen.getString(R.string.intro_title_3).equals(title.getText().toString());
        }
        assertTrue(titleShown);

        screen.startButton.performClick();
        assertEquals(LaunchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Going back to page 1 must hide the start button again at once, with no idling in
        // between.
        SecondViewpagerScreen.viewPager.setCurrentItem(1, false);
        assertEquals(View.INVISIBLE, screen.startButton.getVisibility());
        controller.destroy();
    }
}
