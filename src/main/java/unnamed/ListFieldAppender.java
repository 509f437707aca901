package unnamed;

import java.util.List;

/**
 * toString helper of generated messages: completes a "name=[...]" entry for a repeated field.
 */
public final class ListFieldAppender {
    private ListFieldAppender() {
    }

    /** Appends the list to the entry's label and adds the finished entry to the field list. */
    public static void appendListToList(StringBuilder builder, List<?> list, List<? super String> fields) {
        fields.add(builder.append(list).toString());
    }
}
