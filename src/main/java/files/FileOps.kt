package files

import android.content.Context
import java.io.File

/** File moves and deletes of the downloader. */
object FileOps {
    /** Moves [from] to [to]; see util.AppUtils.moveFile. */
    @JvmStatic
    fun rename(context: Context, from: File, to: File): Boolean = util.AppUtils.moveFile(context, from, to)

    /** Deletes [file], or the directory with everything under it; see util.AppUtils.deleteFileFully. */
    @JvmStatic
    fun delete(context: Context, file: File): Boolean = util.AppUtils.deleteFileFully(context, file)
}
