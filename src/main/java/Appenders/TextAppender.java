package Appenders;

import app.text.AppUtils;

/** Log-line helper: two decoded labels, each followed by its value. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendFields(String firstLabel, StringBuilder builder, Object first, String secondLabel, Object second) {
        builder.append(AppUtils.Companion.stripNoiseChars(firstLabel)).append(first)
                .append(AppUtils.Companion.stripNoiseChars(secondLabel)).append(second);
    }
}
