package app.logformat;

import app.log.LogHelper;

/** The log-collect job's path line under the name it imports: see {@link LogHelper#appendAndLog}. */
public final class PathLogger {
    private PathLogger() {
    }

    /** The decoded label and the value as a debug line under tag. */
    public static void appendAndLog(String encodedLabel, StringBuilder builder, Object value, Object logger, String tag) {
        LogHelper.appendAndLog(encodedLabel, builder, value, logger, tag);
    }
}
