package analytics.params;

import app.text.StringDecoder;
import app.util3.AppLogger;

import java.util.Map;

public final class LogBuilderUtils {
    /** Reads one element with the creator into the list; returns the index advanced by step. */
    public static <T> int addFromParcel(android.os.Parcelable.Creator<T> creator, android.os.Parcel parcel, java.util.List<T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Appends the last value and the closing character; returns the finished text. */
    public static String appendLast(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the last value and the closing character; returns the finished text. */
    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** appendAndPost under the name the chat user list logs its page by. */
    public static void logWithInt(StringBuilder builder, int value, AppLogger logger, String tag) {
        appendAndPost(builder, value, logger, tag);
    }

    /** appendAndPost under the name the room viewer controller logs its count by. */
    public static void appendIntAndLog(StringBuilder builder, int value, AppLogger logger, String tag) {
        appendAndPost(builder, value, logger, tag);
    }

    public static void appendAndPost(StringBuilder builder, int value, AppLogger logger, String tag) {
        builder.append(value);
        logger.d(tag, builder.toString());
    }

    /** The decoded label, then the flag, logged as one debug line (the notification guide's form). */
    public static void appendAndPost(String encodedLabel, StringBuilder builder, boolean value, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(encodedLabel)).append(value);
        logger.d(tag, builder.toString());
    }

    public static String appendMapAndChar(StringBuilder builder, Map map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntTranslated(StringBuilder builder, int value, String encodedSuffix) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    /** Appends the value, then the decoded suffix; returns the finished text (the rule file name of app.flow2.CallbackAdapter). */
    public static String concat(StringBuilder builder, Object value, String encodedSuffix) {
        return builder.append(value).append(StringDecoder.stripNoiseChars(encodedSuffix)).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendPair(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(StringDecoder.stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendFieldAndLabel(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(StringDecoder.stripNoiseChars(encodedLabel));
    }

    /** Appends the value and the closing character; returns the finished text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the value and writes the line to the logger as a debug line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, AppLogger logger, String tag) {
        builder.append(value);
        logger.d(tag, builder.toString());
    }

    /** Appends the last text and the closing character; returns the finished text. */
    public static String appendStringAndClose(StringBuilder builder, String value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** {@link EventParams#putParams} (two params, keys stripped of noise) under the name the chat list's tab report calls. */
    public static void putParams(String firstKey, app.analytics.EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putParams(firstKey, logger, firstValue, secondKey, secondValue);
    }
}
