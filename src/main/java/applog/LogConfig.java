package applog;

/** The app log's settings as the event helpers (app.event2.AppUtils) log by. */
public final class LogConfig {
    /** GUESS: the log tag; the tree shows only its use. */
    public static String tag = "AppLog";
    /** Whether the action reports are logged too; off unless a caller switches it on (GUESS: off, a release default). */
    public static boolean debug = false;
    /** The log these settings belong to (log.Logger), as the finish task (app.ui4.ScheduledTask) holds it before its debug line. */
    public static final log.Logger logger = log.Logger.INSTANCE;

    private LogConfig() {
    }
}
