package logformat;

import app.text.TextJoiner;

/** Log text of two labelled values, the labels decoded. */
public final class PairLogFormatter {
    private PairLogFormatter() {
    }

    public static String format(String encodedLabel, StringBuilder builder, Object first, String encodedSecondLabel, Object second) {
        return TextJoiner.join(encodedLabel, builder, first, encodedSecondLabel, second);
    }
}
