package common

import android.content.Context
import app.device2.ProcessNames

/** Package facts under the names these callers use. */
object AppInfo {

    /** The installed version name. */
    fun versionName(context: Context): String = app.device2.AppInfo.getVersionName(context)

    /** The name of the process this code runs in (the package name for the main process). */
    fun channel(context: Context): String? = ProcessNames.getProcessName(context)
}
