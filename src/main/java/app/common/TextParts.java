package app.common;

/** Key and log text helper under the name the tran history key builder calls. */
public final class TextParts {
    private TextParts() {
    }

    /** {@link unnamed.TextAppender#appendParts}: the decoded first label and value, then the decoded second label and value. */
    public static String appendParts(String firstLabel, StringBuilder builder, Object first, String secondLabel, Object second) {
        return unnamed.TextAppender.appendParts(firstLabel, builder, first, secondLabel, second);
    }
}
