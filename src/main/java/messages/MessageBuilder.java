package messages;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    public static String concat(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    /** label1 value1 label2 value2, labels decoded, appended to the builder; returns its contents. */
    public static String buildMessage(String encodedLabel, StringBuilder builder, Object first, String encodedSecondLabel, Object second) {
        builder.append(app.text.AppUtils.stripNoiseChars(encodedLabel));
        builder.append(first);
        builder.append(app.text.AppUtils.stripNoiseChars(encodedSecondLabel));
        builder.append(second);
        return builder.toString();
    }
}
