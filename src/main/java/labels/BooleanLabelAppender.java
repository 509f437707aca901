package labels;

import unnamed.IntAppender;

/** A toString helper under the name the connection stats import: see {@link IntAppender#append}. */
public final class BooleanLabelAppender {
    private BooleanLabelAppender() {
    }

    /** Appends the flag, then the decoded label of the next field. */
    public static StringBuilder appendBooleanWithLabel(StringBuilder builder, boolean value, String nextLabel) {
        return IntAppender.append(builder, value, nextLabel);
    }
}
