/*
 * Turns touches on GifMainActivity's clip into moves, pinch zooms and turns of a shared Matrix,
 * and applies that matrix to the alpha movie view after every event. The gesture state lives on
 * the activity: savedMatrix and startPoint from the first finger; oldDist, midPoint and
 * startRotation from the second; mode; and lastEvent. Each move rebuilds the matrix from
 * savedMatrix instead of adding to the current one, so changes do not pile up from one event to
 * the next.
 */
package animals.livmage.photo_editor.activities;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

final class GifTouchListener implements View.OnTouchListener {
    private GifMainActivity activity;

    GifTouchListener(GifMainActivity ma) {
        this.activity = ma;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        // mode: 0 = none, 1 = drag, 2 = zoom
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot of the matrix, so that a drag is measured from where the touch began.
                this.activity.savedMatrix.set(this.activity.matrix);
                this.activity.startPoint.set(event.getX(), event.getY());
                this.activity.mode = 1;
                this.activity.lastEvent = null;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger, first or last, sets mode to none and drops the stored finger
                // positions.
                this.activity.mode = 0;
                this.activity.lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.activity.mode == 2) {
                    float newDist = this.activity.spacing(event);
                    // Zooms only when the fingers are more than 10 px apart. E.g. oldDist 100 and
                    // newDist 180 give 1.8, which is cut to 1.5; newDist 60 gives 0.6, which
                    // shrinks the clip with no lower limit.
                    if (newDist > 10.0f) {
                        this.activity.matrix.set(this.activity.savedMatrix);
                        float f = newDist / this.activity.oldDist;
                        // Limit the zoom step
                        if (f > 1.5f) {
                            f = 1.5f;
                        }
                        // Scales about the midpoint stored when the second finger came down, not
                        // about the fingers' current midpoint.
                        this.activity.matrix.postScale(f, f, this.activity.midPoint.x, this.activity.midPoint.y);
                    }
                    // && binds tighter than ||, so three fingers rotate even without lastEvent,
                    // while two fingers need lastEvent to be set.
                    if (this.activity.lastEvent != null && event.getPointerCount() == 2 || event.getPointerCount() == 3) {
                        this.activity.newRotation = this.activity.rotation(event);
                        float degrees = this.activity.newRotation;
                        float degrees2 = this.activity.startRotation;
                        float[] values = new float[9];
                        this.activity.matrix.getValues(values);
                        // Worked centre: a 400x300 view at scale 2 with its corner at (50, 20)
                        // turns about (50+200*2, 20+150*2) = (450, 320).
                        int width = view.getWidth();
                        int height = view.getHeight();
                        // Turns by the angle since the second finger came down, about the clip's
                        // centre (its size times the scale, from the translated corner).
                        this.activity.matrix.postRotate(degrees - degrees2, values[Matrix.MTRANS_X] + width / 2f * values[Matrix.MSCALE_X],
                                values[Matrix.MTRANS_Y] + height / 2f * values[Matrix.MSCALE_X]);
                        // break skips the drag step, so a turning gesture keeps the zoom just
                        // applied plus the turn, with no translation.
                        break;
                    }
                }
                // Drag: the clip moves by the finger's offset from startPoint, added to the matrix
                // saved at touch-down.
                this.activity.matrix.set(this.activity.savedMatrix);
                this.activity.matrix.postTranslate(event.getX() - this.activity.startPoint.x, event.getY() - this.activity.startPoint.y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger's spacing is the zoom baseline. At 10 px or less the mode
                // stays as it was, but the finger positions and the start angle are still stored.
                this.activity.oldDist = this.activity.spacing(event);
                if (this.activity.oldDist > 10.0f) {
                    this.activity.savedMatrix.set(this.activity.matrix);
                    this.activity.computeMidPoint(this.activity.midPoint, event);
                    this.activity.mode = 2;
                }
                // Stored in the order x0, x1, y0, y1.
                this.activity.lastEvent = new float[4];
                this.activity.lastEvent[0] = event.getX(0);
                this.activity.lastEvent[1] = event.getX(1);
                this.activity.lastEvent[2] = event.getY(0);
                this.activity.lastEvent[3] = event.getY(1);
                this.activity.startRotation = this.activity.rotation(event);
                break;
        }
        // Applied on every event, including the ones the switch ignores. Returning true consumes
        // the event, so the later events of the gesture keep arriving.
        this.activity.alphaMovieView.setTransform(this.activity.matrix);
        return true;
    }
}
