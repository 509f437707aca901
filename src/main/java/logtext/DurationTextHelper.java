package logtext;

import app.handlers.LogFormat;

/** {@link LogFormat#appendLong} under the name the first-render log calls: label, value, then the next label. */
public final class DurationTextHelper {
    private DurationTextHelper() {
    }

    public static void appendDuration(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        LogFormat.appendLong(encodedLabel, builder, value, encodedNext);
    }
}
