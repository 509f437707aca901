package analytics.sender;

/**
 * Logger that discards every message, including errors and their throwables.
 */
public final class NullLogger implements Logger {
    @Override
    public final void d(String tag, String message) {}
    @Override
    public final void e(String tag, String message) {}
    @Override
    public final void e(String tag, String message, Throwable error) {}
}
