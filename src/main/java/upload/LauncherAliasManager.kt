package upload

import android.content.ComponentName
import android.content.pm.PackageManager
import chat.beltevik.videocall.DatingApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launcher icon aliases (the activity-alias entries the icon change screen switches between).
 * [hideDuplicateLaunchers] leaves one of them showing when more than one is on: the alias the
 * user switched on, else the first one on by the manifest. The others go off the way the icon
 * change screen turns them off.
 */
object LauncherAliasManager {
    /** This object, under the name the startup job reads it by. */
    @JvmField
    val instance: LauncherAliasManager = this

    suspend fun hideDuplicateLaunchers() = withContext(Dispatchers.IO) {
        val context = DatingApplication.instance
        val packageManager = context.packageManager
        @Suppress("DEPRECATION")
        val activities = try {
            packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS
            ).activities
        } catch (error: Throwable) {
            null
        } ?: return@withContext
        // Only activity-alias entries have a targetActivity.
        val aliases = activities.filter { it.targetActivity != null && it.name != null }
        val shown = aliases.filter {
            val setting = packageManager.getComponentEnabledSetting(ComponentName(context.packageName, it.name))
            setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                (setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && it.enabled)
        }
        if (shown.size <= 1) return@withContext
        val keep = shown.firstOrNull {
            packageManager.getComponentEnabledSetting(ComponentName(context.packageName, it.name)) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } ?: shown.first()
        shown.filter { it !== keep }.forEach {
            packageManager.setComponentEnabledSetting(
                ComponentName(context.packageName, it.name),
                if (it.enabled) PackageManager.COMPONENT_ENABLED_STATE_DISABLED else PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
