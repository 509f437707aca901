package app.store

import android.content.Context
import android.os.Build
import app.text.AppUtils

/** Where the app was installed from ("store_from"): the installing store's package name. */
object StoreSource {

    /** The installer's package name, "" when there is none or it cannot be read. */
    @JvmStatic
    fun resolve(context: Context): String = try {
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        }
        installer ?: AppUtils.stripNoiseChars("")
    } catch (e: Exception) {
        e.printStackTrace()
        AppUtils.stripNoiseChars("")
    }

    /** [resolve] under the name the device report calls. */
    @JvmStatic
    fun getSource(context: Context): String = resolve(context)
}
