package app.text;

/** Messages naming a class between a decoded prefix and suffix: {@link ClassMessage} under the name GuideClient uses. */
public final class TypeMessages {
    private TypeMessages() {
    }

    public static String build(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return ClassMessage.build(encodedPrefix, builder, type, encodedSuffix);
    }
}
