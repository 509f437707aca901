package messages;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static String join(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    public static String join(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    /**
     * Appends the decoded label and the first value, then the decoded separator and the second
     * value, to the builder (the simple pay screen's status lines).
     */
    public static String append(String encodedLabel, StringBuilder builder, Object first, String encodedSeparator, Object second) {
        return unnamed.TextAppender.appendParts(encodedLabel, builder, first, encodedSeparator, second);
    }
}
