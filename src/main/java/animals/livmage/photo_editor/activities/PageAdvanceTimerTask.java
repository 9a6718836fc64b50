/*
 * TimerTask that runs on the Timer's background thread and only posts its runnable to the given
 * Handler, so the runnable runs on that handler's thread.
 */
package animals.livmage.photo_editor.activities;

import android.os.Handler;

import java.util.TimerTask;

final class PageAdvanceTimerTask extends TimerTask {
    private SecondViewpagerScreen screen;
    private Handler handler;
    private Runnable task;

    PageAdvanceTimerTask(SecondViewpagerScreen secondViewpagerScreen, Handler handler, Runnable runnable) {
        this.screen = secondViewpagerScreen;
        this.handler = handler;
        this.task = runnable;
    }

    public final void run() {
        this.handler.post(this.task);
    }
}
