package util;

/** The decoded prefix, the middle as given, then the decoded suffix. */
public final class StringCombiner {
    private StringCombiner() {
    }

    public static String combine(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }
}
