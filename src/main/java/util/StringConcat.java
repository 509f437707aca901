package util;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    /** The decoded text appended to the builder; returns the whole builder contents. */
    public static String appendToString(String encoded, StringBuilder builder) {
        return builder.append(app.text.AppUtils.stripNoiseChars(encoded)).toString();
    }

    /** first, the separator, then second. */
    public static String concatWithChar(String first, char separator, String second) {
        return first + separator + second;
    }
}
