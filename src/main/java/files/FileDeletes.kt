package files

import android.content.Context
import java.io.File

/** [util.AppUtils.deleteFileFully] as the Context extension the download task calls. */
fun Context.deleteFileFully(file: File): Boolean = util.AppUtils.deleteFileFully(this, file)
