/*
 * Holds one MotionEvent reference in a final field and nothing else.
 */
package app.chat.event;

import android.view.MotionEvent;

public final class TouchEvent {
    public final MotionEvent motionEvent;

    public TouchEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
