package support;

/** Log-line helper under the name the simple pay screen calls: hands on to {@link unnamed.TextAppender#append(String, StringBuilder, Object, String)}. */
public final class MessageParts {
    private MessageParts() {
    }

    /** Appends the decoded label, the value and the decoded suffix to the builder. */
    public static StringBuilder append(String encodedLabel, StringBuilder builder, Object value, String encodedSuffix) {
        return unnamed.TextAppender.append(encodedLabel, builder, value, encodedSuffix);
    }
}
