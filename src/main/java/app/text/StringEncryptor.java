package app.text;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringEncryptor {
    private StringEncryptor() {
    }

    public static String decrypt(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
