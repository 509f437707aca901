package naming;

/** The decoded prefix, the middle as given, then the decoded suffix. */
public final class NameJoiner {
    private NameJoiner() {
    }

    public static String join(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }
}
