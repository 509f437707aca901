package app.text;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String join(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    /** The three parts joined as they are. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
