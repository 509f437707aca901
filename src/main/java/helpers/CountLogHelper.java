package helpers;

import analytics.sender.Logger;
import app.handlers.LogFormat;

/** The count log line under the name the video reports call: see {@link LogFormat#appendAndLog}. */
public final class CountLogHelper {
    private CountLogHelper() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, Logger logger, String tag) {
        LogFormat.appendAndLog(builder, value, logger, tag);
    }
}
