package formatter;

import analytics.params.StringAppendUtils;

/** Log text of a decoded label, a number and a decoded suffix. */
public final class IntLogFormatter {
    private IntLogFormatter() {
    }

    public static String format(String encodedLabel, StringBuilder builder, int value, String encodedSuffix) {
        return StringAppendUtils.appendIntAndToString(encodedLabel, builder, value, encodedSuffix);
    }
}
