package util;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}, and the
 * download log lines to AppUtils's download logger.
 */
public final class Require {
    private Require() {
    }

    public static String decodeString(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static void logDownloadError(String message) {
        app.text.AppUtils.Companion.logDownloadError(message);
    }

    public static void logDownloadInfo(String message) {
        app.text.AppUtils.Companion.logDownloadInfo(message);
    }
}
