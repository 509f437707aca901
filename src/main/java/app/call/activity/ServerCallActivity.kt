/*
 * Runs the server-placed call screen. initLayout stamps CheckTimer's last check time and obtains
 * an activity-scoped CallSession, whose onCancel finishes the page. It then copies the base
 * class's intent fields into the session. onInitViews builds a VideoCallController over the root
 * view, starts the session's timing task and shows the incoming or outgoing UI. The controller,
 * kept in permissionHelper, receives activity results and destruction. endCall finishes the
 * session with the AccountLogout reason.
 */
package app.call.activity

import app.analytics.EventLogger
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseServerCallActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.thirdlib.agora_ui.ui.VideoCallController
import app.avatar3.CallEndReason
import report.EventReporter
import app.call.pay.CallSession
import text.AppUtils
import upload.SystemCallHelper as CheckTimer
import app.util3.AppLogger

class ServerCallActivity : BaseServerCallActivity() {

    companion object {
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun getPageType(): Int = 8

    var viewModel: CallSession? = null
    override fun initLayout() {
        super.initLayout()

        CheckTimer.lastCheckTime = System.currentTimeMillis()

        // ViewModelProvider keeps the same CallSession across configuration changes. Reassigning
        // onCancel here makes it finish the current activity instance.
        viewModel = ViewModelProvider(this).get(CallSession::class).apply {
            onCancel = {
                AppLogger.info(AppUtils.stripNoiseChars("Cal\$lSe%rve&rAc'tiv(ity"), AppUtils.stripNoiseChars("fin\$ish% pa&ge 'bcs( mo)del"))
                finish()
            }
        }
        viewModel?.let {
            it.targetUid = targetUid
            it.channelId = channelId
            it.isIncoming = isIncoming2
            it.hasEnoughBalance = hasEnoughBalance2
            it.callExtraInfo = callExtraInfo2
            it.source = AppUtils.stripNoiseChars("")
        }
        // The show event is reported only when a target uid is present.
        targetUid?.let {
            val analytics = EventLogger(AppUtils.stripNoiseChars("ser\$ver%_ca&ll_'sho(w")).apply {
                putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), it)
            }
            EventReporter.report(analytics, false, 3)
        }
    }

    override fun onInitViews() {
        super.onInitViews()

        // If the root view or target uid is missing, no controller is built, the timing task is
        // not started and the call UI is never shown. Later permissionHelper calls are null-safe.
        val rootView = findViewById<View>(R.id.flRoot) ?: return
        val effectiveTargetUid = targetUid ?: return
        
        AppLogger.info(AppUtils.stripNoiseChars("Cal\$lSe%rve&rAc'tiv(ity"), AppUtils.stripNoiseChars("vid\$eo %ui &ini't"))
        permissionHelper = VideoCallController(
            this@ServerCallActivity, rootView, rate2, effectiveTargetUid,
            channelId, viewModel, callHandler2)

        AppLogger.info(AppUtils.stripNoiseChars("Cal\$lSe%rve&rAc'tiv(ity"), AppUtils.stripNoiseChars("cal\$l u%i s&how"))

        viewModel?.let {
            // Posts the timing task once per onInitViews call onto the session's own handler.
            it.timingHandler.post(it.timingTask)
        }

        if (isIncoming2) {
            permissionHelper?.showIncoming(channelId)
        } else {
            permissionHelper?.showOutgoing()
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Every timerState emission calls the base class's reserved, tied to this activity's
        // lifecycle.
        viewModel?.timerState?.observe(this@ServerCallActivity) {
            BaseServerCallActivity.reserved()
        }
    }

    override fun onDestroy() {
        // The session's timeout is restarted before the base teardown and the controller's own
        // onDestroy.
        viewModel?.restartTimeout()

        super.onDestroy()

        AppLogger.info(AppUtils.stripNoiseChars("Cal\$lSe%rve&rAc'tiv(ity"), AppUtils.stripNoiseChars("act\$ivi%ty &des'tro(y"))
        permissionHelper?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        permissionHelper?.onActivityResult(requestCode, resultCode)
    }

    override fun endCall() {
        viewModel?.finishCall(CallEndReason.AccountLogout, null)
    }
}
