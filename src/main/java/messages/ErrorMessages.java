package messages;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String compose(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }
}
