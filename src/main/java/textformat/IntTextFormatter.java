package textformat;

import app.text.AppUtils;

/** Log text of a label, a number, a second label and a text. */
public final class IntTextFormatter {
    private IntTextFormatter() {
    }

    public static String format(String label, StringBuilder builder, int value, String nextLabel, String text) {
        return builder.append(AppUtils.stripNoiseChars(label)).append(value)
                .append(AppUtils.stripNoiseChars(nextLabel)).append(text).toString();
    }
}
