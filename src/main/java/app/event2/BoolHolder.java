package app.event2;

/**
 * Holds a single primitive flag fixed at construction.
 */
public final class BoolHolder {
    public final boolean flag;
    /** {@link #flag} under the name the live room's main fragment reads the first-video-frame event by. */
    public final boolean isFirst;

    public BoolHolder(boolean flag) {
        this.flag = flag;
        this.isFirst = flag;
    }
}
