package app.text;

import app.util3.AppLogger;

/** Ends a log line being built (a label and a value) and writes it under the tag. */
public final class TextLogHelper {
    private TextLogHelper() {
    }

    public static void appendAndLog(String label, StringBuilder builder, String value, String tag) {
        builder.append(AppUtils.stripNoiseChars(label)).append(value);
        AppLogger.INSTANCE.info(tag, builder.toString());
    }
}
