package app.text;

/** The "need an implementation of this interface" message, as MessageFormatter builds it. */
public final class ClassNameConcat {
    private ClassNameConcat() {
    }

    public static String join(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }
}
