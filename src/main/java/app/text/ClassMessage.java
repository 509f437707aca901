package app.text;

/** Messages naming a class between a decoded prefix and suffix, built in the builder given. */
public final class ClassMessage {
    private ClassMessage() {
    }

    public static String build(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    /** {@link #build} under the name the RTC stats report calls. */
    public static String compose(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return build(encodedPrefix, builder, type, encodedSuffix);
    }
}
