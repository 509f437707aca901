package app.text;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String joinWithClass(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    /** label1 value1 label2 value2, labels decoded, appended to the builder; returns its contents. */
    public static String join(String encodedLabel, StringBuilder builder, Object first, String encodedSecondLabel, Object second) {
        builder.append(app.text.AppUtils.stripNoiseChars(encodedLabel));
        builder.append(first);
        builder.append(app.text.AppUtils.stripNoiseChars(encodedSecondLabel));
        builder.append(second);
        return builder.toString();
    }
}
