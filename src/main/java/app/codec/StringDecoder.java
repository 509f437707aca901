package app.codec;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
