package app.text;

/** Messages naming a class between a decoded prefix and suffix, built in the builder given. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String withClass(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }
}
