package util;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String cleanString(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
