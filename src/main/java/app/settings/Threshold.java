/*
 * Immutable seconds value with an enabled flag. It defaults to 3.0 and enabled.
 */
package app.settings;

public final class Threshold {

    public final boolean enabled;
    public final double seconds;

    public Threshold() {
        this.enabled = true;
        this.seconds = 3.0;
    }

    public Threshold(double seconds, boolean enabled) {
        this.enabled = enabled;
        this.seconds = seconds;
    }
}
