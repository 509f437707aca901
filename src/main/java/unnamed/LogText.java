package unnamed;

import analytics.sender.Logger;
import app.text.AppUtils;
import app.util3.AppLogger;
import logging.ErrorLogHelper;

/**
 * Log-line builders: labels are hidden strings (decoded here), values are appended as they are.
 * The forms that log write the finished line through AppLogger under the tag given.
 */
public final class LogText {
    private LogText() {
    }

    private static String decoded(String encoded) {
        return AppUtils.Companion.stripNoiseChars(encoded);
    }

    /** Appends the value and the decoded label that follows it. */
    public static StringBuilder appendField(StringBuilder builder, Object value, String encodedNextLabel) {
        return StringBuilders.appendWithSuffix(builder, value, encodedNextLabel);
    }

    /** The same as {@link #appendField}. */
    public static StringBuilder appendAll(StringBuilder builder, Object value, String encodedNextLabel) {
        return appendField(builder, value, encodedNextLabel);
    }

    /** The same as {@link #appendField}, under the name the gift sender's log calls. */
    public static StringBuilder appendThen(StringBuilder builder, Object value, String encodedNextLabel) {
        return appendField(builder, value, encodedNextLabel);
    }

    /** The same as {@link #appendField}. */
    public static StringBuilder appendPart(StringBuilder builder, Object value, String encodedNextLabel) {
        return appendField(builder, value, encodedNextLabel);
    }

    /** Appends two labelled values: label, value, label, value. */
    public static StringBuilder appendPairs(String encodedFirstLabel, StringBuilder builder, Object first,
                                            String encodedSecondLabel, Object second) {
        return builder.append(decoded(encodedFirstLabel)).append(first)
                .append(decoded(encodedSecondLabel)).append(second);
    }

    /** The same as {@link #appendPairs}, under the name the config settings' log calls. */
    public static StringBuilder appendAll(String encodedFirstLabel, StringBuilder builder, Object first,
                                          String encodedSecondLabel, Object second) {
        return appendPairs(encodedFirstLabel, builder, first, encodedSecondLabel, second);
    }

    /** The same as {@link #appendPairs}. */
    public static StringBuilder appendFields(String encodedFirstLabel, StringBuilder builder, Object first,
                                             String encodedSecondLabel, Object second) {
        return appendPairs(encodedFirstLabel, builder, first, encodedSecondLabel, second);
    }

    /** Two labelled values as one line. */
    public static String join(String encodedFirstLabel, StringBuilder builder, Object first,
                              String encodedSecondLabel, Object second) {
        return appendPairs(encodedFirstLabel, builder, first, encodedSecondLabel, second).toString();
    }

    /** The same as {@link #join(String, StringBuilder, Object, String, Object)}. */
    public static String build(String encodedFirstLabel, StringBuilder builder, Object first,
                               String encodedSecondLabel, Object second) {
        return join(encodedFirstLabel, builder, first, encodedSecondLabel, second);
    }

    /** Label, value and closing label as one line. */
    public static String join(String encodedLabel, StringBuilder builder, Object value, String encodedSuffix) {
        return builder.append(decoded(encodedLabel)).append(value).append(decoded(encodedSuffix)).toString();
    }

    /** The same as {@link #join(String, StringBuilder, Object, String)}. */
    public static String build(String encodedLabel, StringBuilder builder, Object value, String encodedSuffix) {
        return join(encodedLabel, builder, value, encodedSuffix);
    }

    /** The decoded label and the value as one line. */
    public static String build(String encodedLabel, StringBuilder builder, Object value) {
        return builder.append(decoded(encodedLabel)).append(value).toString();
    }

    /** Plain (not hidden) labels with their values as one line. */
    public static String join(String firstLabel, int first, String secondLabel, String second) {
        return firstLabel + first + secondLabel + second;
    }

    /** {@link #appendAndLog} for an int, as the gift panel's hide callback logs its state. */
    public static void logWithInt(String encodedLabel, StringBuilder builder, int value, String tag) {
        appendAndLog(encodedLabel, builder, value, tag);
    }

    /** The decoded label and the value as a debug line of the given logger (the global live manager's). */
    public static void logWithValue(String encodedLabel, Object value, AppLogger logger, String tag) {
        logger.d(tag, decoded(encodedLabel) + value);
    }

    /** Appends the value to the line begun in builder and logs it under tag. */
    public static void appendValueAndLog(StringBuilder builder, Object value, String tag) {
        AppLogger.d(tag, builder.append(value).toString());
    }

    /** {@link #build(String, StringBuilder, Object, String, Object)} under the name the streaming controller's logs call. */
    public static String buildWithText(String encodedFirstLabel, StringBuilder builder, Object first,
                                       String encodedSecondLabel, Object second) {
        return build(encodedFirstLabel, builder, first, encodedSecondLabel, second);
    }

    /** {@link #appendValueAndLog} under the name the pusher's live-info log calls. */
    public static void printBoolean(StringBuilder builder, Object value, String tag) {
        appendValueAndLog(builder, value, tag);
    }

    /** Appends the decoded label, the value and the decoded next label, for the caller to go on with. */
    public static StringBuilder appendLabeledFlag(String encodedLabel, StringBuilder builder, Object value,
                                                  String encodedNextLabel) {
        return builder.append(decoded(encodedLabel)).append(value).append(decoded(encodedNextLabel));
    }

    /** {@link #build(String, StringBuilder, Object)} under the name the banner error log calls. */
    public static String withThrowable(String encodedLabel, StringBuilder builder, Object value) {
        return build(encodedLabel, builder, value);
    }

    /** Logs the decoded label and the value under tag. */
    public static void appendAndLog(String encodedLabel, StringBuilder builder, Object value, String tag) {
        AppLogger.d(tag, builder.append(decoded(encodedLabel)).append(value).toString());
    }

    /** The same as {@link #appendAndLog}. */
    public static void logWithValue(String encodedLabel, StringBuilder builder, Object value, String tag) {
        appendAndLog(encodedLabel, builder, value, tag);
    }

    /** Appends the value to the line begun in builder and logs it under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        appendValueAndLog(builder, value, tag);
    }

    /** The decoded label and the value as a debug line of logger. */
    public static void appendAndLog(String encodedLabel, StringBuilder builder, Object value, Logger logger, String tag) {
        logger.debug(tag, builder.append(decoded(encodedLabel)).append(value).toString());
    }

    /** The same as {@link #appendAndLog(String, StringBuilder, Object, Logger, String)}. */
    /** {@link #appendAndLog(String, StringBuilder, Object, Logger, String)} for a count. */
    public static void appendCountAndLog(String encodedLabel, StringBuilder builder, int count, Logger logger, String tag) {
        appendAndLog(encodedLabel, builder, count, logger, tag);
    }

    public static void logFlag(String encodedLabel, StringBuilder builder, Object value, Logger logger, String tag) {
        appendAndLog(encodedLabel, builder, value, logger, tag);
    }

    /** The decoded label and the value as a debug line of logger. */
    public static void debugWithValue(String encodedLabel, Object value, Logger logger, String tag) {
        appendAndLog(encodedLabel, new StringBuilder(), value, logger, tag);
    }

    /** The decoded label and the value as a debug line under tag. */
    public static void logJoined(String encodedLabel, Object value, String tag) {
        AppLogger.d(tag, decoded(encodedLabel) + value);
    }

    /** The decoded label and the error as an error line of logger. */
    public static void logError(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        ErrorLogHelper.logError(encodedLabel, builder, error, logger, tag);
    }

    /** The decoded label and the error as an error line of logger. */
    public static void appendErrorAndLog(String encodedLabel, StringBuilder builder, Object error, Logger logger, String tag) {
        ErrorLogHelper.appendErrorAndLog(encodedLabel, builder, error, logger, tag);
    }
}
