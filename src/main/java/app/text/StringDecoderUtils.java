package app.text;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringDecoderUtils {
    private StringDecoderUtils() {
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
