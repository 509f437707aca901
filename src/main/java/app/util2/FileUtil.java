package app.util2;

import android.content.Context;

import java.io.File;

/** File deletes under the name the span cache calls; see util.AppUtils. */
public final class FileUtil {
    private FileUtil() {
    }

    /** Deletes the file, or the directory with everything under it; true if all of it went. */
    public static boolean deleteFileFully(Context context, File file) {
        return util.AppUtils.deleteFileFully(context, file);
    }
}
