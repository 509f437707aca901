package formatter;

import analytics.params.StringAppendUtils;

/** Log text of a decoded label, a number and a decoded suffix. */
public final class IntLogFormatter {
    private IntLogFormatter() {
    }

    public static String format(String encodedLabel, StringBuilder builder, int value, String encodedSuffix) {
        return StringAppendUtils.appendIntAndToString(encodedLabel, builder, value, encodedSuffix);
    }

    /** {@link #format} under the name the filter popup's click log calls it by. */
    public static String appendInt(String encodedLabel, StringBuilder builder, int value, String encodedSuffix) {
        return format(encodedLabel, builder, value, encodedSuffix);
    }
}
