package builder;

import analytics.params.ComposeMeasureHelper;

/** Log-line helper: two decoded labels, each followed by its value. */
public final class PairAppender {
    private PairAppender() {
    }

    public static void appendPairs(String firstLabel, StringBuilder builder, int first, String secondLabel, int second) {
        ComposeMeasureHelper.appendTwoIntsTranslated(firstLabel, builder, first, secondLabel, second);
    }

    /** appendPairs under the name the live callback's stats log calls. */
    public static void appendPair(String firstLabel, StringBuilder builder, int first, String secondLabel, int second) {
        appendPairs(firstLabel, builder, first, secondLabel, second);
    }

    /** The same log line with a text first value (the live callback's stats type). */
    public static void appendPair(String firstLabel, StringBuilder builder, String first, String secondLabel, int second) {
        builder.append(app.text.AppUtils.stripNoiseChars(firstLabel)).append(first)
                .append(app.text.AppUtils.stripNoiseChars(secondLabel)).append(second);
    }
}
