/*
 * Keeps a drag bound to one pointer during multi-touch. onTouchEvent updates activePointerId on
 * down, up, cancel and pointer-up actions and resolves it to an index in the current event. It
 * then hands the event to TouchGestureBase, which reads coordinates back through getActiveX and
 * getActiveY.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

public class PointerTrackingDetector extends TouchGestureBase {
    /**
     * -1 means no pointer is tracked, in which case pointer id 0 is looked up.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public PointerTrackingDetector(Context context) {
        super(context);
    }

    @Override
    public final float getActiveX(MotionEvent motionEvent) {
        // findPointerIndex gives -1 for an id missing from the event, and getX then throws, so the
        // primary pointer's coordinate is used instead.
        try {
            return motionEvent.getX(this.activePointerIndex);
        } catch (Exception unused) {
            return motionEvent.getX();
        }
    }

    @Override
    public final float getActiveY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        } catch (Exception unused) {
            return motionEvent.getY();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        // Masked action codes: 0 down, 1 up, 3 cancel, 6 a secondary pointer going up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.activePointerId = motionEvent.getPointerId(0);
                break;
            case 1:
            case 3:
                this.activePointerId = -1;
                break;
            case 6:
                // A pointer went up: if it was the tracked one, switch to another pointer.
                int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                    // lastX and lastY move to the new pointer, so the next move is measured from
                    // its position and not from the lifted one's.
                    this.lastX = motionEvent.getX(newPointerIndex);
                    this.lastY = motionEvent.getY(newPointerIndex);
                    break;
                }
                break;
        }
        int pointerId = this.activePointerId;
        if (pointerId == -1) {
            pointerId = 0;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId);
        super.onTouchEvent(motionEvent);
    }
}
