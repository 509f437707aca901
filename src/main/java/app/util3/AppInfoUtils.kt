package app.util3

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import app.core.DeviceInfo2

/**
 * The app's own package facts, read from the package manager (app.core.DeviceInfo2) under the
 * names these callers use. Lookups that fail give an empty text.
 */
object AppInfoUtils {

    /** The version name the package declares. */
    @JvmStatic
    fun getVersionName(context: Context): String = DeviceInfo2.getVersionName(context) ?: ""

    /**
     * The build the about screen shows under its version line: the package's version code
     * (GUESS: nothing in the tree shows what the build line held).
     */
    @JvmStatic
    fun getBuildInfo(context: Context): String = DeviceInfo2.getVersionCode(context).toString()

    @JvmStatic
    fun getAppVersionName(context: Context): String = getVersionName(context)

    @JvmStatic
    fun getVersion(context: Context): String = getVersionName(context)

    /** The app's label as the launcher shows it. */
    @JvmStatic
    fun getAppName(context: Context?): String = context?.let { DeviceInfo2.getAppName(it) } ?: ""

    @JvmStatic
    fun packageName(context: Context): String = context.packageName

    @JvmStatic
    fun getAppPackageName(context: Context): String = packageName(context)

    /**
     * The key the RTC and media settings XOR-decode their stored app id with: the package name
     * (GUESS: the tree shows no source of this key; the package name is the plainest fact of the
     * app itself that a context gives).
     */
    @JvmStatic
    fun getDecodeKey(context: Context): String = context.packageName

    /**
     * The install channel the IM bootstrap XOR-decodes its stored app key with
     * (GUESS: the tree shows no channel source for it; the same key as [getDecodeKey], the one the
     * RTC app id is decoded with).
     */
    @JvmStatic
    fun getChannel(context: Context): String = getDecodeKey(context)

    /** [getDecodeKey] under the name the media config reads it by. */
    @JvmStatic
    fun infoOf(context: Context): String = getDecodeKey(context)

    /** Whether this code runs in the app's main process (the one named as the package). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = currentProcessName(context) == context.packageName

    /** The name of the process this code runs in (the package name in the main process). */
    @JvmStatic
    fun currentProcessName(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
