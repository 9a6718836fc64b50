/*
 * Gesture listener that returns true on a single-tap release, so the detector's onTouchEvent
 * reports the tap; all other gestures keep the default result.
 */
package animals.livmage.photo_editor.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener
{
  private RecyclerTapListener tapListener;

  TapGestureListener(RecyclerTapListener recyclerTapListener)
  {
    this.tapListener = recyclerTapListener;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event)
  {
    return true;
  }
}
