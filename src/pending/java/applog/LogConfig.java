package applog;

/** The app log's settings as the event helpers (app.event2.AppUtils) log by. */
public final class LogConfig {
    /** GUESS: the log tag; the tree shows only its use. */
    public static String tag = "AppLog";
    /** Whether the action reports are logged too; off unless a caller switches it on (GUESS: off, a release default). */
    public static boolean debug = false;

    private LogConfig() {
    }
}
