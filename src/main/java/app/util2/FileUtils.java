package app.util2;

import android.content.Context;

import java.io.File;

/** The storage helper under the name the fallback file imports; it hands on to util.AppUtils. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file or directory with everything under it; a failure is ignored. */
    public static void deleteFileQuietly(Context context, File file) {
        util.AppUtils.deleteFileQuietly(context, file);
    }
}
