package StringDecoder;

import java.io.File;
import java.util.HashMap;

/**
 * Hands on to {@link app.text.AppUtils}: encoded strings to stripNoiseChars, files to
 * computeFileMd5, header lookups and the download log lines to AppUtils's own.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    /** The file's MD5 as hex, or null when it is missing or cannot be read. */
    public static String computeFileMd5(File file) {
        return app.text.AppUtils.Companion.computeFileMd5(file);
    }

    /** The value of the first key equal to key ignoring case, or null. */
    public static String findValueIgnoreCase(String key, HashMap<String, String> map) {
        return app.text.AppUtils.Companion.findValueIgnoreCase(key, map);
    }

    public static void logDownloadInfo(String message) {
        app.text.AppUtils.Companion.logDownloadInfo(message);
    }

    public static void logDebug(String message) {
        app.text.AppUtils.Companion.logDownloadDebug(message);
    }

    public static void logError(String message) {
        app.text.AppUtils.Companion.logDownloadError(message);
    }
}
