package app.connect;

/**
 * An error event of a transcode session, as its observers get it (SessionObserver.onEvent): the
 * session's error value, which the state logger prints as the error code.
 */
public final class ConnectionEvent {
    public final long code;

    public ConnectionEvent(long code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
