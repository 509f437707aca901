package app.live.model;

public final class GameFlags {
    public final boolean visible;
    public final boolean muted;
    public final boolean locked;

    // Bit 2 in mask leaves muted at its default of false.
    public GameFlags(boolean visible, boolean muted, int mask) {
        // locked is always false through this constructor. Mask bits other than 2 are ignored.
        this(visible, (mask & 2)!=0 ? false : muted, false);
    }

    public GameFlags(boolean visible, boolean muted, boolean locked) {
        this.visible = visible;
        this.muted = muted;
        this.locked = locked;
    }

    /** Only visible given: muted and locked false. */
    public GameFlags(boolean visible) {
        this(visible, false, false);
    }

    /** Visible and muted given: locked false. */
    public GameFlags(boolean visible, boolean muted) {
        this(visible, muted, false);
    }

    /** The first flag (the game view is open), under the name the minimized game bar reads it by. */
    public boolean isOpen() {
        return visible;
    }

    /**
     * The second flag, under the name the minimized game bar reads it by: set with the first when
     * the bar is tapped to bring the game back.
     */
    public boolean isMinimize() {
        return muted;
    }

    /** The first flag, under the name the room game dialog reads it by. */
    public boolean isGame() {
        return visible;
    }

    /**
     * The second flag (muted), under the name the room game dialog reads it by: with the first
     * set it shows the game dialog again.
     */
    public boolean isVisible() {
        return muted;
    }
}
