package strings;

import java.io.File;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    /** The MD5 of the file as hex, or null when it is missing or cannot be read. */
    public static String computeFileMd5(File file) {
        return app.text.AppUtils.Companion.computeFileMd5(file);
    }
}
