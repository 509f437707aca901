package app.config11

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import app.api2.AppConfig
import app.api2.ContextChecker
import app.api2.Tracker2
import app.device2.AppInfo
import app.text.AppUtils
import app.update3.UpdateManager
import app.version.NamedValue
import tracking.EventTracker

class UpdateChecker : ContextChecker {

    val listeners: ArrayList<Tracker2.TrackerCallback> = ArrayList()

    override fun isAvailable(context: Context): Boolean {

        val manager = UpdateManager.instance
        val host = manager.versionSource ?: return false

        val listener = manager.configProvider

        val fileId = listener.configHost
        if (fileId.isEmpty()) {
            return false
        }

        val trackerCallback: Tracker2.TrackerCallback = object : Tracker2.TrackerCallback {
            override fun onEvent(context: Context, filePath: String) {
                EventTracker.track(AppUtils.decode("dow\$nlo%ad_&fai'l"))
                for (it in listeners) {
                    it.onEvent(context, filePath)
                }
            }

            override fun onError(context: Context, message: String) {
                EventTracker.track(AppUtils.decode("dow\$nlo%ad_&suc"))
                for (it in listeners) {
                    it.onError(context, message)
                }
            }
        }
        host.setListener(trackerCallback)
        val fileName = AppUtils.decode("upg\$rad%e_") + listener.configPath

        host.initialize(context, NamedValue(fileName, fileId))
        return true
    }

    override fun isSupported(context: Context): Boolean {

        val config: AppConfig = UpdateManager.instance.configProvider

        if (config.configName.isNotEmpty()) {
            try {
                val intent = Intent(AppUtils.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"))
                intent.data = Uri.parse(config.configName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                return true
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            return false
        }

        var pkgId = config.configId
        if (pkgId.isEmpty()) {
            pkgId = context.packageName
        }

        val intent = Intent(AppUtils.decode("and\$roi%d.i&nte'nt.(cat)ego*ry.+APP,_MA-RKE.T"))
        try {
            val pm = context.packageManager
            val resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfos.isEmpty()) {
                return false
            }
            val intent = Intent(AppUtils.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"))
            intent.data = Uri.parse(AppUtils.decode("mar\$ket%://&det'ail(s?r)efe*rre+r=a,pp&-id=") + pkgId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return true
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return false
    }

    override fun isReady(context: Context): Boolean {

        val manager = UpdateManager.instance
        val config: AppConfig = manager.configProvider
        if (manager.isEnabled) {
            Log.d(AppUtils.decode("Upd\$ate%r"), config.toString())
        }
        if (!config.isEnable) {
            return false
        }
        val store = config.store

        val versionCode = AppInfo.getVersionCode(context)
        if (!store.supports(versionCode)) {
            return false
        }
        if (versionCode >= config.timeout) {
            return false
        }
        return true
    }
}
