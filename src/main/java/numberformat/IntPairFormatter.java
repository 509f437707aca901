package numberformat;

import app.text.AppUtils;

/** Log text of two labelled numbers. */
public final class IntPairFormatter {
    private IntPairFormatter() {
    }

    public static String format(String label, StringBuilder builder, int first, String nextLabel, int second) {
        return builder.append(AppUtils.stripNoiseChars(label)).append(first)
                .append(AppUtils.stripNoiseChars(nextLabel)).append(second).toString();
    }
}
