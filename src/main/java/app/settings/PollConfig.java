/*
 * Immutable polling settings: enabled flag, threshold, timeout in seconds and an optional
 * ActionConfig. Both constructors store the ActionConfig in action and in deferred, so the two
 * fields always hold the same reference.
 */
package app.settings;

public final class PollConfig {

    public final boolean enabled;
    public final double threshold;
    public final ActionConfig action;
    public final double timeoutSeconds;
    /** {@link #action} (deeplinks.deferred_prefetch) under the name the profile manager reads the deferred deeplink by. */
    public final ActionConfig deferred;

    /**
     * Defaults are enabled, threshold 0.25 and a 30-second timeout, with no action.
     */
    public PollConfig() {
        this.enabled = true;
        this.threshold = 0.25;
        this.timeoutSeconds = 30.0;
        this.action = null;
        this.deferred = null;
    }

    public PollConfig(boolean enabled, double threshold, double timeoutSeconds, ActionConfig action) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.timeoutSeconds = timeoutSeconds;
        this.action = action;
        this.deferred = action;
    }
}
