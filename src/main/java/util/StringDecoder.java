package util;

import android.app.Activity;

import java.io.File;

import app.call.tasks.ChatHelper;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}; the cache
 * directory helpers hand on to {@link ChatHelper}'s.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    /** Deletes the file, or the directory with everything under it; null does nothing. */
    public static void deleteDir(File dir) {
        ChatHelper.Companion.deleteRecursively(dir);
    }

    /** Total length in bytes of the files under dir. */
    public static long dirSize(File dir) {
        return ChatHelper.Companion.getDirSize(dir);
    }

    /** The size as KB, MB, GB or TB with two decimals. */
    public static String formatSize(long bytes) {
        return ChatHelper.Companion.formatSize((double) bytes);
    }

    /** Hides the soft keyboard before the activity finishes. */
    public static void beforeFinish(Activity activity) {
        AppUtils.hideKeyboard(activity);
    }
}
