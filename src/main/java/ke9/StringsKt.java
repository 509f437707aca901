package ke9;

/** kotlin.text.StringsKt under another name: sa pads the start with '0' to the given length. */
public final class StringsKt {
    private StringsKt() {
    }

    public static String sa(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
