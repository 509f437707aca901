/*
 * Adds pinch zoom to the pointer-tracked drag and fling handling. Each event goes first to a
 * ScaleGestureDetector and then on to PointerTrackingDetector. The detector's listener passes
 * every finite scale factor, with its focus point, to the target's e8.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class ZoomGestureDetector extends PointerTrackingDetector {
    public final ScaleGestureDetector scaleDetector;

    public ZoomGestureDetector(Context context) {
        super(context);
        ScaleGestureDetector.OnScaleGestureListener listener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true lets the detector go on reporting scale changes for this gesture.
                return true;
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }

            @Override
            public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // Returning false leaves the event unhandled, so the detector keeps accumulating
                // movement and does not apply a bad factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // The target is read at callback time, so it can be assigned after this detector
                // is built.
                GestureTarget gestureTarget = ZoomGestureDetector.this.target;
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                ((uk.co.senab.photoview.u_2) gestureTarget).e8(scaleFactor, focusX, focusY);
                return true;
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, listener);
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // Each event reaches the scale detector before the superclass drag and fling handling.
        this.scaleDetector.onTouchEvent(motionEvent);
        super.onTouchEvent(motionEvent);
    }
}
