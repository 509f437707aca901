package factory;

/**
 * Lifecycle hook of the diagnostics code: a time mark set by its call.
 */
public final class StackFactoryHolder {
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private StackFactoryHolder() {
    }

    /** Sets the mark to the current time. */
    public static void create() {
        markedAt = System.currentTimeMillis();
    }
}
