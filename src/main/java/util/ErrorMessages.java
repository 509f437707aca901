package util;

/** Messages naming a class between a decoded prefix and suffix, built in the builder given. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String build(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }
}
