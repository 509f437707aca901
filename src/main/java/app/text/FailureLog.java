package app.text;

import analytics.params.ComposeMeasureHelper;
import app.util3.AppLogger;

/**
 * ComposeMeasureHelper.logException under the name the user status loads log their failures by:
 * the decoded prefix and the error, as one error line under the tag.
 */
public final class FailureLog {
    private FailureLog() {
    }

    public static void log(String encodedPrefix, StringBuilder builder, Exception error, AppLogger logger, String tag) {
        ComposeMeasureHelper.logException(encodedPrefix, builder, error, logger, tag);
    }
}
