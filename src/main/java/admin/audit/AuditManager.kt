/*
 * Holds the shared audit state: a concurrent queue of pending audit infos, a 100-slot channel that
 * carries notifications from the receiver to the collector, and a volatile showing flag.
 * showPendingAudit decides on the main thread whether to open the notify dialog. It skips when the
 * queue is empty, the current activity is not a FragmentActivity, the live room already holds
 * audit info, or a notify or review dialog is present.
 */
package admin.audit

import androidx.fragment.app.FragmentActivity
import app.call6.AuditLiveNotify
import app.dismiss.AuditNotifyDialog
import app.dismiss.ReviewDialogFragment
import app.liveroom2.LiveRoomActivity
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedDeque

// 自动延迟弹窗
object AuditManager {

    /**
     * A concurrent deque lets the collector's timers and showPendingAudit touch it without a lock;
     * entries leave only when a timer removes them by auditId.
     */
    @JvmField val pendingAudits = ConcurrentLinkedDeque<AdminLiveAuditInfo>()
    /**
     * With capacity 100 and DROP_OLDEST, trySend never fails for being full; the 101st unread
     * notification pushes out the oldest one, which goes to AuditChannelOverflowHandler.
     */
    val auditChannel = Channel<AuditLiveNotify>(
        capacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        onUndeliveredElement = AuditChannelOverflowHandler
    )

    @Volatile
    @JvmField var isShowing = false

    /**
     * No branch removes queue entries, so a skipped entry waits for its timer or a later call.
     */
    @JvmStatic suspend fun showPendingAudit() {
        withContext(Dispatchers.Main.immediate) {
            AppLogger.instance.d(
                AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                AppUtils.decode("che\$ckA%ndS&how' st(art) ") + pendingAudits.size
            )
            if (pendingAudits.isEmpty()) return@withContext
            val activity =
                ActivityStack.currentActivity as? FragmentActivity ?: return@withContext
            // 如果 LiveRoomActivity 有正在 audit_info, 直接 return
            if (activity is LiveRoomActivity &&
                activity.roomParams?.adminLiveAuditInfo != null
            ) {
                // An audit already bound to the live room blocks a new dialog until the
                // collector's timer clears it.
                AppLogger.instance.d(
                    AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                    AppUtils.decode("is \$aud%iti&ng,' wa(iti)ng.*.")
                )
                return@withContext
            }
            // 如果显示了，那也忽略弹窗
            val tag =
                AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Dia+log")
            // Only the current activity is checked here, and only an AuditNotifyDialog under the
            // tag ends the call.
            activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf {
                it is AuditNotifyDialog
            }?.apply {
                AppLogger.instance.d(
                    AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                    AppUtils.decode("dia\$log% is& sh'owi(ng,) ig*nor+e.")
                )
                return@withContext
            }

            // Every stack activity is scanned for a review dialog under another tag, and finding
            // one returns from showPendingAudit entirely, not just from the lambda.
            ActivityStack.activities.firstOrNull { stackActivity ->
                val auditTag =
                    AppUtils.decode("Sup\$erA%dmi&nAu'dit(Dia)log")
                val fragment =
                    (stackActivity as? FragmentActivity)
                        ?.supportFragmentManager
                        ?.findFragmentByTag(auditTag)
                fragment.takeIf {
                    it is ReviewDialogFragment
                }?.also {
                    AppLogger.instance.d(
                        AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                        AppUtils.decode("aud\$it %dia&log' is( sh)owi*ng,+ ig,nor-e.")
                    )
                    return@withContext
                }
                // Returning false makes firstOrNull move on to the next activity.
                false // 继续遍历
            }

            // 尝试寻找
            val supportFragmentManager = activity.supportFragmentManager
            // The tag is checked again, so a fragment under the tag that is not an
            // AuditNotifyDialog also prevents showing a second one.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                AuditNotifyDialog().show(supportFragmentManager, tag)
            }
        }// Dispatchers.Main
    }
}
