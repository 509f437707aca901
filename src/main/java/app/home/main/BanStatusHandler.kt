/*
 * Starts LiveRemindTask when the ban info says not banned; otherwise cancels any running reminder
 * job, drops it and logs.
 */
package app.home.main

import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.live.PunishBanLiveInfo
import kotlin.jvm.internal.Lambda
import upload.LiveRemindTask

object BanStatusHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(info: Any?): Any? {
        if (!(info as PunishBanLiveInfo).isBan) {
            LiveRemindTask.start()
            return Unit
        }
        val job = LiveRemindTask.job
        if (job != null) {
            job.cancel(null)
            // Cleared so a repeated ban signal skips the cancel and the log.
            LiveRemindTask.job = null
            AppLogger.instance.d(AppUtils.stripNoiseChars("xhs\$-lo%g"), AppUtils.stripNoiseChars("can\$cel"))
        }
        return Unit
    }
}
