package app.game;

/** The game log under the name the H5 game host and its teardown log by: hands on to app.game4.Logger. */
public final class Logger {
    public static final Logger instance = new Logger();

    private Logger() {
    }

    /** An error line. */
    public void e(String tag, String message) {
        app.game4.Logger.instance.e(tag, message);
    }
}
