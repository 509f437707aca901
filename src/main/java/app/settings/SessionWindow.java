package app.settings;

public final class SessionWindow {

    public final boolean enabled;
    public final double shortSeconds;
    public final double longSeconds;

    public SessionWindow() {
        this.enabled = true;
        this.shortSeconds = 30.0;
        this.longSeconds = 600.0;
    }

    /**
     * shortSeconds comes before enabled in the argument order. The defaults are 30 and 600
     * seconds.
     */
    public SessionWindow(double shortSeconds, boolean enabled, double longSeconds) {
        this.enabled = enabled;
        this.shortSeconds = shortSeconds;
        this.longSeconds = longSeconds;
    }
}
