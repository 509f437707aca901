package aev;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerEvent;

/**
 * Stand-in: Compose's PointerEvent under the shrunk build's short name: b5() is the Android
 * MotionEvent it came from (PointerEvent.motionEvent, internal to Compose), null when none.
 */
public final class j1_2 {
    public final PointerEvent event;

    public j1_2(PointerEvent event) {
        this.event = event;
    }

    public MotionEvent b5() {
        return event.getMotionEvent$ui_release();
    }
}
