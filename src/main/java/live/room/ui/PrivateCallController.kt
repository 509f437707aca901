/*
 * Shows and manages the incoming-call and private-room invite dialogs inside a live room, driven
 * by bus events that reach onPushRoomEvent and registerCallMsg. An incoming call stores a
 * CallSnapshot, shows a dialog, and starts a ringtone through the live pusher effect or a fallback
 * SoundPlayer. A one-second counting loop then ends the call as a timeout unless the answer,
 * reject, answered or cancel path cancels ringtoneJob first. A private-room invite gets its own
 * dialog with join and reject actions, plus an optional background timeout that dismisses it and
 * reports a miss to the room API. The fields incomingCall, answered, ringCount and ringtoneJob are
 * shared by all these paths, and endCall always resets answered to false.
 */
package live.room.ui

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.analytics.sender.EventSender
import audio.player.SoundPlayer
import app.avatar3.CallEndReason
import app.avatar3.CallEventType
import call.log.CallMessageSender
import call.repo.CallSessionListener
import app.call.report.CallReporter
import app.call.report.CallStateManager
import app.call2.Startable as CallV2Service
import app.chatroom.CallUiHelper as CallDialogs
import live.room.ui.DismissReporter as IncomingDialogDismissListener
import live.room.ui.ReportPropsWriter as AnswerClickParams
import app.animation.DeviceCapabilities as RingtoneConfig
import app.context2.MainApplication
import app.diagnostics.ActivityUtils
import app.diagnostics.AppUtilsKt
import app.dialog5.StopSoundAndDismiss
import app.dialog5.StopSoundAndDismissSecond
import app.event2.CallMsgEvent
import app.event2.LoadEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.imageload.ImageLoader
import app.live2.BaseLiveController
import app.liveroom.PrivateRoomViewModel
import app.livepush.AgoraLivePusher
import app.paging2.Failure as NetFailure
import app.pk.call.CallSnapshot
import app.privateroom.api.PrivateRoomApiProvider
import app.call6.OverlayBaseBinding as PrivateRoomAction
import app.call6.PrivateRoomEndReason
import live.room.model.CallSignalCmdB as PushRoomEvent
import app.report.PrivateRoomReporter
import app.settings.AppSettings
import app.signal.LiveSignals
import app.text.StringDecoder
import app.ui2.LtrDialog
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DensityUtils
import app.util3.DialogUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILivePusher
import com.google.gson.JsonObject
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.base.common.util.NetworkUtil
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CancellationException

/**
 * 直播间来电及私密房邀请弹窗控制器
 */
@BindEventBus
class PrivateCallController : BaseLiveController {
    /**
     * Resolved eagerly through AppJoint while the controller is constructed, so a missing
     * implementation throws IllegalStateException and the controller cannot be created.
     */
    val repository: CallSessionListener =
        (AppJoint.b5.b5(CallSessionListener::class.java)
            ?: throw IllegalStateException(
                "Nee\$d i%mpl& " + CallSessionListener::class.java + " in\$ter%fac&e"
            )) as CallSessionListener
    /**
     * Resolved only on the first use in the v2 answer or reject branch; the non-synchronized lazy
     * relies on those callbacks running on the main thread.
     */
    val callV2Service: CallV2Service by lazy(LazyThreadSafetyMode.NONE) {
        (AppJoint.b5.b5(CallV2Service::class.java)
            ?: throw IllegalStateException(
                "Nee\$d i%mpl& " + CallV2Service::class.java + " in\$ter%fac&e"
            )) as CallV2Service
    }
    /**
     * Assigned only when the effect path is tried, so stopRingtone stops effect 3 only on a pusher
     * that may have played it.
     */
    var pusher: ILivePusher? = null
    /**
     * The call currently ringing; it is set by event 8199 and cleared on timeout, on a legacy
     * reject and on a matching cancel, and onRelease and registerCallMsg check it.
     */
    var incomingCall: CallSnapshot? = null
    var incomingDialog: Dialog? = null
    /**
     * The coroutine that shows the incoming dialog and counts ring seconds; cancelling it stops
     * the loop, so the IncomingTimeout endCall never runs.
     */
    var ringtoneJob: Job? = null
    lateinit var privateRoomViewModel: PrivateRoomViewModel

    /**
     * Seconds counted by the ringing loop, passed as the seconds argument of every endCall made
     * for the incoming call.
     */
    var ringCount = 0
    var privateDialog: LtrDialog? = null
    /**
     * Background timeout for the private-room invite; it is cancelled by bindView's signal, by a
     * new invite, and by the join and reject actions.
     */
    var timeoutJob: Job? = null
    /**
     * Set true by the answer button or event 8202; endCall reads it to skip Missed reports and
     * then clears it.
     */
    var answered: Boolean = false
    /**
     * Fallback ringtone player, created on first need and reused by later calls; onRelease
     * releases it and nulls it, so a later call builds a new one.
     */
    var ringtonePlayer: SoundPlayer? = null

    constructor(root: View, owner: LifecycleOwner) : super(root, owner)

    override fun bindView(view: View) {
        // On every LiveSignals emission this clears the private-room state flag, cancels the
        // invite timeout, dismisses the invite dialog and stops the AVChat sound; the
        // incoming-call dialog is left alone.
        LiveSignals.observe(lifecycleOwner.lifecycleScope) { _, _ ->
            CallStateManager.getInstance().setPrivateState(
                StringDecoder.decode("liv\$e_r%oom&_sm'all(_di)alo*g"), StringDecoder.decode(""), false
            )
            timeoutJob?.cancel()
            privateDialog?.dismiss()
            AVChatSoundPlayer.instance().stop()
        }
    }

    override fun onViewReady() {
        // Clears the av-chatting flag before any call can arrive in this room.
        CallStateManager.getInstance().setAvChatting(
            StringDecoder.decode("fin\$ish%Cal&l"), StringDecoder.decode(""), false
        )
        // Fetched from the activity's ViewModelStore, so other users of the same activity store
        // get the same instance; this must run before any invite button is tapped because the
        // field is lateinit.
        privateRoomViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[PrivateRoomViewModel::class.java]
    }

    override fun onRelease() {
        // Clears the shared ring start time, and if a call is still flagged as in progress, ends
        // it as a HangUp using the seconds counted so far.
        ringStartTime = 0L
        if (CallStateManager.getInstance().avChatting.get()) {
            incomingCall?.let { call ->
                endCall(
                    CallEndReason.HangUp,
                    call.extraInfo, call.caller, call.callTag, call.callData, ringCount
                )
            }
        }
        // The job is cancelled after the possible endCall, so the timeout branch cannot end the
        // same call a second time.
        incomingDialog?.dismiss()
        timeoutJob?.cancel()
        ringtoneJob?.cancel()
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    override fun onPaused() {}

    override fun onResumed() {}

    override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
    }

    /**
     * 停止铃声
     */
    fun stopRingtone() {
        // Stops both ringtone paths; each is null-checked, so a path that never started is
        // skipped.
        pusher?.stopEffect(3)
        ringtonePlayer?.stop()
    }

    /**
     * 结束通话
     */
    fun endCall(reason: CallEndReason, info: CallExtraInfo, user: CallUser,
                callType: String?, data: CallData, seconds: Int) {
        // The ringtone is stopped and the av-chatting flag cleared before any reporting, so the UI
        // goes quiet even if a later call throws.
        stopRingtone()
        AppLogger.d(
            StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
            StringDecoder.decode("dq-\$rin%g s&top'All(Eff)ect*s ") + pusher + StringDecoder.decode(",mR\$ing%Id=") + "3"
        )
        CallStateManager.getInstance().setAvChatting(StringDecoder.decode("fin\$ish%Cal&l"), info.callTagId, false)
        // Passes the caller uid, channel, counted seconds, end reason and call type to the
        // repository for every reason.
        repository.startCall(
            user.uid ?: StringDecoder.decode(""),
            data.channelId ?: StringDecoder.decode(""),
            seconds,
            reason,
            callType, 1,
            info
        )
        // HangUp always sends a reject message and a Reject record, and IncomingTimeout sends a
        // timeout message and records Missed only when unanswered. OppositeHangup sends no message
        // and records Missed only when unanswered, while other reasons do nothing more. For
        // example, a caller who cancels after 7 unanswered seconds produces a Missed record with
        // 7.
        when (reason) {
            CallEndReason.HangUp -> {
                CallMessageSender.sendCallEvent(
                    user.uid,
                    data.channelId,
                    info,
                    StringDecoder.decode("rej\$ect"),
                    status = 0
                )
                repository.reportCallStatus(
                    CallReporter.CallRecordStatus.Reject,
                    seconds,
                    data.channelId ?: StringDecoder.decode(""), CallEndReason.HangUp,
                    user.uid ?: StringDecoder.decode(""),
                    info.callScene
                )
            }
            CallEndReason.IncomingTimeout -> {
                CallMessageSender.sendCallEvent(
                    user.uid,
                    data.channelId,
                    info,
                    StringDecoder.decode("tim\$e_o%ut"),
                    status = 0
                )
                if (!answered) repository.reportCallStatus(
                    CallReporter.CallRecordStatus.Missed,
                    seconds,
                    data.channelId ?: StringDecoder.decode(""),
                    CallEndReason.IncomingTimeout,
                    user.uid ?: StringDecoder.decode(""),
                    info.callScene
                )
            }
            CallEndReason.OppositeHangup -> {
                if (!answered) repository.reportCallStatus(
                    CallReporter.CallRecordStatus.Missed,
                    seconds,
                    data.channelId ?: StringDecoder.decode(""),
                    CallEndReason.OppositeHangup,
                    user.uid ?: StringDecoder.decode(""),
                    info.callScene
                )
            }
            else -> {}
        }
        // Reset after the branches above have read it, so the next call starts unanswered.
        answered = false
    }

    /**
     * Any LoadEvent clears the av-chatting flag, using the current call's tag id, which is null
     * when nothing is ringing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        CallStateManager.getInstance().setAvChatting(
            StringDecoder.decode("fin\$ish%Cal&l"),
            incomingCall?.extraInfo?.callTagId, false
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: PushRoomEvent) {
        val payload = event.payload
        when (event.code) {
            // 来电
            8199 -> {
                // A null payload leaves incomingCall null and shows nothing; a payload of any
                // other type throws ClassCastException.
                incomingCall = payload as CallSnapshot?
                AppLogger.i(
                    StringDecoder.decode("dq-\$cal%l"),
                    StringDecoder.decode("mLi\$veI%nco&min'gDa(ta=") + incomingCall?.extraInfo?.toString()
                )
                val call = incomingCall
                if (call != null) {
                    // The ring start time is stored in the companion object, so every instance in
                    // the process sees the same value.
                    ringStartTime = System.currentTimeMillis()
                    // Cancelling the earlier job keeps a single ringing loop running; the replaced
                    // call's timeout endCall therefore never runs.
                    ringtoneJob?.cancel()
                    stopRingtone()
                    // lifecycleScope runs on the main dispatcher and is cancelled when the
                    // activity is destroyed, which also stops the ringing and the timeout.
                    ringtoneJob = activity.lifecycleScope.launch {
                        // The fetched user info may be null; the fallbacks below then rely on the
                        // snapshot alone.
                        val userInfo = repository.requestCallData(call.caller.uid ?: StringDecoder.decode(""))
                        answered = false
                        // A holder shared with the show listener and read by the answer callback,
                        // which reports the wait as seconds elapsed since the stored time.
                        val shownAt = Ref.LongRef()
                        incomingDialog?.dismiss()
                        val callUser = call.caller
                        // Snapshot fields win unless blank or zero. For example, a snapshot age of
                        // 0 with a fetched age of 25 gives 25, and when both are missing the age
                        // becomes 0.
                        val address = callUser.address?.takeIf { it.length > 0 }
                            ?: userInfo?.addressNew
                        val age = callUser.age.takeIf { it > 0 }
                            ?: userInfo?.age
                            ?: 0
                        val gender = callUser.userGender?.takeIf { it.length > 0 }
                            ?: userInfo?.gender
                            ?: StringDecoder.decode("")
                        val dialog = CallDialogs.showIncomingCallDialog(
                            activity, userInfo, call.extraInfo, address, age, gender,
                            {
                                // answered is set first, so events fired by the steps below treat
                                // the call as answered.
                                answered = true
                                if (call.callData.newProcess == "v2") {
                                    val properties: UserProperties? = userInfo
                                    properties?.uid?.toLong()
                                    callV2Service.onStop()
                                } else {
                                    repository.handleCallEvent(call)
                                }
                                // The sticky 8202 also reaches onPushRoomEvent in this class,
                                // which cancels ringing and dismisses the dialog; being sticky, it
                                // also reaches subscribers that register later.
                                EventBus.postSticky(PushRoomEvent(8202, null))
                                stopRingtone()
                                val pushRoomEvent = AnalyticsEvent(StringDecoder.decode("pus\$h_r%oom"))
                                pushRoomEvent.put(StringDecoder.decode("typ\$e"), StringDecoder.decode("liv\$e_c%all"))
                                pushRoomEvent.put(StringDecoder.decode("sta\$ge"), StringDecoder.decode("dia\$log%_an&swe'r"))
                                pushRoomEvent.put(StringDecoder.decode("cha\$t_i%d"), call.callData.channelId)
                                pushRoomEvent.put(StringDecoder.decode("tar\$get%_ui&d"), call.caller.uid)
                                pushRoomEvent.put(StringDecoder.decode("cal\$l_t%ag_&id"), call.extraInfo.callTagId)
                                pushRoomEvent.put(
                                    StringDecoder.decode("wai\$t_t%ime"),
                                    ((System.currentTimeMillis() - shownAt.element) / 1000L).toString()
                                )
                                pushRoomEvent.put(
                                    StringDecoder.decode("roo\$m_t%ype"),
                                    (roomParams?.getRoomType() ?: -1).toString()
                                )
                                EventSender.send(pushRoomEvent)
                                val answerEvent = AnalyticsEvent(StringDecoder.decode("inc\$omi%ng_&ans'wer"))
                                answerEvent.put(StringDecoder.decode("cha\$t_i%d"), call.callData.channelId)
                                answerEvent.put(StringDecoder.decode("cal\$l_t%ag_&id"), call.extraInfo.callTagId)
                                EventSender.send(answerEvent)
                                // Cancelling the job interrupts its one-second delay, so no
                                // IncomingTimeout follows an answer.
                                ringtoneJob?.cancel()
                            },
                            {
                                answered = false
                                // The v2 flow only stops the ringtone and calls the service,
                                // leaving incomingCall set; the legacy flow ends the call as a
                                // HangUp with the counted seconds and clears incomingCall.
                                if (call.callData.newProcess == "v2") {
                                    stopRingtone()
                                    callV2Service.onStart()
                                } else {
                                    endCall(
                                        CallEndReason.HangUp,
                                        call.extraInfo, call.caller, call.callTag, call.callData, ringCount
                                    )
                                    incomingCall = null
                                }
                                val hangupEvent = AnalyticsEvent(StringDecoder.decode("inc\$omi%ng_&han'gup"))
                                hangupEvent.put(StringDecoder.decode("cha\$t_i%d"), call.callData.channelId)
                                hangupEvent.put(StringDecoder.decode("tar\$get%_ui&d"), call.caller.uid)
                                hangupEvent.put(
                                    StringDecoder.decode("roo\$m_t%ype"),
                                    (roomParams?.getRoomType() ?: -1).toString()
                                )
                                hangupEvent.put(StringDecoder.decode("cal\$l_t%ag_&id"), call.extraInfo.callTagId)
                                EventSender.send(hangupEvent)
                                // Stops the counting loop, so a rejected call is not ended again
                                // as a timeout.
                                ringtoneJob?.cancel()
                            },
                            false
                        )
                        // Both listeners are attached before show so the show listener fires. When
                        // the activity is finishing the dialog is not shown, but the ringtone and
                        // countdown still run.
                        incomingDialog = dialog
                        dialog.setOnShowListener(CallLaunchListener(call, shownAt, this@PrivateCallController))
                        incomingDialog?.setOnDismissListener(IncomingDialogDismissListener(call))
                        if (!ActivityUtils.isFinishing(activity)) {
                            incomingDialog?.show()
                        }
                        // The session id is the sound source for both the effect and the fallback
                        // player.
                        val ringtone = repository.sessionId
                        AppLogger.d(
                            StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                            StringDecoder.decode("dq-\$rin%g p&lay'Eff(ect) ") + ringtone
                        )
                        val effectEnabled = RingtoneConfig.supportsLivePusher()
                        // Starting at -1 makes the fallback condition true when effects are
                        // disabled; null marks a missing pusher.
                        var result: Int? = -1
                        if (effectEnabled) {
                            val livePusher = getLivePusher()
                            pusher = livePusher
                            // The cast throws ClassCastException if the pusher is another
                            // ILivePusher implementation.
                            result = if (livePusher != null) {
                                (livePusher as AgoraLivePusher).playEffect(3, ringtone, -1, 1.0, 0.0, 50.0, false, 0)
                            } else {
                                null
                            }
                            AppLogger.i(
                                StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                                StringDecoder.decode("liv\$e c%all& re'sul(t=") + result +
                                    StringDecoder.decode(",mA\$gor%aPu&sh1'=") + pusher
                            )
                        }
                        // The fallback player sounds when effects are disabled, no pusher exists,
                        // or playEffect returns anything but 0. For example, a result of -2 plays
                        // the ringtone through SoundPlayer instead.
                        if (!effectEnabled || pusher == null || result == null || result != 0) {
                            AppLogger.i(
                                StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                                StringDecoder.decode("liv\$e c%all& mA'gor(aPu)sh3*=") + pusher
                            )
                            // An existing player is stopped and reused rather than recreated.
                            val player = ringtonePlayer
                            if (player == null) {
                                ringtonePlayer = SoundPlayer(MainApplication.instance)
                            } else {
                                player.stop()
                            }
                            ringtonePlayer?.play(ringtone)
                        }
                        ringCount = 0
                        // The loop increments once per second. With a limit of 30 it ends after
                        // about 30 seconds with ringCount 30, and a limit of 0 or less ends the
                        // call at once. Cancellation throws out of delay and skips everything
                        // after it.
                        val maxRingSeconds = repository.getCallStatus()
                        // 每秒计数，超时后按未接听结束
                        while (ringCount < maxRingSeconds) {
                            delay(1000L)
                            ringCount++
                        }
                        // This timeout path is reached only when the loop finished without
                        // cancellation.
                        incomingDialog?.dismiss()
                        incomingCall?.let {
                            endCall(
                                CallEndReason.IncomingTimeout,
                                it.extraInfo, it.caller, it.callTag, it.callData, ringCount
                            )
                        }
                        // Cleared after endCall so the ended call no longer matches cancel
                        // messages.
                        incomingCall = null
                    }
                }
            }
            // 私密房通话邀请
            8215 -> {
                // The cast is to a non-null type, so a null or foreign payload throws.
                val info = payload as PrivateRoomCallInfo
                // A new invite replaces the previous one: its timeout is cancelled and its dialog
                // dismissed.
                timeoutJob?.cancel()
                privateDialog?.dismiss()
                // Reports the time from receipt to the tap together with network availability. For
                // example, an invite received at 10,000 ms and tapped at 13,500 ms reports 3,500.
                // Without a network only a toast is shown, and the timeout keeps running.
                val onJoin: () -> Unit = {
                    val isNetAvailable = NetworkUtil.isNetAvailable(activity)
                    val curTs = System.currentTimeMillis()
                    val durTime = curTs - info.getReceiveTime()
                    PrivateRoomReporter.report(
                        StringDecoder.decode("cal\$lee%_di&alo'g_a(nsw)er"),
                        extra = AppUtilsKt.buildJson(AnswerClickParams(durTime, isNetAvailable)),
                        roomId = info.getRoomId(),
                        sessionId = info.getSessionId(),
                        callType = info.getCallType().name
                    )
                    if (!isNetAvailable) {
                        ToastUtils.show(chat.beltevik.videocall.R.string.network_err)
                    } else {
                        // With a network it cancels the timeout, sends the answer action, raises
                        // the private state flag, posts the answered event and opens the private
                        // room.
                        timeoutJob?.cancel()
                        privateRoomViewModel.doAction(
                            PrivateRoomAction.PRIVATE_ROOM_ACTION_ANSWER,
                            roomId = info.getRoomId()
                        )
                        CallStateManager.getInstance()
                            .setPrivateState(StringDecoder.decode("liv\$e_r%oom&_sm'all(_di)alo*g"), StringDecoder.decode(""), true)
                        EventBus.postSticky(PushRoomEvent(8202, null))
                        PrivateRoomActivity.start(activity, info, true)
                    }
                }
                // Cancels the timeout, clears the private state flag, reports the rejection and
                // sends the reject end action with the client-reject reason.
                val onReject: () -> Unit = {
                    timeoutJob?.cancel()
                    CallStateManager.getInstance()
                        .setPrivateState(StringDecoder.decode("liv\$e_r%oom&_sm'all(_di)alo*g"), StringDecoder.decode(""), false)
                    PrivateRoomReporter.report(
                        StringDecoder.decode("cal\$lee%_di&alo'g_r(eje)ct"),
                        roomId = info.getRoomId(),
                        sessionId = info.getSessionId(),
                        callType = info.getCallType().name
                    )
                    privateRoomViewModel.doEndAction(
                        PrivateRoomAction.PRIVATE_ROOM_ACTION_REJECT,
                        PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_REJECT,
                        info.getRoomId()
                    )
                }
                // Inflating with a null parent ignores the layout's root layout params; the dialog
                // size and margin come from createDialog.
                val view = LayoutInflaters.from(activity)
                    .inflate(chat.beltevik.videocall.R.layout.dialog_live_private_incoming_call, null)
                val dialog = DialogUtils.createDialog(
                    activity, view,
                    DensityUtils.dp2px(activity, 16.0f), false, -1, 0
                )
                // Outside taps cannot close it, so the close icon, which runs the reject action,
                // is the only dismissal besides join and timeout.
                dialog.setCanceledOnTouchOutside(false)
                val ivClose: ImageView = view.findViewById(chat.beltevik.videocall.R.id.ivClose)
                val ivLeft: ImageView = view.findViewById(chat.beltevik.videocall.R.id.ivAvatarLeft)
                val ivRight: ImageView = view.findViewById(chat.beltevik.videocall.R.id.ivAvatarRight)
                val tvPrice: TextView = view.findViewById(chat.beltevik.videocall.R.id.tvPrice)
                val tvJoinRoom: TextView = view.findViewById(chat.beltevik.videocall.R.id.tvJoinRoom)
                ImageLoader.loadImage(activity, ivLeft, info.getInviter()?.getUserInfo()?.getAvatar())
                // The right avatar shows the partner only when a partner uid and partner exist and
                // the setting does not hide it; otherwise it shows the owner.
                if (info.getPartnerUid() != 0L && info.getPartner() != null && !AppSettings.hidePartnerAvatar()) {
                    ImageLoader.loadImage(activity, ivRight, info.getPartner()?.getUserInfo()?.getAvatar())
                } else {
                    ImageLoader.loadImage(activity, ivRight, info.getOwner()?.getUserInfo()?.getAvatar())
                }
                tvPrice.text = info.getSpecieSetting()?.getPrice().toString()
                // The close icon is bound to reject and the join text to join, each through its
                // wrapper together with the dialog.
                ClickUtils.setOnClick(ivClose, StopSoundAndDismiss(dialog, onReject))
                ClickUtils.setOnClick(tvJoinRoom, StopSoundAndDismissSecond(dialog, onJoin))
                privateDialog = dialog
                // When the activity is finishing, nothing is shown and no timeout is scheduled.
                if (!ActivityUtils.isFinishing(activity)) {
                    info.setShowTime(System.currentTimeMillis())
                    // Measures the delay from the sender's timestamp to display, which is reported
                    // with the show event below.
                    val elapsedTime = System.currentTimeMillis() - info.getSendTime()
                    privateDialog?.show()
                    // Runs on Default in its own scope, not tied to the lifecycle, so only
                    // timeoutJob.cancel stops it; the dismiss must switch to Main.
                    timeoutJob = CoroutineScope(Dispatchers.Default).launch {
                        // With no status info, or a timeout of 0, no auto-timeout runs and the
                        // dialog waits for the user.
                        val statusInfo = info.getStatusInfo() ?: return@launch
                        val timeoutSeconds = statusInfo.getTimeoutSeconds()
                        if (timeoutSeconds == 0) {
                            return@launch
                        }
                        PrivateRoomReporter.report(
                            StringDecoder.decode("tim\$eou%t_c&oun'tin(g"),
                            roomId = info.getRoomId(),
                            sessionId = info.getSessionId(),
                            callType = info.getCallType().name
                        )
                        // For example, a 15-second timeout waits 15,000 ms.
                        delay(timeoutSeconds * 1000L)
                        withContext(Dispatchers.Main) {
                            privateDialog?.dismiss()
                        }
                        // Tells the server the invite was missed. A failed result is logged unless
                        // it is a cancellation, and exceptions are only logged. The end report
                        // after this block is sent either way.
                        try {
                            val result = PrivateRoomApiProvider.get().updateRoomState(
                                info.getRoomId(),
                                PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP,
                                0L,
                                System.currentTimeMillis(),
                                PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_MISS
                            )
                            if (result is NetFailure && result.error !is CancellationException) {
                                AppLogger.i(
                                    StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                                    StringDecoder.decode("rep\$ort% er&ror' ms(g:") + result.error.message
                                )
                            }
                        } catch (e: Exception) {
                            AppLogger.i(
                                StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                                StringDecoder.decode("rep\$ort% er&ror' ms(g:") + e.message
                            )
                        }
                        PrivateRoomReporter.report(
                            StringDecoder.decode("pri\$vat%e_c&all'_en(d"),
                            reason = StringDecoder.decode("cal\$lee%_di&alo'g_t(ime)out"),
                            roomId = info.getRoomId(),
                            sessionId = info.getSessionId(),
                            callType = info.getCallType().name
                        )
                    }
                    AppLogger.i(
                        StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                        StringDecoder.decode("pri\$vat%e d&ial'og (sho)w")
                    )
                    // Reports the show together with the delay measured from the send time.
                    PrivateRoomReporter.report(
                        StringDecoder.decode("cal\$lee%_di&alo'g_s(how"),
                        extra = AppUtilsKt.buildJson { json: JsonObject ->
                            json.addProperty(StringDecoder.decode("cos\$t_t%s"), elapsedTime)
                        },
                        roomId = info.getRoomId(),
                        sessionId = info.getSessionId(),
                        callType = info.getCallType().name
                    )
                }
            }
            // Only stops the ringtone; the dialog and the counting loop keep going.
            8201 -> {
                stopRingtone()
            }
            // 已接听
            8202 -> {
                // Also reached from this class's own sticky post on answer. It marks the call
                // answered, stops the countdown and ringtone, and closes the dialog.
                answered = true
                ringtoneJob?.cancel()
                incomingDialog?.dismiss()
                stopRingtone()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCallMsg(event: CallMsgEvent) {
        // Only a Cancel for the ringing call's id is handled. When nothing is ringing and the
        // event id is also null, the check passes but only the cleanup below runs.
        if (event.type == CallEventType.Cancel && event.callId == incomingCall?.callId) {
            incomingCall?.let {
                AppLogger.i(
                    StringDecoder.decode("dq-\$Liv%eCa&llC'ont(rol)ler"),
                    StringDecoder.decode("mLi\$veI%nco&min'gDa(ta,)isA*nsw+er=") + answered
                )
                // An answered call is only silenced and its flags cleared, with no record; an
                // unanswered one ends as OppositeHangup and records Missed.
                if (answered) {
                    stopRingtone()
                    CallStateManager.getInstance().setAvChatting(StringDecoder.decode("fin\$ish%Cal&l"), it.extraInfo.callTagId, false)
                    answered = false
                    ringtoneJob?.cancel()
                } else {
                    endCall(
                        CallEndReason.OppositeHangup,
                        it.extraInfo, it.caller, it.callTag, it.callData, ringCount
                    )
                }
            }
            // This cleanup runs for every matching cancel, and cancelling the job prevents a later
            // timeout end.
            incomingDialog?.dismiss()
            incomingCall = null
            ringStartTime = 0L
            ringtoneJob?.cancel()
        }
    }

    companion object {
        /**
         * Shared across every instance in the process; it is set when ringing starts and reset on
         * cancel and release.
         */
        var ringStartTime = 0L
    }
}
