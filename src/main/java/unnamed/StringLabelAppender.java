package unnamed;

/** A toString helper under the name the connection stats import: see {@link IntAppender#append}. */
public final class StringLabelAppender {
    private StringLabelAppender() {
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendStringWithLabel(StringBuilder builder, Object value, String nextLabel) {
        return IntAppender.append(builder, value, nextLabel);
    }
}
