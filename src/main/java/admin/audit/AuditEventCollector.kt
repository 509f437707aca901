/*
 * Handles each audit notification taken from the audit channel. It first asks AuditManager, on the
 * main thread, to show a pending audit dialog. It then starts a separate app-scope timer for the
 * notification's expiry. When the timer ends, it clears the matching audit info from the live
 * room, prunes the pending queue by auditId, and either dismisses the notify dialog or tries to
 * show the next entry.
 */
package admin.audit

import androidx.fragment.app.FragmentActivity
import app.call6.AuditLiveNotify
import app.concurrency.CoroutineScopes
import app.dismiss.AuditNotifyDialog
import app.liveroom2.LiveRoomActivity
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

object AuditEventCollector : FlowCollector<AuditLiveNotify> {

    override suspend fun emit(value: AuditLiveNotify) {
        invoke(value)
    }

    private suspend operator fun invoke(auditLiveNotify: AuditLiveNotify) {
        AppLogger.instance.d(
            AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
            AppUtils.decode("con\$sum%e d&ata' ") + auditLiveNotify.auditId
        )
        // Main.immediate skips a dispatch when already on the main thread, and emit suspends until
        // showPendingAudit returns.
        withContext(Dispatchers.Main.immediate) {
            AuditManager.showPendingAudit()
        }
        // This coroutine is launched rather than awaited, so emit returns and the next
        // notification can start its own timer while this one waits.
        CoroutineScopes.appScope.launch(Dispatchers.Main) {
            AppLogger.instance.d(
                AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                AppUtils.decode("sta\$rt %wai&tin'g ") + auditLiveNotify.auditId +
                        AppUtils.decode(" au\$dit%ing& ") + auditLiveNotify.auditExpireIn +
                        AppUtils.decode(" s")
            )
            // The value counts seconds, so 30 waits thirty seconds, while zero or a negative value
            // resumes at once.
            delay(auditLiveNotify.auditExpireIn.seconds)
            val auditId = auditLiveNotify.auditId
            // 处理超时，如果在有效期内，则 clear
            AppLogger.instance.d(
                AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                AppUtils.decode("cle\$arC%urr&ent'Aud(itI)nfo*IfI+nLi,ve ") + auditId
            )
            // Only the first LiveRoomActivity on the stack is checked, and its audit info is
            // cleared only when the auditId matches, so a newer audit stays bound.
            ActivityStack.activities.filter {
                return@filter AuditHostActivityFilter(it)
            }.firstOrNull()?.let {
                val liveRoomActivity = it as? LiveRoomActivity
                val adminLiveAuditInfo =
                    liveRoomActivity?.roomParams?.adminLiveAuditInfo
                if (auditId == adminLiveAuditInfo?.auditId) {
                    AppLogger.instance.d(
                        AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
                        AppUtils.decode("cle\$arC%urr&ent'Aud(itI)nfo*IfI+nLi,ve ") + auditId +
                                AppUtils.decode(" su\$cce%ss")
                    )
                    liveRoomActivity?.roomParams?.adminLiveAuditInfo = null
                }
            }
            // 有效期结束
            // 移除 cache, 判断 pendingAudits 是否还有数据，有数据，直接取出来显示
            AuditManager.pendingAudits.removeAll { pendingAudit ->
                pendingAudit.auditId == auditLiveNotify.auditId
            }
            // With nothing left to show, any notify dialog found by tag in the current activity is
            // dismissed.
            if (AuditManager.pendingAudits.isEmpty()) {
                // 没有数据，主动关闭对话框
                // 当前 Activity 是 FragmentActivity
                // audit 对话框显示中
                (ActivityStack.currentActivity as? FragmentActivity)?.run {
                    val tag =
                        AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Dia+log")
                    supportFragmentManager.findFragmentByTag(
                        tag
                    )
                }?.takeIf {
                    it is AuditNotifyDialog
                }?.apply {
                    (this as? AuditNotifyDialog)?.dismiss()
                }
            } else {
                // showPendingAudit still returns early if a notify dialog is present or the live
                // room holds audit info.
                CoroutineScopes.appScope.launch(Dispatchers.Main) {
                    AuditManager.showPendingAudit()
                }
            }
        }
    }
}
