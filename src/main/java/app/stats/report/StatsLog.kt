/*
 * Provides the library's debug and warning logging and caches the app's version name and code.
 * Debug-style messages go out only when the bridge is initialized and the config has isDebug set.
 * The logger is resolved through AppJoint on first use. The version fields start out blank and are
 * filled from the package manager on first request.
 */
package app.stats.report

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.content.pm.PackageManager
import app.api.Logger
import app.bridge6.AppBridge
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

object StatsLog {

    /**
     * Runs on its own started handler thread, created when this object first loads.
     */
    @JvmField val handler: Handler
    var versionName = AppUtils.stripNoiseChars("")
    var versionCode = AppUtils.stripNoiseChars("")
    /**
     * Resolved once; a null result makes every log call a no-op.
     */
    val loggerLazy = lazy {
        AppJoint.b5.b5(
            Logger::class.java
        )
    }

    init {
        val handlerThread = HandlerThread(
            AppUtils.stripNoiseChars("sta\$tis%tic&s_b'ack(gro)und*_ru+n")
        )
        handlerThread.start()
        handler = Handler(handlerThread.getLooper())
    }

    /**
     * Get version code string
     */
    fun getVersionCode(context: android.content.Context): String {
        // Loading is keyed on versionName, not versionCode; both are set in the same load.
        if (versionName.isBlank()) {
            loadVersionInfo(context)
        }
        return versionCode
    }

    /** [getVersionCode] and [getVersionName], under the calls the lifecycle tracker makes. */
    fun versionCode(context: android.content.Context): String = getVersionCode(context)

    fun versionName(context: android.content.Context): String = getVersionName(context)

    /** [logDebug], under the name the network-lost handler logs by. */
    fun log(message: String?) = logDebug(message)

    /**
     * Get version name string
     */
    fun getVersionName(context: android.content.Context): String {
        if (versionName.isBlank()) {
            loadVersionInfo(context)
        }
        return versionName
    }

    /**
     * Log add action
     */
    fun logAdd(message: String?) {
        if (AppBridge.initialized) {
            val config = AppBridge.InstanceHolder.instance.config
            if (config != null) {
                // Logs only when the bridge is initialized, config is present and isDebug is set.
                if (config.isDebug) {
                    val l = loggerLazy.value
                    l?.d(AppUtils.stripNoiseChars("Sta\$t-a%dd"), message)
                }
            }
        }
    }

    /**
     * Load version info from package manager
     */
    private fun loadVersionInfo(context: android.content.Context) {
        try {
            // Looks up this app's own package, so the NameNotFoundException catch below leaves
            // both fields at their previous values.
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)

            versionName = packageInfo.versionName
            versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.getLongVersionCode().toString()
                } else {
                    packageInfo.versionCode.toString()
                }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Log warning message
     */
    fun logWarn(message: String?) {
        // Unlike the debug calls, warnings are not gated on initialization or the debug setting.
        val l = loggerLazy.value
        l?.w(AppUtils.stripNoiseChars("Sta\$t-d%ebu&g"), message)
    }

    /**
     * Log debug message
     */
    @JvmStatic fun logDebug(message: String?) {
        if (AppBridge.initialized) {
            val config = AppBridge.InstanceHolder.instance.config
            if (config != null) {
                if (config.isDebug) {
                    val l = loggerLazy.value
                    l?.d(AppUtils.stripNoiseChars("Sta\$t-d%ebu&g"), message)
                }
            }
        }
    }
}
