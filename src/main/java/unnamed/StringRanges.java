package unnamed;

/** Text ranges. */
public final class StringRanges {
    private StringRanges() {
    }

    /** The text without its first startTrim and last endTrim characters. */
    public static String substringRange(String text, int startTrim, int endTrim) {
        return text.substring(startTrim, text.length() - endTrim);
    }
}
