package appenders;

import unnamed.StringBuilders;

import java.util.List;

/**
 * toString helper: appends a list field and the decoded label of the next field
 * (StringBuilders.append, under the name the AI results call).
 */
public final class ListFieldAppender {
    private ListFieldAppender() {
    }

    public static void append(StringBuilder builder, List<?> list, String nextLabel) {
        StringBuilders.append(builder, list, nextLabel);
    }
}
