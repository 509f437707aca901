package app.text;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringObfuscator {
    private StringObfuscator() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String decrypt(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String decodeNoise(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
