package text;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class MessageComposer {
    private MessageComposer() {
    }

    public static String compose(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }
}
