package app.input;

/**
 * One pointer's state in a touch event (Compose's PointerInputChange, in the shape the touch
 * helpers of app.analytics5.AppUtils read it): whether it is down and consumed, its packed
 * position and anchor, its pointer type code and whether the gesture was canceled.
 */
public final class TouchState {
    public boolean down;
    public boolean consumed;
    /** Position, packed (x, y) floats. */
    public long position;
    /** The anchor the position is measured from, packed (x, y) floats. */
    public long anchor;
    /** Pointer type (1: touch). */
    public int type;
    public boolean canceled;

    public TouchState(boolean down, boolean consumed, long position, long anchor, int type, boolean canceled) {
        this.down = down;
        this.consumed = consumed;
        this.position = position;
        this.anchor = anchor;
        this.type = type;
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
