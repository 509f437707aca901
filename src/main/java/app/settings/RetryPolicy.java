package app.settings;

public final class RetryPolicy {

    public final boolean enabled;
    public final int count;
    public final double initialDelay;
    public final double maxDelay;
    /** {@link #initialDelay} (the retry_wait seconds) under the name the install referrer job reads it by. */
    public final double retryWait;

    public RetryPolicy() {
        this.enabled = true;
        this.count = 1;
        this.initialDelay = 1.0;
        this.maxDelay = 10.0;
        this.retryWait = this.initialDelay;
    }

    /**
     * Argument order is initialDelay, count, enabled, maxDelay, which differs from the field
     * order. The defaults are count 1, 1.0 and 10.0.
     */
    public RetryPolicy(double initialDelay, int count, boolean enabled, double maxDelay) {
        this.enabled = enabled;
        this.count = count;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.retryWait = initialDelay;
    }
}
