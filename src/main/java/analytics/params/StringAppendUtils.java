package analytics.params;

import app.text.StringDecoder;

public final class StringAppendUtils {
    public static void appendLong(StringBuilder builder, Long value, String encodedSuffix) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
    }

    /** {@link #appendLong} under the name the call message callback's log lines call. */
    public static void appendLongAndText(StringBuilder builder, Long value, String encodedSuffix) {
        appendLong(builder, value, encodedSuffix);
    }

    public static void appendIntTranslated(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
    }

    /** Same as appendIntTranslated, under the name the private room chat list logs its binds with. */
    public static void appendValue(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Same as appendIntTranslated, under the name the video frame output's jank log calls. */
    public static void appendLabeledInt(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Same as appendIntTranslated (the network keeper's name). */
    public static void append(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Same as appendIntTranslated: the decoded prefix, the value, the decoded suffix. */
    public static void appendTextIntText(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Same as appendIntTranslated, under the name the room viewer controller logs with. */
    public static void appendIntBetween(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Same as appendIntTranslated, under the name the mic reward tips log with. */
    public static void appendWithInt(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Same as appendIntAndToString, under the name the mic reward tips log with. */
    public static String buildWithInt(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        return appendIntAndToString(encodedPrefix, builder, value, encodedSuffix);
    }

    public static String appendIntAndToString(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendValue(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(StringDecoder.stripNoiseChars(encodedLabel));
    }

    /** appendValue under the name the log entries' toString calls. */
    public static StringBuilder appendField(StringBuilder builder, Object value, String encodedLabel) {
        return appendValue(builder, value, encodedLabel);
    }

    /** The same as appendIntTranslated, for a result code between two decoded labels. */
    public static void appendCode(String encodedPrefix, StringBuilder builder, int code, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, code, encodedSuffix);
    }

    /** The same as appendIntTranslated, under the name part of the callers use. */
    public static void appendIntWithLabel(String encodedPrefix, StringBuilder builder, int value, String encodedSuffix) {
        appendIntTranslated(encodedPrefix, builder, value, encodedSuffix);
    }
}
