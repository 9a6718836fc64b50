package animals.livmage.photo_editor.activities;

import android.support.v4.view.ViewPager;

final class PageAdvanceRunnable implements Runnable {
    private SecondViewpagerScreen pagerScreen;

    PageAdvanceRunnable(SecondViewpagerScreen secondViewpagerScreen) {
        this.pagerScreen = secondViewpagerScreen;
    }

    public final void run() {
        ViewPager pager = SecondViewpagerScreen.viewPager;
        // Reads currentPage before incrementing it. With currentPage 1, the pager gets 1 and
        // currentPage becomes 2.
        int i = SecondViewpagerScreen.currentPage;
        SecondViewpagerScreen.currentPage = i + 1;
        pager.setCurrentItem(i, true);
    }
}
