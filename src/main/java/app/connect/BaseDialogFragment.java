package app.connect;

/**
 * Builds the event that a transcode session's StateChangeTask hands to its observers from the
 * value it was given.
 */
public final class BaseDialogFragment {
    private BaseDialogFragment() {
    }

    public static ConnectionEvent ofTimestamp(long value) {
        return new ConnectionEvent(value);
    }
}
