package app.strings;

/** Messages naming a class between a decoded prefix and suffix, built in the builder given. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }
}
