package app.text;

import java.util.Map;

import app.util3.AppLogger;

/**
 * Builds short messages from encoded parts. Every encoded part goes through
 * {@link AppUtils#stripNoiseChars(String)}; values are appended as given.
 */
public final class MessageFormatter implements com.google.android.gms.tasks.OnFailureListener {
    /** The SMS consent start's failure listener (the third-party login presenter passes a new one). */
    public MessageFormatter() {
    }

    /** The SMS user consent could not start: the failure is logged under the presenter's tag. */
    @Override
    public void onFailure(Exception e) {
        AppLogger.instance.e(app.auth.thirdparty.LoginPresenter.TAG, String.valueOf(e));
    }

    public static String stripNoiseChars(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    /**
     * Appends the decoded prefix, the class (as Class.toString() gives it) and the decoded suffix
     * to the builder and returns its whole contents.
     */
    public static String buildMessage(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        builder.append(AppUtils.stripNoiseChars(encodedPrefix));
        builder.append(type);
        builder.append(AppUtils.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    public static String format(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String build(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    /** buildMessage under the name the room game dialog's service check calls. */
    public static String join(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String concat(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String formatWithClass(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String joinWithClass(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String withClassName(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String buildClassMessage(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String appendClassName(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String formatClassMessage(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String appendClass(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String classMessage(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String appendFramed(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String joinClassName(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String appendClassMessage(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String needMethod(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    /**
     * Puts key with code into the table and returns the name of type, which the nested calls in
     * ShortCodeTable use as the key of the next entry.
     */
    public static String buildKey(short code, Map<String, Short> codes, String key, Class<?> type) {
        codes.put(key, code);
        return type.getName();
    }

    /** Appends the flag and the closing character; returns the whole builder contents. */
    public static String appendBooleanAndClose(StringBuilder builder, boolean flag, char closing) {
        builder.append(flag);
        builder.append(closing);
        return builder.toString();
    }

    /** The decoded prefix, the index and the decoded suffix (an indexed item's message). */
    public static String appendIndexed(String encodedPrefix, StringBuilder builder, int index, String encodedSuffix) {
        return builder.append(AppUtils.stripNoiseChars(encodedPrefix)).append(index)
                .append(AppUtils.stripNoiseChars(encodedSuffix)).toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char closing) {
        return appendBooleanAndClose(builder, flag, closing);
    }

    public static String appendAndClose(StringBuilder builder, boolean flag, char closing) {
        return appendBooleanAndClose(builder, flag, closing);
    }

    public static String finish(StringBuilder builder, boolean flag, char closing) {
        return appendBooleanAndClose(builder, flag, closing);
    }

    public static String appendFlag(StringBuilder builder, boolean flag, char closing) {
        return appendBooleanAndClose(builder, flag, closing);
    }

    public static String appendClosing(StringBuilder builder, boolean flag, char closing) {
        return appendBooleanAndClose(builder, flag, closing);
    }

    /** Appends the value to the builder and writes the result as a debug line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, AppLogger logger, String tag) {
        builder.append(value);
        logger.d(tag, builder.toString());
    }

    /** Appends the decoded label and the flag, then writes the result as a debug line under tag. */
    public static void appendAndLog(String encodedLabel, StringBuilder builder, boolean flag, String tag) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(flag);
        AppLogger.INSTANCE.d(tag, builder.toString());
    }

    public static void appendLog(StringBuilder builder, Object value, AppLogger logger, String tag) {
        appendAndLog(builder, value, logger, tag);
    }

    public static void log(StringBuilder builder, Object value, AppLogger logger, String tag) {
        appendAndLog(builder, value, logger, tag);
    }
}
