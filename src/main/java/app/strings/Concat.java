package app.strings;

/** Plain concatenations of the parts as given (nothing is decoded: the callers pass values and plain text). */
public final class Concat {
    private Concat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String withInt(String text, int value) {
        return text + value;
    }
}
