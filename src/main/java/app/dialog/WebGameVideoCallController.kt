/*
 * Drives an incoming-call dialog for a host fragment and reacts to EventBus messages on the main
 * thread. An incoming-call signal stores the `CallSnapshot` in `pendingCall` and starts a
 * coroutine in the fragment's lifecycle scope. That coroutine loads the caller's data, builds the
 * dialog with answer and reject callbacks, prepares the ringtone, and counts seconds up to a limit
 * from the repository before ending the call as a timeout. An answered signal, a matching cancel
 * message or `releaseObserver` cuts this short by cancelling `timeoutJob`. `answered`, `waitCount`
 * and `pendingCall` are shared between the coroutine, the dialog callbacks and the handlers, and
 * `endCall` resets `answered` after reporting.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.context2.MainApplication
import app.account3.Session
import app.analytics2.AnalyticsReporter
import app.avatar3.CallEndReason
import app.avatar3.CallEventType
import app.call.report.CallReporter.CallRecordStatus
import app.call.report.CallStateManager
import app.chatroom.CallUiHelper
import app.diagnostics.ActivityUtils
import app.event2.CallMsgEvent
import app.event2.LoadEvent
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.util3.AppLogger
import app.msgsync.MsgSyncManager
import app.pk.call.CallSnapshot
import app.text.StringDecoder
import app.trackevent.TrackEvent
import app.tracker.EventTracker
import app.ui2.BaseLifecycleObserver
import audio.player.SoundPlayer
import call.log.CallMessageSender
import call.repo.CallSessionListener
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class WebGameVideoCallController(
    container: ViewGroup,
    viewLifecycle: LifecycleOwner,
    val isIncoming: Boolean,
) : BaseLifecycleObserver(container, viewLifecycle, true) {

    /**
     * Set on every incoming signal and cleared after a non-v2 reject, after the timeout path and
     * after a matching cancel; `releaseObserver` ends this call if it is still ringing.
     */
    var pendingCall: CallSnapshot? = null  // 等待处理的来电请求

    /**
     * Replaced on each incoming call; the previous dialog is dismissed first so only one stays
     * open.
     */
    var callDialog: Dialog? = null   // 来电弹窗实例

    /**
     * Holds the coroutine of the latest incoming call; while it is active the call is still
     * ringing, which `releaseObserver` checks before hanging up.
     */
    var timeoutJob: Job? = null      // 超时协程任务

    /**
     * True after the answer callback or an answered signal. It decides whether a timeout or
     * opposite hang-up reports Missed, and whether a cancel ends the call or only cleans up.
     */
    var answered = false             // 是否已接听的标记位

    /**
     * Seconds counted by the ringing loop, reset to 0 before each count and passed to `endCall` as
     * its `callType` argument.
     */
    var waitCount = 0 // 当前等待循环的次数计数器

    /**
     * Built in the coroutine only when null, stopped between calls, and released and nulled on
     * teardown.
     */
    var soundPlayer: SoundPlayer? = null   // 铃声播放器

    // 通话数据仓库，通过 AppJoint 获取实现
    val callRepository: CallSessionListener = (AppJoint.b5.b5(CallSessionListener::class.java)
        ?: throw IllegalStateException(
            StringDecoder.decode("Nee\$d i%mpl& ") + CallSessionListener::class.java + StringDecoder.decode(" in\$ter%fac&e")
        )) as CallSessionListener

    /**
     * Created on first use, which only happens in the v2 answer and reject callbacks; `NONE` mode
     * does no locking, so it relies on those callbacks running on one thread.
     */
    val lazyRtcClient by lazy(LazyThreadSafetyMode.NONE) { MsgSyncManager() }

    /**
     * Lives in the companion, so `callStartTime` is shared by every controller instance rather
     * than kept per call.
     */
    companion object {
        /** 来电开始时间，单位：毫秒。0表示当前没有来电。 */
        var callStartTime: Long = 0

    }

    /**
     * No views are set up here; the dialog is built per call in `onEvent`.
     */
    override fun initView(rootView: View) {


    }

    /**
     * `endCall` must run before `timeoutJob.cancel()`, because the `takeIf` tests `isActive`;
     * cancelling first would skip the hang-up for a call that is still ringing.
     */
    override fun releaseObserver() {
        callStartTime = 0
        pendingCall?.takeIf { timeoutJob?.isActive == true }?.let { call ->
            endCall(
                CallEndReason.HangUp,
                call.extraInfo,

                call.caller,
                call.callTag,

                call.callData,waitCount
            )
            // Uses the same decoded action label that the reject callback reports.
            AnalyticsReporter.reportGameAnswerPage(
                StringDecoder.decode("han\$g_u%p"),
                call.caller.uid?:"",
                Session.uid,
                call.extraInfo.callTagId ?: "",
                call.callData.channelId ?: ""
            )
        }
        callDialog?.dismiss()
        timeoutJob?.cancel()
        // Nulling after release makes the next incoming call build a new player.
        soundPlayer?.release()
        soundPlayer = null
    }
    /**
     * Marks AV chatting as false with an empty tag id as soon as the controller attaches.
     */
    override fun onAttachedExtra() {
        // Set the AV chatting status in the call state manager.
        CallStateManager.getInstance().setAvChatting(StringDecoder.decode("Ful\$lsc%ree&nGa'meF(ini)shC*all"),"", false)

    }

    /**
     * 通话结束后的回调方法
     *
     * @param event 通话结束事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        // 通话真正结束后回调
        CallStateManager.getInstance().setAvChatting(StringDecoder.decode("Ful\$lsc%ree&nGa'meF(ini)shC*all"), pendingCall?.extraInfo?.callTagId,false)
    }

    /**
     * 统一结束通话的方法，发送结束指令并上报通话状态
     *
     * @param reason 通话结束的原因
     * @param extraInfo 通话的额外信息
     * @param caller 通话发起方的用户信息
     * @param callTag 通话标签
     * @param callData 通话数据
     * @param callType 已等待的秒数
     */
    fun endCall(
        reason: CallEndReason,
        extraInfo: CallExtraInfo,
        caller: CallUser,
        callTag: String,
        callData: CallData,
        callType: Int
    ) {
        // The ringtone stops before anything is sent, whatever the reason.
        stopSound() // 停止铃声播放
        AppLogger.instance.debug(StringDecoder.decode("Web\$Gam%eVi&deo'Cal(lCo)ntr*oll+er"), StringDecoder.decode("dq-\$rin%g s&top'All(Eff)ect*s"))
        CallStateManager.getInstance().setAvChatting(StringDecoder.decode("Ful\$lsc%ree&nGa'meF(ini)shC*all"), extraInfo.callTagId, false)

        // Called for every reason with the constant 1, the elapsed seconds and the end reason;
        // null ids become empty strings.
        callRepository.startCall(
            caller?.uid ?: "",
            callData?.channelId ?: "",
            callType,
            reason,
            callTag,
            1, extraInfo
        )
        // Only three reasons have extra steps. HangUp always sends a reject command and a Reject
        // status, even after answering. IncomingTimeout always sends its command but reports
        // Missed only when unanswered. OppositeHangup sends no command and reports Missed only
        // when unanswered. Other reasons get just the common steps above.
        when (reason) {
            CallEndReason.HangUp -> {
                // 挂断：发送指令
                CallMessageSender.sendCallEvent(caller.uid, callData.channelId, extraInfo,StringDecoder.decode("rej\$ect"))
                // 上报通话状态为拒绝
                callRepository.reportCallStatus(
                    CallRecordStatus.Reject,
                    callType,
                    callData?.channelId ?: "",
                    CallEndReason.HangUp,
                    caller?.uid ?: "",
                    extraInfo.callScene
                )
            }

            CallEndReason.IncomingTimeout -> {
                // 超时：发送指令
                CallMessageSender.sendCallEvent(caller.uid, callData.channelId, extraInfo,StringDecoder.decode("tim\$e_o%ut"))
                // 如果没有接听，上报通话状态为未接听
                if (!answered) {
                    callRepository.reportCallStatus(
                        CallRecordStatus.Missed,
                        callType,
                        callData?.channelId ?: "",
                        CallEndReason.IncomingTimeout,
                        caller?.uid ?: "",extraInfo.callScene
                    )
                }
            }

            CallEndReason.OppositeHangup -> {
                // 如果没有接听，上报通话状态为未接听
                if (!answered) {
                    callRepository.reportCallStatus(
                        CallRecordStatus.Missed,
                        callType,
                        callData?.channelId ?: "",
                        CallEndReason.OppositeHangup,
                        caller?.uid ?: "",extraInfo.callScene
                    )
                }
            }

            else -> {

            }
        }
        // Runs for every reason, so the next call starts out unanswered.
        answered = false  // 重置应答标记为未应答
    }

    /**
     * 停止语音播放器的方法，用于结束语音播放
     */
    fun stopSound() {
        // Only stops playback; the player is kept for reuse by the next call.
        soundPlayer?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callMsg: CallSignalCmdB) {
        // Code 8199 starts the ringing flow and 8202 stops it; other codes are ignored.
        when (callMsg.code) {
            // 来电指令
            8199 -> {
                // 获取呼叫包装器数据
                val callWrapper = callMsg.data as? CallSnapshot
                // Assigned before the null check, so a payload that is not a `CallSnapshot` leaves
                // `pendingCall` null and returns without touching the running job.
                pendingCall = callWrapper
                AppLogger.instance.debug(StringDecoder.decode("dq-\$cal%l"),
                    StringDecoder.decode("mLi\$veI%nco&min'gDa(ta=") + pendingCall?.extraInfo?.toString())
                if (callWrapper == null) {
                    return
                }

                // Set only once the payload is a valid snapshot.
                callStartTime = System.currentTimeMillis()  // 记录来电时间为当前系统时间
                // 取消之前的超时任务
                timeoutJob?.cancel()
                // 停止当前的声音
                stopSound()

                // The coroutine is tied to the host fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                val lifecycleScope = hostFragment.lifecycleScope // 获取生命周期作用域

                // The previous job was cancelled just above, so at most one ringing loop runs at a
                // time.
                timeoutJob = lifecycleScope.launch {

                    // 主播信息
                    val callerInfo =
                        callRepository.requestCallData(
                            callWrapper.caller?.uid ?: ""
                        )  // 请求主播的通话资料
                    // This runs after the suspending caller-data request. The dialog arguments
                    // below prefer the snapshot and fall back to the loaded data: the address when
                    // it is null or empty, the age when it is 0 or less, and the gender when it is
                    // null or empty. For example, an age of 0 with a loaded age of 25 gives 25;
                    // with both missing it gives 0.
                    answered = false

                    // 确保在显示新弹窗前，之前的弹窗已被关闭
                    callDialog?.dismiss()

                    // 直接创建弹窗实例（不调用 show()）
                    callDialog = CallUiHelper.showIncomingCallDialog(
                        hostFragment,
                        callerInfo,
                        callWrapper.extraInfo,
                        callWrapper.caller.address?.takeIf { !it.isNullOrEmpty() } ?: callerInfo?.addressNew,
                        callWrapper.caller.age.takeIf { it > 0 } ?: callerInfo?.age ?: 0,
                        callWrapper.caller.userGender?.takeIf { it?.isNotEmpty() == true }  ?: callerInfo?.gender ?: "",
                        {
                            // Set first so any handler reached from the answered signal posted
                            // below already sees an answered call.
                            answered = true  // 设置应答标记
                            // 用户按下"应答"按钮
                            if (callWrapper.callData.newProcess == "v2") {
                                // 主播 uid 需可转换为 Long
                                callerInfo?.uid?.toLong()
                                // v2 calls answer through the RTC client; the others hand the
                                // whole snapshot to the repository.
                                lazyRtcClient.onAnswerCall()
                            } else {
                                callRepository.handleCallEvent(callWrapper)
                            }
                            // Posts the answered code back through the bus, so this controller's
                            // own 8202 branch dismisses the dialog, cancels the timeout and stops
                            // the sound, the same as an answer from elsewhere.
                            AppEventBus.postMessage(
                                CallSignalCmdB(
                                    8202,
                                    null
                                )
                            )
                            stopSound()
                            AnalyticsReporter.reportGameAnswerPage(
                                StringDecoder.decode("ans\$wer"),
                                callWrapper.caller.uid?:"",
                                Session.uid,
                                callWrapper.extraInfo.callTagId ?: "",
                                callWrapper.callData.channelId ?: ""
                            )
                            val answerEvent = TrackEvent(StringDecoder.decode("inc\$omi%ng_&ans'wer"))
                            answerEvent.putParam(StringDecoder.decode("cha\$t_i%d"), callWrapper.callData.channelId)
                            answerEvent.putParam(
                                StringDecoder.decode("cal\$l_t%ag_&id"),
                                callWrapper.extraInfo.callTagId
                            )
                            EventTracker.track(answerEvent, false, 3)
                            // 取消超时任务
                            timeoutJob?.cancel()
                        },
                        {
                            // Reject callback: v2 calls only stop the sound and the RTC call and
                            // keep `pendingCall`; other calls end as HangUp with the seconds
                            // waited so far.
                            answered = false  // 设置应答标记
                            // 拒绝处理
                            if (callWrapper.callData.newProcess == "v2") {
                                stopSound()
                                lazyRtcClient.onStopCall()
                            } else {
                                endCall(
                                    CallEndReason.HangUp,
                                    callWrapper.extraInfo,
                                    callWrapper.caller,
                                    callWrapper.callTag,
                                    callWrapper.callData,
                                    waitCount
                                )
                                // Clearing stops a later cancel message or `releaseObserver` from
                                // ending this call a second time.
                                pendingCall = null
                            }
                            // 呼叫页面
                            AnalyticsReporter.reportGameAnswerPage(
                                StringDecoder.decode("han\$g_u%p"),
                                callWrapper.caller.uid?:"",
                                Session.uid,
                                callWrapper.extraInfo.callTagId ?: "",
                                callWrapper.callData.channelId ?: ""
                            )
                            val hangupEvent = TrackEvent(StringDecoder.decode("inc\$omi%ng_&han'gup"))
                            hangupEvent.putParam(StringDecoder.decode("cha\$t_i%d"), callWrapper.callData.channelId)
                            hangupEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), callWrapper.caller.uid)
                            hangupEvent.putParam(
                                StringDecoder.decode("cal\$l_t%ag_&id"),
                                callWrapper.extraInfo.callTagId
                            )
                            EventTracker.track(hangupEvent, false, 3)
                            // Cancelling stops the ringing loop, so the timeout ending never runs
                            // after a reject.
                            timeoutJob?.cancel()
                        },
                        isIncoming,
                    )
                    // Both listeners get the same snapshot; the show listener reports the page
                    // views and launch event.
                    callDialog?.setOnShowListener(CallShowListener(callWrapper))
                    callDialog?.setOnDismissListener(DialogCloseTrackingListener(callWrapper))

                    // 根据宿主页面状态决定是否显示弹窗
                    if (!ActivityUtils.isValid(hostFragment)) {
                            callDialog?.show()
                    }

                    // The repository's `sessionId` is used as the ringtone source.
                    val resolvedUrl = callRepository.sessionId
                    AppLogger.instance.debug(StringDecoder.decode("Web\$Gam%eVi&deo'Cal(lCo)ntr*oll+er"), StringDecoder.decode("dq-\$rin%g p&lay'Eff(ect) ") + resolvedUrl)
                    // `stop()` yields a non-null `Unit` when a player exists, so a new player is
                    // built only when `soundPlayer` is null.
                    soundPlayer?.stop() ?: run {
                        soundPlayer = SoundPlayer(MainApplication.instance)
                    }
                    soundPlayer?.setSource(resolvedUrl)
                    waitCount = 0
                    // The repository value is read as a number of seconds. With 30, the loop runs
                    // 30 one-second delays and leaves `waitCount` at 30; with 0 or less it is
                    // skipped and the timeout ending follows at once.
                    val maxWaitSeconds = callRepository.getCallStatus()
                    while (waitCount < maxWaitSeconds) {
                        // `delay` is cancellable, so cancelling `timeoutJob` stops the loop here
                        // and skips the timeout steps below.
                        delay(1000)  // 延迟1000毫秒，即1秒
                        waitCount++
                    }
                    callDialog?.dismiss()
                    // 等待超时
                    pendingCall?.let { call ->
                        endCall(
                            CallEndReason.IncomingTimeout,
                            call.extraInfo,

                            call.caller,
                            call.callTag,

                            call.callData,waitCount
                        )
                        AnalyticsReporter.reportGameAnswerPage(
                            StringDecoder.decode("aut\$o_c%anc&el"),
                            call.caller.uid?:"",
                            Session.uid,
                            call.extraInfo.callTagId ?: "",
                            call.callData.channelId ?: ""
                        )
                    }
                    // Runs only when the loop finished uncancelled, after the call was ended as a
                    // timeout.
                    pendingCall = null
                }
            }

            // 已接听指令
            8202 -> {
                // Marks the call answered and stops ringing without ending it or clearing
                // `pendingCall`.
                answered = true
                timeoutJob?.cancel()  // 取消超时任务
                callDialog?.dismiss()  // 关闭通话窗口
                stopSound()  // 停止当前播放的音效
            }
        }
    }

    /**
     * 处理通话消息，用于取消通话
     *
     * @param it 通话消息事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCallMsg(it: CallMsgEvent) {
        // Only Cancel operations are handled; all others are ignored.
        when (it.operation) {
            CallEventType.Cancel -> {
                // The pending call's `callKey` is compared with the message's channel id. When
                // both are null the check passes and only the cleanup below runs, since no call is
                // pending to end.
                if (it.channelId == pendingCall?.callKey) {  // 检查通道是否匹配
                    pendingCall?.let { call ->
                        AppLogger.instance.debug(StringDecoder.decode("Web\$Gam%eVi&deo'Cal(lCo)ntr*oll+er"), StringDecoder.decode("mLi\$veI%nco&min'gDa(ta,)isA*nsw+er=") + answered)
                        // 通话已接听
                        if (answered) {
                            // An answered call is not ended here; only the sound, the AV state,
                            // the flag and the timer are reset.
                            stopSound()  // 停止当前播放的音效
                            CallStateManager.getInstance().setAvChatting(StringDecoder.decode("Ful\$lsc%ree&nGa'meF(ini)shC*all"), call.extraInfo.callTagId,false)
                            answered = false
                            timeoutJob?.cancel()
                        } else {
                            // An unanswered call ends as OppositeHangup, which reports Missed.
                            endCall(
                                CallEndReason.OppositeHangup,
                                call.extraInfo,

                                call.caller,
                                call.callTag,

                                call.callData,waitCount
                            )
                            AnalyticsReporter.reportGameAnswerPage(
                                StringDecoder.decode("use\$r_c%anc&el"),
                                call.caller.uid?:"",
                                Session.uid,
                                call.extraInfo.callTagId ?: "",
                                call.callData.channelId ?: ""
                            )
                        }
                    }
                    // The cleanup runs for any matching cancel, answered or not.
                    callDialog?.dismiss()
                    pendingCall = null
                    callStartTime = 0
                    timeoutJob?.cancel()

                }
            }

            else -> {

            }
        }
    }

}
