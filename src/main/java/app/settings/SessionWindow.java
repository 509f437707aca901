package app.settings;

public final class SessionWindow {

    public final boolean enabled;
    public final double shortSeconds;
    public final double longSeconds;
    /** shortSeconds and longSeconds under the names the session manager reads (its activation
     * window and its update window; which is which follows the manager's 30 s example). */
    public final double newSessionWindow;
    public final double updateWindow;

    public SessionWindow() {
        this.enabled = true;
        this.shortSeconds = 30.0;
        this.longSeconds = 600.0;
        this.newSessionWindow = shortSeconds;
        this.updateWindow = longSeconds;
    }

    /**
     * shortSeconds comes before enabled in the argument order. The defaults are 30 and 600
     * seconds.
     */
    public SessionWindow(double shortSeconds, boolean enabled, double longSeconds) {
        this.enabled = enabled;
        this.shortSeconds = shortSeconds;
        this.longSeconds = longSeconds;
        this.newSessionWindow = shortSeconds;
        this.updateWindow = longSeconds;
    }
}
