package StringDecoder;

import java.io.File;

/** Hands on to {@link app.text.AppUtils}: encoded strings to stripNoiseChars, files to computeFileMd5. */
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
}
