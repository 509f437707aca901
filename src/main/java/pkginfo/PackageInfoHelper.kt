package pkginfo

import android.content.Context
import android.content.pm.PackageInfo

/** The app's own package info, or null where the package manager can't give it. */
object PackageInfoHelper {
    @JvmStatic
    fun get(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
