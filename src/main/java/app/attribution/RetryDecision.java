/*
 * Immutable verdict from buildResult's decision step. immediate marks a success, retryable allows
 * another attempt, and a negative delayMillis selects the backoff schedule.
 */
package app.attribution;

public final class RetryDecision {
    public final boolean immediate;
    public final boolean retryable;
    public final long delayMillis;

    public RetryDecision(long delayMillis, boolean immediate, boolean retryable) {
        this.immediate = immediate;
        this.retryable = retryable;
        this.delayMillis = delayMillis;
    }
}
