package common;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class Kit {
    private Kit() {
    }

    public static String str(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
