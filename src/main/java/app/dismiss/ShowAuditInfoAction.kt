/*
 * Handles the dialog's click. It logs a click event, takes one audit out of the shared
 * AuditManager.pendingAudits list, and opens its live room through the CallController looked up
 * via AppJoint. It then dismisses the dialog.
 */
package app.dismiss

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.analytics.EventLogger
import app.call2.CallController
import app.call2.StartLiveInfo
import app.text.AppUtils
import app.text.MessageFormatter
import admin.audit.AuditManager
import analytics.sender.ShowOptions
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditScene
import com.beltevik.lib.appjoint.AppJoint

internal class ShowAuditInfoAction(
    private val view: ComposeView,
    private val timestamp: Long,
    private val dialog: AuditNotifyDialog
) : () -> Unit {
    override fun invoke() {
        val type = AppUtils.decode("cli\$ck")
        EventLogger(AppUtils.decode("rev\$iew%_po&pup")).apply {
            putParam(AppUtils.decode("typ\$e"), type)

            ShowOptions.send(this, false, 3)
        }

        val pendingAudits = AuditManager.pendingAudits
        // Each click removes the chosen entry from the shared list, so it consumes at most one
        // audit, and an empty list gives null. For example, with [manual, machine] the machine
        // entry is taken and the manual one stays pending. A null first entry gives null and is
        // not removed.
        val info: AdminLiveAuditInfo? = if (!pendingAudits.isEmpty()) {
            // Prefer a machine audit, otherwise take the first pending one
            val candidate = if (!pendingAudits.isEmpty()) {
                pendingAudits.firstOrNull {
                    it?.scene == AdminLiveAuditScene.SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT
                } ?: pendingAudits.firstOrNull()
            } else {
                null
            }
            if (candidate != null) {
                pendingAudits.remove(candidate)
                candidate
            } else {
                null
            }
        } else {
            null
        }
        val ctx: Context? = view.context

        // With no audit, no room opens, but the dialog is still dismissed below.
        if (info != null && ctx != null) {
            // If no implementation is registered, this throws before dismiss, leaving the dialog
            // open.
            val controller = AppJoint.instance.lookup(CallController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.classMessage(
                        "Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            controller.openRoom(
                context = ctx,
                deeplink = info.deeplink,
                liveInfo = StartLiveInfo(
                    auditInfo = info.copy(showAuditPopAt = timestamp)
                )
            )
        }

        dialog.dismiss()
    }
}
