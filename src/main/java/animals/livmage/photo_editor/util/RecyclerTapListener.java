/*
 * Turns single taps on RecyclerView rows into PositionCallback calls with the tapped row's adapter
 * position. Intercepted events go to a GestureDetector whose TapGestureListener returns true when
 * a single tap is released, and only then is the callback run. Interception returns false, so the
 * RecyclerView goes on handling scrolls and clicks itself.
 */
package animals.livmage.photo_editor.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerTapListener implements RecyclerView.OnItemTouchListener
{
    private PositionCallback listener;
    private GestureDetector detector;

    public RecyclerTapListener(Context context, PositionCallback callback)
    {
        this.listener = callback;
        this.detector = new GestureDetector(context, new TapGestureListener(this));
    }

    // Reports single taps on a child; never intercepts the touch stream.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
    {
        View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // Short-circuit order means the detector sees an event only when a row lies under it and a
        // callback is set.
        if ((childView != null) && (this.listener != null) && (this.detector.onTouchEvent(event))) {
            try {
                // The position can be RecyclerView.NO_POSITION (-1), and it is passed on as is;
                // exceptions from the callback are printed and swallowed.
                this.listener.onPositionSelected(recyclerView.getChildAdapterPosition(childView));
            }
            catch (Exception exception) {
                System.out.println("EXERRROR" + exception.getMessage());
            }
        }
        return false;
    }

    /**
     * RecyclerView only calls this on a listener that intercepted, which this one never does.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event)
    {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    }
}
