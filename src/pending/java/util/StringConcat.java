package util;

/** Message builders: decoded labels and the values after them, appended to the builder given. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String encodedLabel, StringBuilder builder, Object value) {
        return text.StringFormatter.format(encodedLabel, builder, value);
    }

    /** first, the separator, then second. */
    public static String concatWithChar(String first, char separator, String second) {
        return first + separator + second;
    }
}
