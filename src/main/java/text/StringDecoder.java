package text;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}, and the
 * download-log and file-decrypt calls on to the same class. ZipExtractor also creates an
 * instance and passes it on as the extract settings of a ZipExtractTask.
 */
public final class StringDecoder {
    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static void logDownloadInfo(String message) {
        app.text.AppUtils.Companion.logDownloadInfo(message);
    }

    /** Decrypts src into dst with AES/CBC, key and IV both taken from key. */
    public static void decryptFile(String key, String src, String dst) {
        app.text.AppUtils.Companion.decryptFile(key, src, dst);
    }
}
