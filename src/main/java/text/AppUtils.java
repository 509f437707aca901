package text;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String stripChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String cleanString(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
