package decoder;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringDecoder {
    /** Shared flag; BeautyActivity.initData sets it to 1. */
    public static int beautySettingsFlag;

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }
}
