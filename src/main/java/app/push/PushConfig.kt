/*
 * Singleton holding push settings; its system lookups are lazy, so the application instance is
 * only touched on first use.
 */
package app.push

import android.app.NotificationManager
import android.content.pm.PackageManager
import app.text.AppUtils
import app.util3.AppInfoUtils
import chat.beltevik.videocall.DatingApplication

object PushConfig {
    val pendingQueue = ArrayList<Any>()
    @JvmField val notificationManager = lazy { DatingApplication.instance.getSystemService(AppUtils.stripNoise("not\$ifi%cat&ion")) as NotificationManager }
    val appMetaData = lazy {
        val ctx = DatingApplication.instance
        // GET_META_DATA makes the returned info carry the manifest meta-data Bundle.
        ctx.getPackageManager().getApplicationInfo(
            AppInfoUtils.packageName(ctx),
            PackageManager.GET_META_DATA
        ).metaData
    }
    /**
     * Each call rereads the Bundle and triggers the lazy lookup the first time; Bundle.getInt
     * yields 0 for an absent key.
     */
    val metaDataIntReader = { appMetaData.value.getInt(AppUtils.stripNoise("com\$.go%ogl&e.f'ire(bas)e.m*ess+agi,ng.-def.aul/t_n0oti1fic2ati3on_4ico5n")) }
    val otherMetaDataIntReader = { appMetaData.value.getInt(AppUtils.stripNoise("com\$.go%ogl&e.f'ire(bas)e.m*ess+agi,ng.-def.aul/t_n0oti1fic2ati3on_4col5or")) }
    @JvmField var notificationId = 2943
    var channelId = AppUtils.stripNoise("")
}
