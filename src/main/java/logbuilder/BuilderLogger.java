package logbuilder;

import app.util3.AppLogger;

/** Ends a log line being built with a value and writes it under the tag. */
public final class BuilderLogger {
    private BuilderLogger() {
    }

    public static void logWithInt(StringBuilder builder, int value, String tag) {
        AppLogger.info(tag, builder.append(value).toString());
    }

    public static void appendAndLog(StringBuilder builder, boolean value, String tag) {
        AppLogger.info(tag, builder.append(value).toString());
    }
}
