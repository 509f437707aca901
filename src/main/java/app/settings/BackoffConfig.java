/*
 * Immutable retry-backoff settings: an on/off flag, a retry count, and base and maximum delays.
 * The no-argument form gives enabled, one retry, 1.0 and 10.0.
 */
package app.settings;

public final class BackoffConfig {

    public final boolean enabled;
    public final int retries;
    public final double baseDelay;
    public final double maxDelay;

    public BackoffConfig() {
        this.enabled = true;
        this.retries = 1;
        this.baseDelay = 1.0;
        this.maxDelay = 10.0;
    }

    /**
     * The parameter order differs from the field order. Callers pass the base delay first and the
     * flag third.
     */
    public BackoffConfig(double baseDelay, int retries, boolean enabled, double maxDelay) {
        this.enabled = enabled;
        this.retries = retries;
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
