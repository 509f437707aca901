package logging;

import text.StringFormatter;

/** A log tag built from a hidden prefix, a middle part and a hidden suffix, as StringFormatter builds it. */
public final class TagBuilder {
    private TagBuilder() {
    }

    public static String build(String encodedPrefix, String middle, String encodedSuffix) {
        return StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }
}
