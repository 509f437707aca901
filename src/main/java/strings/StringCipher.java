package strings;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
