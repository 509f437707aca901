package Jb;

/**
 * The hidden-string decoder its callers name; hands on to AppUtils.stripNoiseChars.
 */
public final class cx {
    private cx() {
    }

    public static String VF(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
