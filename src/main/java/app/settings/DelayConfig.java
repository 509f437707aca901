package app.settings;

public final class DelayConfig {

    public final double delay;
    public final boolean enabled;
    /** {@link #delay} in seconds, under the name the deeplink wait check reads it by. */
    public final double duration;
    /** {@link #delay} in seconds, under the name the install window check reads it by. */
    public final double durationValue;

    /**
     * Defaults to enabled with a delay of 10.0.
     */
    public DelayConfig() {
        this.delay = 10.0;
        this.enabled = true;
        this.duration = this.delay;
        this.durationValue = this.delay;
    }

    public DelayConfig(double delay, boolean enabled) {
        this.delay = delay;
        this.enabled = enabled;
        this.duration = delay;
        this.durationValue = delay;
    }
}
