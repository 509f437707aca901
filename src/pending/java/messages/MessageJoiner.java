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
}
