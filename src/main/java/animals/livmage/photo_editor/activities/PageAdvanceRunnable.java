/*
 * Shows page currentPage of the shared static pager with a smooth scroll and then adds one to
 * currentPage; with the post-increment, currentPage 1 shows page 1 and leaves 2.
 */
package animals.livmage.photo_editor.activities;

final class PageAdvanceRunnable implements Runnable {
    private SecondViewpagerScreen pagerScreen;

    PageAdvanceRunnable(SecondViewpagerScreen secondViewpagerScreen) {
        this.pagerScreen = secondViewpagerScreen;
    }

    public final void run() {
        SecondViewpagerScreen.viewPager.setCurrentItem(SecondViewpagerScreen.currentPage++, true);
    }
}
