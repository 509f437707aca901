package logformat;

import app.text.AppUtils;
import app.util3.AppLogger;

/** Labelled log lines. */
public final class LabelLogger {
    private LabelLogger() {
    }

    /** Writes the label and the number under the tag. */
    public static void logIntLabel(String label, StringBuilder builder, int value, String tag) {
        AppLogger.info(tag, builder.append(AppUtils.stripNoiseChars(label)).append(value).toString());
    }

    /** Appends the label, the value and the next label, for the caller to go on with. */
    public static void appendLabeled(String label, StringBuilder builder, String value, String nextLabel) {
        builder.append(AppUtils.stripNoiseChars(label)).append(value).append(AppUtils.stripNoiseChars(nextLabel));
    }
}
