package unnamed;

import app.text.AppUtils;
import java.util.List;

/**
 * toString helper of generated messages: completes the last "name=value" entry and hands back the
 * decoded separator for joining the entries.
 */
public final class LongFieldAppender {
    private LongFieldAppender() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }



    /** Appends the value, adds the entry to the field list and returns the decoded separator. */
    public static String appendLongToList(StringBuilder builder, Object value, List<? super String> fields,
            String separator) {
        fields.add(builder.append(value).toString());
        return noiseFree(separator);
    }
}
