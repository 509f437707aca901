package touch;

import android.view.MotionEvent;

/**
 * What a touch-state image view's state listener is handed each touch as (the view casts its
 * listener to this type and passes the event on).
 */
public interface TouchEventHandler {
    void handleTouch(MotionEvent event);
}
