package logging;

import analytics.sender.Logger;
import app.text.AppUtils;

/**
 * Error log lines: the decoded label and the error (or value) appended to the builder given,
 * written as an error line under tag.
 */
public final class ErrorLogHelper {
    private ErrorLogHelper() {
    }

    public static void logError(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(error);
        logger.error(tag, builder.toString());
    }

    public static void logException(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        logError(encodedLabel, builder, error, logger, tag);
    }

    public static void appendAndLog(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        logError(encodedLabel, builder, error, logger, tag);
    }

    public static void appendErrorAndLog(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        logError(encodedLabel, builder, error, logger, tag);
    }

    /** logError under the name the video delete loop logs a failure by. */
    public static void log(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        logError(encodedLabel, builder, error, logger, tag);
    }
}
