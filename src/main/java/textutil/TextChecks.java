package textutil;

/** Text checks for the privacy strings that the device data points read from preferences. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for null, empty or whitespace-only text ({@link strings.StringUtils#isNullOrBlank}). */
    public static boolean isNullOrBlank(String text) {
        return strings.StringUtils.isNullOrBlank(text);
    }

    /** The text cut to its first maxLength characters; shorter text is kept as it is. */
    public static String truncateTo(int maxLength, String text) {
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
