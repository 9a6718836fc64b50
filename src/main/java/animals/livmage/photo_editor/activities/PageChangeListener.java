/*
 * Keeps SecondViewpagerScreen's static currentPage in step with the selected page and shows the
 * start button only on page index 2.
 */
package animals.livmage.photo_editor.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private SecondViewpagerScreen screen;

    PageChangeListener(SecondViewpagerScreen secondViewpagerScreen) {
        this.screen = secondViewpagerScreen;
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageSelected(int i) {
        // PageAdvanceRunnable reads this value, so after a swipe the auto-advance goes on from the
        // page that was swiped to.
        SecondViewpagerScreen.currentPage = i;
        // The start button is only shown on the last page
        if (i == 2) {
            this.screen.startButton.setVisibility(View.VISIBLE);
        } else {
            this.screen.startButton.setVisibility(View.INVISIBLE);
        }
    }
}
