package helpers;

import common.PLog;

/** The screen-record service's log under the name it imports: tag first, then the message, to logcat. */
public final class AppConfig {
    private AppConfig() {
    }

    /** A debug line: hands on to {@link PLog#d}. */
    public static void log(String tag, String msg) {
        PLog.d(tag, msg);
    }

    /** An info line: hands on to {@link PLog#i}. */
    public static void logInfo(String tag, String msg) {
        PLog.i(tag, msg);
    }
}
