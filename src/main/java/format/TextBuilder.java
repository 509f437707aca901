package format;

import app.text.AppUtils;

/**
 * Message helper: the decoded text, then the value, as one string (the form the sync event
 * manager builds its log lines in).
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String build(String text, StringBuilder builder, Object value) {
        builder.append(AppUtils.stripNoiseChars(text));
        builder.append(value);
        return builder.toString();
    }
}
