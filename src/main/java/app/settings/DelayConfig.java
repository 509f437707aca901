/*
 * Immutable delay value with an enabled flag. The defaults are 10.0 and enabled.
 */
package app.settings;

public final class DelayConfig {

    public final double delay;
    public final boolean enabled;

    public DelayConfig() {
        this.delay = 10.0;
        this.enabled = true;
    }

    public DelayConfig(double delay, boolean enabled) {
        this.delay = delay;
        this.enabled = enabled;
    }
}
