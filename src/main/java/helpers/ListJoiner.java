package helpers;

import com.netease.nimlib.log.facade.LogProxy;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String join(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    /** Appends the decoded label and the value, then writes the result as a verbose line under tag. */
    public static void appendLabelled(String encodedLabel, StringBuilder builder, long value, String tag) {
        builder.append(app.text.AppUtils.stripNoiseChars(encodedLabel));
        builder.append(value);
        LogProxy.logVerbose(tag, builder.toString());
    }

    /** Same as appendLabelled. */
    public static void logJoined(String encodedLabel, StringBuilder builder, long value, String tag) {
        appendLabelled(encodedLabel, builder, value, tag);
    }

    /** Same as appendLabelled. */
    public static void appendAndLog(String encodedLabel, StringBuilder builder, long value, String tag) {
        appendLabelled(encodedLabel, builder, value, tag);
    }

    /** Same as appendLabelled. */
    public static void logWithValue(String encodedLabel, StringBuilder builder, long value, String tag) {
        appendLabelled(encodedLabel, builder, value, tag);
    }
}
