package app.storage;

import android.content.Context;

import java.io.File;

/** Storage helpers under the name their callers import; they hand on to util.AppUtils. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Deletes the file or directory with everything under it; a failure is ignored. */
    public static void deleteFileQuietly(Context context, File file) {
        util.AppUtils.deleteFileQuietly(context, file);
    }
}
