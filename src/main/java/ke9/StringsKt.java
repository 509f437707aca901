package ke9;

/**
 * kotlin.text.StringsKt under another name: sa pads the start with '0' to the given length; Bf is
 * the text after the last '.' (the missing value when there is none), as File.extension takes it
 * (GUESS: the shrunk call keeps only the text and the missing value, the asset loader's file suffix).
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static String sa(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    public static String Bf(String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
