package app.upload

import android.content.Context
import app.util3.AppInfoUtils

/**
 * The process facts the monitors read at start-up: the package name (filled by the first caller
 * from the application and shared after), this process's name and whether it is the main one
 * (both from AppInfoUtils).
 */
object PackageNameProvider {
    @JvmField var packageName: String? = null

    @JvmStatic
    fun processName(context: Context): String = AppInfoUtils.currentProcessName(context)

    /** True in the app's main process, where the monitors report their start. */
    @JvmStatic
    fun isReady(context: Context): Boolean = AppInfoUtils.isMainProcess(context)
}
