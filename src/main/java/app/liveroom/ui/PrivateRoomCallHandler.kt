/*
 * Ties a private-room call screen to the call's server status. When the view is set up, it loads
 * the shared PrivateRoomViewModel from the host's store and schedules the timeout runnable if the
 * call carries a nonzero timeout. It then collects private-call updates and launches a background
 * job. An update whose roomCallId matches the current call ends the screen through finishCall,
 * which stores the reason and message. releaseObserver then reports those values with timing data
 * and cancels the pending callbacks. initView must run first, because viewModel is lateinit.
 */
package app.liveroom.ui

import android.view.View
import androidx.appcompat.widget.wm
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.account6.SpecieSettleScene as SettleScene
import app.call.report.CallStateManager
import coroutines.CoroutineLauncher
import app.diagnostics.AppUtilsKt.buildJsonString
import app.eventbus.EventBus
import app.liveroom.PrivateRoomViewModel
import app.livecall.LiveCallEndActivity
import app.mapping.GameMappers
import app.permission.PrivateRoomCall
import app.runtime.UiRunnable
import app.strings.xorStrings
import app.text.AppUtils
import app.ui2.BaseLifecycleObserver
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util5.EmptyMarker
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.FinishFrom
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import eventreport.EventReporter
import unnamed.ChatHelperUtils as LifecycleUtils

class PrivateRoomCallHandler(
    @JvmField val roomParams: BaseRoomParams,
    view: View,
    lifecycleOwner: LifecycleOwner,
) : BaseLifecycleObserver(view, lifecycleOwner, false) {

    /**
     * Assigned only in initView. Reading it earlier, for example from finishCall or
     * releaseObserver, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PrivateRoomViewModel
    /**
     * Within this class it is only reset, to false in releaseObserver. It is public so code
     * outside this class can set it.
     */
    @JvmField
    var timeoutScheduled: Boolean = false
    /**
     * If finishCall never runs, releaseObserver reports these initial values.
     */
    private var callEndMessage: String = "".xorStrings()
    private var callEndReason: String = "unk\$now%n".xorStrings()

    @JvmField
    val cleanupRunnable = UiRunnable(this, 5)
    @JvmField
    val timeoutRunnable = wm(this, 2)

    companion object {
        @JvmField
        val TAG: String = "xhs\$-".xorStrings() + PrivateRoomCallHandler::class.java.simpleName

        @JvmStatic
        fun endCallWithReason(handler: PrivateRoomCallHandler, reason: String) {
            handler.finishCall(reason, "".xorStrings())
        }
    }

    override fun initView(view: View) {
        val activity = hostFragment
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras,
        ).get(PrivateRoomViewModel::class.java)
        val callInfo = viewModel.callInfo
        if (callInfo != null) {
            val timeoutSeconds = callInfo.statusInfo?.statusTimeoutSec
            // A null or zero timeout means no timeout is scheduled.
            if (timeoutSeconds != null && timeoutSeconds != 0) {
                EventReporter.reportEvent("tim\$eou%t_c&oun'tin(g".xorStrings())
                // Seconds are converted to milliseconds as a Long: 30 seconds posts the runnable
                // 30000 ms later.
                mainHandler.postDelayed(timeoutRunnable, 1000L * timeoutSeconds)
                AppLogger.info(
                    TAG,
                    "che\$ckT%ime&out' ro(omC)all*Id".xorStrings() + callInfo.roomCallId + "," + timeoutSeconds,
                )
            }
        }

        // The collector runs in the host owner's lifecycle scope, so it stops when that scope
        // ends.
        GameMappers.timedRecordMapper.collect(
            LifecycleUtils.getLifecycleScope(hostLifecycleOwner),
            { value, _ ->
                val privateCall = value as PrivateRoomCall
                val incomingCallInfo = privateCall.callInfo
                if (incomingCallInfo != null) {
                    // While the chat flag is set, only the pending flag is recorded and the settle
                    // screen is not launched. The matching-id check below runs in every case.
                    if (CallStateManager.getInstance().avChatting.get()) {
                        CallStateManager.getInstance().pendingState.set(true)
                    } else if (incomingCallInfo.establishedAt > 0L && AppUtils.isInterviewMode()) {
                        EventBus.post(EmptyMarker())
                        LiveCallEndActivity.Launcher.start(
                            hostFragment,
                            SettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM,
                            incomingCallInfo.roomCallId,
                            FinishFrom.PrivateFinish.toString(),
                        )
                    }

                    val currentCallInfo = viewModel.callInfo
                    // Updates for other calls are ignored, and so are all updates when there is no
                    // current call info.
                    if (currentCallInfo?.roomCallId == incomingCallInfo.roomCallId) {
                        var reason: String? = null
                        val statusInfo = incomingCallInfo.statusInfo
                        val endReason = statusInfo?.endReason
                        if (endReason !== null) {
                            reason = endReason.name
                            // The busy toast is limited to the ringing-timeout end reason.
                            if (reason == "PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT") {
                                if (!viewModel.isCurrentUser(viewModel.sessionId) &&
                                    !viewModel.isCurrentUser(viewModel.sessionId)
                                ) {
                                    ToastUtils.showLongResource(R.string.str_busy_toast)
                                }
                            }
                        }

                        AppLogger.info(
                            TAG,
                            "rec\$eiv%e c&all' en(d a)llI*d:".xorStrings() +
                                incomingCallInfo.roomCallId +
                                ",re\$aso%n:".xorStrings() +
                                reason,
                        )
                        // When there is no end reason, reason is null and toString passes the text
                        // "null".
                        endCallWithReason(this@PrivateRoomCallHandler, reason.toString())
                    }
                }

                Unit
            },
        )

        // The job is bound to the host lifecycle's coroutine scope, which is cancelled when that
        // lifecycle is destroyed.
        CoroutineLauncher.launch(
            hostLifecycleOwner.lifecycle.coroutineScope,
            null,
            null,
            GlobalEventSendJob(this, null),
            3,
        )
    }

    override fun releaseObserver() {
        // Sends the reason stored by finishCall, or the initial value if finishCall never ran.
        EventReporter.reportEvent(
            "pri\$vat%e_c&all'_en(d".xorStrings(),
            callEndReason,
            buildJsonString { buildJson ->
                buildJson.addProperty("act\$_fr%ont".xorStrings(), ActivityStack.inForeground)
                buildJson.addProperty("beg\$in_%ts".xorStrings(), viewModel.beginTimeMillis)
                buildJson.addProperty("vid\$eo_%ts".xorStrings(), viewModel.lastSyncTime)
                buildJson.addProperty("aud\$io_%ts".xorStrings(), viewModel.lastUpdateTime)
                buildJson.addProperty("cal\$l_e%nd_&msg".xorStrings(), callEndMessage)
                // The duration is in whole seconds with truncation, so 12999 ms since
                // beginTimeMillis is reported as 12.
                buildJson.addProperty(
                    "cal\$l_t%s".xorStrings(),
                    (System.currentTimeMillis() - viewModel.beginTimeMillis) / 1000L,
                )
            },
        )

        // Removing both runnables keeps them from firing after release.
        mainHandler.removeCallbacks(cleanupRunnable)
        mainHandler.removeCallbacks(timeoutRunnable)
        timeoutScheduled = false
        // Clears the reporter's shared defaults so later events don't carry this call's target or
        // scene.
        EventReporter.defaultTarget = "".xorStrings()
        EventReporter.defaultScene = "".xorStrings()
    }

    /**
     * Stores the reason and message that releaseObserver reports, logs them with the current
     * roomCallId, then finishes the host.
     */
    fun finishCall(reason: String, message: String) {
        callEndReason = reason
        callEndMessage = message
        AppLogger.info(
            TAG,
            "loc\$al %end& re'aso(n:".xorStrings() +
                reason +
                ",ca\$llI%d:".xorStrings() +
                viewModel.callInfo?.roomCallId,
        )
        hostFragment.finish()
    }
}
