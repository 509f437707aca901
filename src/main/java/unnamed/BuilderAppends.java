package unnamed;

/** toString appends under the name the coupon events build their text by: hands on to IntAppender. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendIntAndText(StringBuilder builder, Object value, String nextLabel) {
        return IntAppender.appendIntAndText(builder, value, nextLabel);
    }
}
