package core;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class Common {
    private Common() {
    }

    public static String str(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
