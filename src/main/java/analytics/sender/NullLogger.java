/*
 * A Logger whose debug, error and errorWithThrowable methods do nothing, so every message passed
 * to it is discarded.
 */
package analytics.sender;

public final class NullLogger implements Logger {
    @Override
    public final void debug(String tag, String message) {}
    @Override
    public final void error(String tag, String message) {}
    @Override
    public final void errorWithThrowable(String tag, String message, Throwable error) {}
}
