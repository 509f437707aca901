package formatter;

import java.util.Date;

/** Dates parsed with a decoded pattern. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The text parsed with the decoded pattern, or null when it does not parse. */
    public static Date toDate(String encodedPattern, String input) {
        return text.StringFormatter.parseDate(encodedPattern, input);
    }
}
