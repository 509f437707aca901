/*
 * Value holding whether a request was allowed, whether the result is valid, and a wait in
 * milliseconds.
 */
package app.throttle;

public final class LimitResult {

    public final boolean allowed;
    public final boolean valid;
    public final long waitMillis;

    public LimitResult(final long waitMillis, final boolean allowed, final boolean valid) {
        this.allowed = allowed;
        this.valid = valid;
        this.waitMillis = waitMillis;
    }
}
