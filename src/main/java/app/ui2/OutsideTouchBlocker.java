/*
 * Swallows touches that land outside the window and hands every other touch to the view's own
 * handling.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class OutsideTouchBlocker implements View.OnTouchListener {
    // Touches with ACTION_OUTSIDE are consumed.
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // With a null view, other touches return false and stay unconsumed.
        return (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) || (v != null ? v.onTouchEvent(motionEvent) : false);
    }
}
