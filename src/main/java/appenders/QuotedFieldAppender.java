package appenders;

import analytics.params.SizeUtils;

/**
 * toString helper: appends a field value, its closing quote and the decoded label of the next
 * field (SizeUtils.appendWithSeparator, under the name the AI results call).
 */
public final class QuotedFieldAppender {
    private QuotedFieldAppender() {
    }

    public static void append(StringBuilder builder, String value, char quote, String nextLabel) {
        SizeUtils.appendWithSeparator(builder, value, quote, nextLabel);
    }
}
