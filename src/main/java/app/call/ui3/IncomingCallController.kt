/*
 * Runs the incoming-call ring for this live view: a push command 8199 stores a CallSnapshot and
 * starts a coroutine that fetches extra caller data, shows an answer/reject dialog, plays a
 * ringtone and counts seconds until a timeout. The ringtone comes from the live pusher's effect
 * player when the device supports it and playback returns 0; otherwise a SoundPlayer is used. The
 * dialog callbacks, Cancel call messages and the timeout all end the same cycle by cancelling
 * ringingJob, and most of them pass through finishCall, which stops sounds, clears the AV-chatting
 * state and reports the outcome. The mutable fields pendingCall, ringingJob, ringCount and
 * callAnswered are shared by every handler, so a new ring first cancels the previous job and stops
 * its sounds.
 */
package app.call.ui3

import analytics.sender.EventSender
import android.app.Dialog
import android.view.View
import androidx.lifecycle.lO_2
import app.analytics.event.EventBuilder
import app.animation.DeviceCapabilities
import app.avatar3.CallEndReason
import app.avatar3.CallEventType
import app.call.report.CallReporter.CallRecordStatus
import app.call.report.CallStateManager
import app.call2.Startable
import app.chatroom.CallUiHelper
import app.context2.MainApplication
import app.diagnostics.ActivityUtils
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.event2.CallMsgEvent
import app.event2.LoadEvent
import app.live2.BaseLiveController
import app.livepush.AgoraLivePusher
import app.pk.call.CallSnapshot
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import audio.player.SoundPlayer
import call.log.CallMessageSender
import call.repo.CallSessionListener
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILivePusher
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.Subscribe as OnEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils

/**
 * The lifecycle hooks come from BaseLiveController; only onViewReady and onRelease do work here,
 * and the call flow itself is driven by the event handlers below.
 */
@Subscribe
class IncomingCallController(view: View, owner: lO_2) : BaseLiveController(view, owner) {

    /**
     * Resolved eagerly, so constructing the controller throws IllegalStateException when no
     * CallSessionListener implementation is registered; the message joins two stripped strings
     * around the interface class.
     */
    private val callRepository: CallSessionListener = AppJoint.service(CallSessionListener::class.java) as CallSessionListener?
        ?: throw IllegalStateException(
            AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + CallSessionListener::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e")
        )
    /**
     * Resolved only on first access, which happens in the v2 branches of the answer and reject
     * callbacks, so a missing implementation throws there rather than at construction; NONE mode
     * adds no locking around the first access.
     */
    private val callService: Lazy<Startable> = lazy(LazyThreadSafetyMode.NONE) {
        AppJoint.service(Startable::class.java) as Startable?
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Startable::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e")
            )
    }
    /**
     * The call currently ringing: set on command 8199 and cleared by a non-v2 reject, the timeout,
     * or a matching Cancel; an answer leaves it set so a later Cancel can still match it.
     */
    private var pendingCall: CallSnapshot? = null
    /**
     * Holds only the most recent dialog, which is dismissed before a new one replaces it and again
     * on release.
     */
    private var incomingDialog: Dialog? = null
    /**
     * Cancelling this job stops the countdown at its next delay, so the timeout finishCall after
     * the loop does not run.
     */
    private var ringingJob: Job? = null
    /**
     * Seconds elapsed in the current ring loop, reset to 0 before each loop and passed to
     * finishCall as the duration.
     */
    private var ringCount: Int = 0
    private var livePusher: ILivePusher? = null
    private var ringtonePlayer: SoundPlayer? = null
    /**
     * Set to true only by the answer callback; the Cancel handler and finishCall branch on it, and
     * finishCall resets it.
     */
    private var callAnswered: Boolean = false

    /** [isPk] under the name the call page's launch report reads it by. */
    val pkFlag: Boolean
        get() = isPk

    override fun bindView(view: View) {
    }

    /**
     * Clears the AV-chatting state as soon as the view is ready, before any call has arrived, so
     * no call tag is passed.
     */
    override fun onViewReady() {
        CallStateManager.instance.setAvChatting(
            AppUtils.stripNoiseChars("fin\$ish%Cal&l"),
            AppUtils.stripNoiseChars(""),
            false
        )
    }

    /**
     * The job is cancelled first so the loop cannot resume and finish the call. The player is
     * nulled after release so that the next ring creates a fresh one.
     */
    override fun onRelease() {
        ringingJob?.cancel()
        stopRingingEffects()
        incomingDialog?.dismiss()
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    override fun onResumed() {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    /**
     * Any LoadEvent clears the AV-chatting state on the main thread, using the pending call's tag
     * or null when no call is ringing.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        CallStateManager.instance.setAvChatting(
            AppUtils.stripNoiseChars("fin\$ish%Cal&l"),
            pendingCall?.extraInfo?.callTagId,
            false
        )
    }

    /**
     * Only command 8199 starts a ring; every other command, including the 8202 this class posts
     * after an answer, falls through the when and is ignored.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: CallSignalCmdB) {
        when (event.cmd) {
            8199 -> {
                // A null payload stops the handler at the early return below, while a payload of
                // another type throws ClassCastException here.
                pendingCall = event.data as CallSnapshot?
                AppLogger.d(
                    AppUtils.stripNoiseChars("Pri\$vat%eCa&llC'ont(rol)ler"),
                    AppUtils.stripNoiseChars("mLi\$veI%nco&min'gDa(ta=") + pendingCall?.extraInfo?.toString()
                )

                val snapshot = pendingCall ?: return
                System.currentTimeMillis()
                // Ends any earlier ring cycle and its sounds before this one starts, so two
                // countdowns do not run at once.
                ringingJob?.cancel()
                stopRingingEffects()

                // Inside with(snapshot), caller, callData, extraInfo, callTag and activity refer
                // to the snapshot, and the coroutine runs in the scope ChatHelperUtils gives for
                // that activity.
                ringingJob = with(snapshot) {
                    ChatHelperUtils.scopeOf(activity).launch {
                        // extra may be null; each dialog field below falls back to it only when
                        // the caller's own value is missing.
                        val extra = callRepository.requestCallData(caller.uid ?: AppUtils.stripNoiseChars(""))
                        callAnswered = false
                        // set by the show listener when the dialog appears
                        val shownAt = Ref.LongRef()
                        incomingDialog?.dismiss()
                        // Caller values win when present: with caller.age 0 and extra age 25 the
                        // dialog gets 25, and with no extra it gets 0. Address and gender likewise
                        // fall back when they are null or empty.
                        incomingDialog = CallUiHelper.showIncomingCallDialog(
                            activity,
                            extra,
                            extraInfo,
                            caller.address?.takeIf { it.isNotEmpty() } ?: extra?.addressNew,
                            caller.age.takeIf { it > 0 } ?: (extra?.age ?: 0),
                            caller.userGender?.takeIf { it.isNotEmpty() } ?: extra?.gender ?: AppUtils.stripNoiseChars(""),
                            {
                                // Set before anything else so that a Cancel arriving after the
                                // answer takes the answered branch and does not report a missed
                                // call.
                                callAnswered = true
                                // A v2 call is handed to the Startable service through onStop, and
                                // any other call goes to the repository with the whole snapshot.
                                if (callData.newProcess == "v2") {
                                    val service = callService.value
                                    // throws NumberFormatException for a non-numeric uid
                                    extra?.uid?.toLong()
                                    service.onStop()
                                } else {
                                    callRepository.handleCallEvent(this@with)
                                }
                                // Broadcasts command 8202 on the app bus; onPushRoomEvent ignores
                                // it because it acts only on 8199.
                                EventBus.postMessage(CallSignalCmdB(8202, null))
                                stopRingingEffects()
                                val roomEvent = EventBuilder(AppUtils.stripNoiseChars("pri\$vat%e_r&oom"))
                                roomEvent.setParam(
                                    AppUtils.stripNoiseChars("typ\$e"),
                                    AppUtils.stripNoiseChars("liv\$e_c%all")
                                )
                                roomEvent.setParam(
                                    AppUtils.stripNoiseChars("sta\$ge"),
                                    AppUtils.stripNoiseChars("dia\$log%_an&swe'r")
                                )
                                roomEvent.setParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callData.channelId)
                                roomEvent.setParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), caller.uid)
                                roomEvent.setParam(
                                    AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                                    extraInfo.callTagId
                                )
                                // Whole seconds since shownAt, truncated: shown at 10 000 ms and
                                // answered at 13 700 ms gives 3. The value is measured from 0 if
                                // the show listener has not written the ref.
                                roomEvent.setParam(
                                    AppUtils.stripNoiseChars("wai\$t_t%ime"),
                                    (System.currentTimeMillis() - shownAt.element) / 1000L
                                )
                                roomEvent.setParam(
                                    AppUtils.stripNoiseChars("roo\$m_t%ype"),
                                    AppUtils.stripNoiseChars("3")
                                )
                                // Two analytics events are sent per answer: the first carries
                                // seven parameters, and the second only the channel and call tag.
                                EventSender.show(roomEvent)
                                val answerEvent = EventBuilder(AppUtils.stripNoiseChars("inc\$omi%ng_&ans'wer"))
                                answerEvent.setParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callData.channelId)
                                answerEvent.setParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
                                EventSender.show(answerEvent)
                                // Stops the countdown so the call is not also ended as a timeout
                                // after being answered.
                                ringingJob?.cancel()
                            },
                            {
                                // A reject marks the call unanswered. For a v2 call it only stops
                                // the sounds and starts the service; any other call is ended with
                                // HangUp and the seconds rung so far, then cleared.
                                callAnswered = false
                                if (callData.newProcess == "v2") {
                                    stopRingingEffects()
                                    callService.value.onStart()
                                } else {
                                    finishCall(
                                        userReason = CallEndReason.HangUp,
                                        info = extraInfo,
                                        author = caller,
                                        subject = callTag,
                                        extra = callData,
                                        duration = ringCount
                                    )
                                    pendingCall = null
                                }
                                val hangupEvent = EventBuilder(AppUtils.stripNoiseChars("inc\$omi%ng_&han'gup"))
                                hangupEvent.setParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callData.channelId)
                                hangupEvent.setParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), caller.uid)
                                hangupEvent.setParam(
                                    AppUtils.stripNoiseChars("roo\$m_t%ype"),
                                    AppUtils.stripNoiseChars("3")
                                )
                                hangupEvent.setParam(
                                    AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                                    extraInfo.callTagId
                                )
                                EventSender.show(hangupEvent)
                                // Cancelling here ends the ring loop, so the timeout path cannot
                                // report the call a second time.
                                ringingJob?.cancel()
                            },
                            false
                        )

                        // The show listener gets the snapshot, the shared timestamp ref and this
                        // controller, and it fills the ref that the answer callback measures from.
                        incomingDialog?.setOnShowListener(
                            CallPageLaunchListener(snapshot, shownAt, this@IncomingCallController)
                        )
                        incomingDialog?.setOnDismissListener(
                            CallDialogDismissListener(this@with)
                        )

                        // The dialog is only shown while the activity is alive, but the ringtone
                        // and countdown below run either way.
                        if (!ActivityUtils.isFinishedOrDestroyed(activity)) {
                            incomingDialog?.show()
                        }

                        // The same source is used for the pusher effect and for the SoundPlayer
                        // fallback.
                        val sessionId = callRepository.getRingtoneSource()

                        AppLogger.d(
                            AppUtils.stripNoiseChars("Pri\$vat%eCa&llC'ont(rol)ler"),
                            AppUtils.stripNoiseChars("dq-\$rin%g p&lay'Eff(ect) ") + sessionId
                        )

                        // result starts at -1, so when the pusher is unsupported the fallback
                        // condition below is already true. The cast requires the pusher to be an
                        // AgoraLivePusher, and a null pusher gives a null result.
                        val supportsPusher = DeviceCapabilities.supportsLivePusher()
                        var result: Int? = -1
                        if (supportsPusher) {
                            livePusher = getLivePusher()
                            result = (livePusher as AgoraLivePusher?)?.playEffect(3, sessionId, -1, 1.0, 0.0, 50.0, false, 0)
                            AppLogger.info(
                                AppUtils.stripNoiseChars("Pri\$vat%eCa&llC'ont(rol)ler"),
                                AppUtils.stripNoiseChars("liv\$e c%all& re'sul(t=") + result + AppUtils.stripNoiseChars(",mA\$gor%aPu&sh1'=") + livePusher
                            )
                        }

                        // Any result other than 0 (null, -1 or an error code) switches to the
                        // SoundPlayer.
                        if (!supportsPusher || livePusher == null || result != 0) {
                            AppLogger.info(
                                AppUtils.stripNoiseChars("Pri\$vat%eCa&llC'ont(rol)ler"),
                                AppUtils.stripNoiseChars("liv\$e c%all& mA'gor(aPu)sh3*=") + livePusher
                            )
                            // An existing player is stopped and reused; otherwise a new one is
                            // created on the application context, for example after onRelease has
                            // nulled it.
                            ringtonePlayer?.let {
                                it.stop()
                            } ?: run {
                                ringtonePlayer = SoundPlayer(MainApplication.instance)
                            }
                            ringtonePlayer?.setSource(sessionId)
                        }

                        // one tick per second until the ring timeout is reached
                        ringCount = 0
                        // The loop makes one tick per timeout second: a value of 30 rings for
                        // about 30 s, and 0 or less skips the loop so the call times out at once.
                        val ringSeconds = callRepository.getRingTimeoutSeconds()
                        while (ringCount < ringSeconds) {
                            delay(1000L)
                            ringCount++
                        }

                        // Reached only when no answer, reject or cancel cancelled the job.
                        // pendingCall is read from the field here, so a call already cleared is
                        // not finished again.
                        incomingDialog?.dismiss()
                        pendingCall?.let {
                            finishCall(
                                userReason = CallEndReason.IncomingTimeout,
                                info = it.extraInfo,
                                author = it.caller,
                                subject = it.callTag,
                                extra = it.callData,
                                duration = ringCount
                            )
                        }
                        pendingCall = null
                    }
                }
            }
        }
    }

    /**
     * Effect id 3 matches the first argument given to playEffect. Both calls are null-guarded, so
     * this can run before any sound has been set up.
     */
    private fun stopRingingEffects() {
        livePusher?.stopEffect(3)
        ringtonePlayer?.stop()
    }

    /**
     * Only Cancel is handled. The channel id must equal the pending call's key; with no pending
     * call that key is null, so only a null channel id matches, and then just the dismiss and
     * clearing below run.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun registerCallMsg(callMsgEvent: CallMsgEvent) {
        when (callMsgEvent.operation) {
            CallEventType.Cancel -> {
                if (callMsgEvent.channelId == pendingCall?.calldata_key) {
                    pendingCall?.let {
                        AppLogger.info(
                            AppUtils.stripNoiseChars("Pri\$vat%eCa&llC'ont(rol)ler"),
                            AppUtils.stripNoiseChars("mLi\$veI%nco&min'gDa(ta,)isA*nsw+er=") + callAnswered
                        )
                        // An answered call is not reported here; the handler only stops sounds and
                        // clears the AV-chatting state. An unanswered call is ended as
                        // OppositeHangup.
                        if (callAnswered) {
                            stopRingingEffects()
                            CallStateManager.instance.setAvChatting(
                                AppUtils.stripNoiseChars("fin\$ish%Cal&l"),
                                it.extraInfo.callTagId,
                                false
                            )
                            callAnswered = false
                            ringingJob?.cancel()
                        } else {
                            finishCall(
                                userReason = CallEndReason.OppositeHangup,
                                info = it.extraInfo,
                                author = it.caller,
                                subject = it.callTag,
                                extra = it.callData,
                                duration = ringCount
                            )
                        }
                    }
                    // Runs for any match: the dialog is closed and the call cleared, and
                    // cancelling the job keeps the timeout path from reporting it again.
                    incomingDialog?.dismiss()
                    pendingCall = null
                    ringingJob?.cancel()
                }
            }
            else -> {}
        }
    }

    /**
     * Common end path for reject, cancel and timeout. It stops sounds, clears the AV-chatting
     * state, passes the outcome to startCall, then sends the reason-specific message and status
     * report.
     */
    private fun finishCall(
        userReason: CallEndReason,
        info: CallExtraInfo,
        author: CallUser,
        subject: String?,
        extra: CallData,
        duration: Int
    ) {
        stopRingingEffects()
        AppLogger.d(
            AppUtils.stripNoiseChars("Pri\$vat%eCa&llC'ont(rol)ler"),
            AppUtils.stripNoiseChars("dq-\$rin%g s&top'All(Eff)ect*s ") + livePusher + AppUtils.stripNoiseChars(",mR\$ing%Id=") + 3
        )
        CallStateManager.instance.setAvChatting(
            AppUtils.stripNoiseChars("fin\$ish%Cal&l"),
            info.callTagId,
            false
        )
        // A null uid or channel id is replaced by a stripped string instead of being passed as
        // null.
        callRepository.startCall(
            author.uid ?: AppUtils.stripNoiseChars(""),
            extra.channelId ?: AppUtils.stripNoiseChars(""),
            duration,
            userReason,
            subject,
            1,
            info
        )
        // OppositeHangup reports Missed only when the call was not answered. HangUp always sends a
        // call message and reports Reject. IncomingTimeout sends a call message and reports Missed
        // when unanswered. Any other reason adds nothing.
        when (userReason) {
            CallEndReason.OppositeHangup -> {
                if (!callAnswered) {
                    callRepository.reportCallStatus(
                        CallRecordStatus.Missed,
                        duration,
                        extra.channelId ?: AppUtils.stripNoiseChars(""),
                        CallEndReason.OppositeHangup,
                        author.uid ?: AppUtils.stripNoiseChars(""),
                        info.callScene
                    )
                }
            }
            CallEndReason.HangUp -> {
                CallMessageSender.sendCallEvent(
                    author.uid,
                    extra.channelId,
                    info,
                    AppUtils.stripNoiseChars("rej\$ect"),
                    1,
                    0
                )
                callRepository.reportCallStatus(
                    CallRecordStatus.Reject,
                    duration,
                    extra.channelId ?: AppUtils.stripNoiseChars(""),
                    CallEndReason.HangUp,
                    author.uid ?: AppUtils.stripNoiseChars(""),
                    info.callScene
                )
            }
            CallEndReason.IncomingTimeout -> {
                CallMessageSender.sendCallEvent(
                    author.uid,
                    extra.channelId,
                    info,
                    AppUtils.stripNoiseChars("tim\$e_o%ut"),
                    1,
                    0
                )
                if (!callAnswered) {
                    callRepository.reportCallStatus(
                        CallRecordStatus.Missed,
                        duration,
                        extra.channelId ?: AppUtils.stripNoiseChars(""),
                        CallEndReason.IncomingTimeout,
                        author.uid ?: AppUtils.stripNoiseChars(""),
                        info.callScene
                    )
                }
            }
            else -> {}
        }
        // Reset so that the next incoming call starts as unanswered.
        callAnswered = false
    }
}
