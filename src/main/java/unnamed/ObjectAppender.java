package unnamed;

/**
 * toString helper: appends a field value and the decoded label of the next field (the same as
 * StringBuilders.append, under the name the attachments call).
 */
public final class ObjectAppender {
    private ObjectAppender() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return StringBuilders.append(builder, value, nextLabel);
    }
}
