package trace;

import app.util3.AppLogger;

/** The transcoder's trace lines: a debug line of {@link AppLogger} under the session's tag. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void log(String tag, String message) {
        AppLogger.INSTANCE.debug(tag, message);
    }
}
