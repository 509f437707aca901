/*
 * A view model that holds the state of one audio or video call and drives it from answer to end,
 * while also serving as the CallView that engine and screen callbacks reach. Call screens write
 * the public fields directly. Several alias properties read and write one backing field:
 * sessionTag, isPending, isConnected, sequence and incoming. Every call to the engine in callView
 * goes through a null-safe call, so the callbacks do nothing to the engine until it is set. Ending
 * a call always goes through finishCall. It runs its body once, sends analytics and end reports,
 * picks the cancel event and the result report by end reason, then invokes onFinished.
 */
package app.call.pay

import coroutines.CoroutineLauncher
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.avatar3.CallEndReason
import app.avatar3.CallScene
import app.avatar3.CallStage
import app.avatar3.CallType
import app.call.report.CallReportSender
import app.call.report.CallReporter
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.call.report.SceneFromHelper
import app.call.tasks.CallTaskRunnable
import app.call.pay.PayCallbackCoroutine as AfterCallActionData
import app.call6.LastCallTimeRsp
import app.collect.AppUtils as ModeUtils
import app.dialog.EndChatDelayCoroutine
import app.dialog.ShutdownTask
import app.paging2.Success
import app.prefs.AppPreferences
import app.session2.SessionHolder
import app.sound.SoundCacheManager
import app.text.AppUtils
import app.tracking.AnalyticsEvents
import app.ui2.MainThreadViewModel
import app.util3.FileLogger
import app.util3.ScreenRecordSettings
import app.util3.AppLogger as TagLogger
import app.util3.ToastUtils
import app.util4.RoleUtils
import call.api.RtcApi
import call.log.CallMessageSender
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import intimacy.IntimacyDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils
import upload.ServerTimeSync
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The overridden methods react to UI and engine events. The plain methods are called by the call
 * screens, and each one reads the fields those screens filled in beforehand.
 */
class CallPresenter : MainThreadViewModel<Any>(), CallView {

    companion object {
        const val ZERO_CODE = 0

        @JvmStatic
        fun showToast(resId: Int) {
            ToastUtils.showLongResource(resId)
        }
    }

    /**
     * Nullable engine handle. When it is null, showAnswerState, muting, dismiss and stopRingtone
     * skip their engine steps but still do their other work.
     */
    @JvmField var callView: RtcApi? = null

    /** The engine the camera is switched through: the call's engine. */
    val cameraController: RtcApi?
        get() = callView
    @JvmField var callType: CallType = CallType.VIDEO
    /**
     * Built from callType at construction. Assigning callType later does not update
     * extraInfo.callType; requestOutgoingCall sets both together.
     */
    @JvmField var extraInfo: CallExtraInfo = CallExtraInfo(callType)
    /**
     * Only read in finishCall, where it goes to AnalyticsEvents.logCallStart.
     */
    var timeoutSeconds: Int = 0
    var singleRoom: Boolean = false
    /**
     * Converted to an Int through ChatHelperUtils.roundFloatToInt at the start of finishCall, and
     * only that Int reaches the logs and reports.
     */
    @JvmField var waitTime: Float = 0f
    /**
     * Zero means the call never connected. callDuration and the timing report in finishCall both
     * test for a value above zero.
     */
    var connectTime: Long = 0L
    /**
     * The setter copies every value into finished, so setting isFinished back to false also clears
     * the retry coroutine's stop flag.
     */
    var isFinished: Boolean = false
        set(value) {
            field = value
            finished = value
        }

    /**
     * Set with [isFinished] when the call finishes; the busy-retry coroutine (CallRetryCoroutine)
     * reads it as a one-shot stop and clears it.
     */
    @JvmField var finished: Boolean = false

    /**
     * Whether the callee can be called again, as the last busy answer's online status said (0 is
     * offline); CallRetryCoroutine writes it. GUESS: true until an answer says otherwise.
     */
    @JvmField var enable: Boolean = true
    /**
     * Guard that makes finishCall run its body once. This class never clears it, so a presenter
     * ends at most one call.
     */
    var isEnding: Boolean = false
    /**
     * Invoked as the very last step of finishCall, after answered has been reset to false.
     */
    var onFinished: (() -> Unit)? = null
    var endReason: CallEndReason? = null
    var sessionTag: String? = null
    var sequence: Int = -1
    /** The call's status code ([sequence]) under the name the outgoing component reads. */
    val callPhase: Int get() = sequence
    var isPending: Boolean = false
    var incoming: Boolean = false
    /**
     * setMuted parses this with toInt(). A non-numeric value throws there and the mute is silently
     * skipped.
     */
    @JvmField var peerUid: String = AppUtils.stripNoiseChars("")
    var chatId: String = AppUtils.stripNoiseChars("")
    /**
     * Passed unchanged to CallMessageSender.sendCallAction by sendCallRequest.
     */
    var requestId: Long = -1L
    var roomId: String = AppUtils.stripNoiseChars("")
    /** The camera state the video call screen records on connect (from its camera permission); null before. */
    var cameraState: String? = null
    val statusLiveData = MutableLiveData<Int>()
    /**
     * Set when the presenter is constructed, not when the call connects; elapsedMillis measures
     * from here.
     */
    val createdAt = System.currentTimeMillis()
    val maxRetries = 20
    /**
     * Receives this during construction. At that point ringing, isConnected, the flows,
     * initialized and active, all declared further down, are not yet initialized. So
     * CallTaskRunnable's constructor must not read them.
     */
    val timeoutHandler = CallTaskRunnable(this, 5)

    /** The main-thread handler the call's timeout task is posted on (MainThreadViewModel's). */
    val handler: android.os.Handler
        get() = mainHandler

    /**
     * Time since construction, which includes ringing. Compare callDuration, which counts only
     * from connectTime.
     */
    val elapsedMillis: Long
        get() = System.currentTimeMillis() - createdAt

    override fun getCallScene(): CallScene = extraInfo.callScene

    /** The fields under the names the call screens set them by. */
    var isIncoming: Boolean
        get() = incoming
        /**
         * The JVM name is needed because incoming already produces setIncoming. A second
         * setIncoming would clash on the JVM.
         */
        @JvmName("setIncomingFlag") set(value) {
            incoming = value
        }

    var pending: Boolean
        /**
         * isPending already generates isPending() and setPending(). These renames keep this alias
         * from clashing with those accessors.
         */
        @JvmName("getPendingFlag") get() = isPending
        @JvmName("setPendingFlag") set(value) {
            isPending = value
        }

    /**
     * A third name for isPending. Setting onPreJoin, pending or isPending changes all three
     * together.
     */
    var onPreJoin: Boolean
        get() = isPending
        set(value) {
            isPending = value
        }

    /**
     * sceneCode and sessionId both alias sessionTag. Writing either one overwrites the value the
     * other returns.
     */
    var sceneCode: String?
        get() = sessionTag
        set(value) {
            sessionTag = value
        }

    var sessionId: String?
        get() = sessionTag
        set(value) {
            sessionTag = value
        }

    /** The call's status code, kept in [sequence]. */
    var callStatus: Int
        get() = sequence
        set(value) {
            // callPhase reads the same sequence field, so it always matches what is set here.
            sequence = value
        }

    /** Whether the other side is online, kept in [isConnected]. */
    var recording: Boolean
        get() = isConnected
        set(value) {
            isConnected = value
        }

    var connected: Boolean
        @JvmName("getConnectedFlag") get() = isConnected
        /**
         * Renamed because isConnected already generates setConnected. The getter is renamed to
         * pair with it.
         */
        @JvmName("setConnectedFlag") set(value) {
            isConnected = value
        }

    /** Whole seconds since the call connected; 0 before it connects. */
    val callDuration: Int
        get() = if (connectTime > 0) ((System.currentTimeMillis() - connectTime) / 1000).toInt() else 0

    /**
     * showLoading sets this to false; this class never sets it to true.
     */
    val ringing = AtomicBoolean(false)

    var isConnected = false
    /**
     * Set by showLoading and read throughout finishCall to choose hang-up versus cancel or reject.
     * finishCall resets it only after all its branches have read it.
     */
    var answered = false
    /**
     * Set by requestCall so that showAnswerState's system-call guard lets the answer through.
     */
    var autoAnswer = false
    var level: Float = 0f
    /** A field: its setter would clash with the view's setMuted(Boolean) that this presenter implements. */
    @JvmField var muted = false
    /**
     * Passed as-is to CallReportSender when an answered call ends.
     */
    var callReason: String = AppUtils.stripNoiseChars("")

    val mutableCallState = MutableStateFlow<IntimacyDetail?>(null)
    /**
     * callState and intimacyState are two handles to one MutableStateFlow, so a write through
     * callState reaches intimacyState's collectors. callState keeps the mutable type.
     */
    @JvmField val callState: MutableStateFlow<IntimacyDetail?> = mutableCallState
    /** The same intimacy detail flow, under the name the intimacy state collector reads it by. */
    @JvmField val intimacyState: StateFlow<IntimacyDetail?> = mutableCallState

    val mutableUserInfo = MutableStateFlow<LastCallTimeRsp?>(null)
    /**
     * Read-only view. Only fetchUserInfo writes the backing flow.
     */
    @JvmField val userInfo: StateFlow<LastCallTimeRsp?> = mutableUserInfo.asStateFlow()

    /**
     * Makes showLoading's stopRingtone step happen on its first call only.
     */
    val initialized = AtomicBoolean(false)
    /**
     * Cleared in finishCall; this class never sets it to true.
     */
    val active = AtomicBoolean(false)

    /**
     * Marks the call answered and sends both cached sound ids to the engine's setVolume. The first
     * time, it also runs stopRingtone, which joins the channel, so repeated callbacks do not join
     * again and only log.
     */
    override fun showLoading() {
        ringing.set(false)
        answered = true
        callView?.setVolume(SoundCacheManager.thirdSoundId)
        callView?.setVolume(SoundCacheManager.secondSoundId)
        if (!initialized.get()) {
            initialized.set(true)
            stopRingtone()
        } else {
            TagLogger.log("b5", AppUtils.stripNoiseChars("dq-\$cal%l i&sRi'ngN(oEn)oug*hMo+ney"))
        }
    }

    override fun hideLoading() {
        // The hang-up flag on the shared guard is set only while that guard reports an active
        // call.
        if (CallStateGuard.isCallActive) {
            CallStateGuard.isHungUp = true
        }
        val logMessage = StringBuilder().apply {
            append(AppUtils.stripNoiseChars("onH\$ang%upC&lic'k ((isC)all*Est+abl,ish-ed .= "))
            append(answered)
            append(AppUtils.stripNoiseChars(", i\$sCo%min&g =' "))
            append(incoming)
            append(')')
        }.toString()
        TagLogger.log("b5", logMessage)
        // Ends with HangUp. finishCall then picks the hang-up, cancel or reject path from answered
        // and incoming.
        finishCall(CallEndReason.HangUp, null)
    }

    override fun showAnswerState(b: Boolean) {
        TagLogger.log("b5", AppUtils.stripNoiseChars("onS\$tar%tVi&deo'Cal(l"))
        // For a system call, nothing is resumed until requestCall has set autoAnswer.
        if (!autoAnswer && isSystemCall()) {
            TagLogger.log("b5", AppUtils.stripNoiseChars("sys\$tem% ca&ll 'not( au)to *ans+wer"))
            return
        }
        callView?.resumeVideo()
        // With b true, the local preview is also stopped after video resumes.
        if (b) {
            callView?.stopPreview()
        }
        if (extraInfo.callScene == CallScene.Interview) {
            // The token request runs in viewModelScope, so it is cancelled if the model is cleared
            // first.
            this.viewModelScope.launch {
                callView?.requestToken()
            }
        }
    }

    /**
     * Logs an event carrying b as a string, then passes b straight to the engine's setMuted.
     */
    override fun showHangUpState(b: Boolean) {
        TagLogger.log("b5", AppUtils.stripNoiseChars("cal\$l a%udi&o m'ute( ") + b)
        val log = EventLogger(AppUtils.stripNoiseChars("vid\$eo_%cal&l_m'ute"))
        log.putParam(AppUtils.stripNoiseChars("ext\$0"), b.toString())
        ShowOptions.Defaults.invokeWithDefaults(log, false, 3)
        callView?.setMuted(b)
    }

    override fun showCallPage(i: Int, context: Context) {
        // The call page is marked shown before the branch, so the guard is updated even when no
        // branch runs.
        CallStateGuard.setCallReleased()
        CallStateGuard.callPageShown = true
        // Pending or outgoing calls skip this. A system call answers through requestCall, and any
        // other call resumes video with the preview stopped, if an engine exists.
        if (incoming && !isPending) {
            // PayCallbackCoroutine, under its import alias, is cast to a suspend block so launch
            // can run it with this presenter, the context and i.
            this.viewModelScope.launch(block = AfterCallActionData(this, context, i, null) as suspend CoroutineScope.() -> Unit)
        } else if (isSystemCall()) {
            requestCall()
        } else if (callView != null) {
            showAnswerState(true)
        }
    }

    /**
     * Loads the call peer's intimacy detail into callState (IntimacyCoroutine), the sync the video
     * call component runs in this model's scope.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncState() = kotlinx.coroutines.coroutineScope {
        (IntimacyCoroutine(this@CallPresenter, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    /**
     * Publishes only a Success whose lastCallTime is non-empty. Failures and empty answers leave
     * the previous value in userInfo.
     */
    fun fetchUserInfo() {
        this.viewModelScope.launch {
            // Queries the last call time between the signed-in account and peerUid.
            val result = SessionHolder.lazySession.value.getLastCallTime(AccountRepository.uid, peerUid)
            if (result is Success<*>) {
                val userInfo = result.value as LastCallTimeRsp
                if (!userInfo.lastCallTime.isNullOrEmpty()) {
                    mutableUserInfo.value = userInfo
                }
            }
        }
    }

    /**
     * Mutes the peer's remote stream by numeric uid. Exceptions, including a bad parse, are
     * swallowed, so failures are silent.
     */
    override fun setMuted(b: Boolean) {
        TagLogger.log("b5", AppUtils.stripNoiseChars("cal\$l l%oca&l a'udi(o m)ute* ") + b)
        try {
            callView?.setRemoteStreamMuted(peerUid.toInt(), b)
        } catch (_: Exception) {
        }
    }

    fun requestCall() {
        // Must be set before showAnswerState below, which otherwise returns early for a system
        // call.
        autoAnswer = true
        // stopRingtone also calls joinChannel on the engine.
        stopRingtone()
        if (callView != null) {
            showAnswerState(true)
        }
        val logMessage = StringBuilder().apply {
            append(AppUtils.stripNoiseChars("isC\$omi%ng:"))
            append(incoming)
            append(AppUtils.stripNoiseChars(",is\$Sin%gle&Roo'm:"))
            append(singleRoom)
        }.toString()
        TagLogger.log("b5", AppUtils.stripNoiseChars("agr\$eeS%ysC&all' ") + logMessage)
        val log = EventLogger(AppUtils.stripNoiseChars("act\$ion%_ca&ll"))
        log.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
        log.putParam(AppUtils.stripNoiseChars("Cal\$lSc%ene"), extraInfo.callScene.value)
        log.putParam(AppUtils.stripNoiseChars("par\$am"), logMessage)
        ShowOptions.Defaults.invokeWithDefaults(log, false, 3)
    }

    /**
     * The call page's outgoing-call form: takes the call's tag id, type, target, direction,
     * channel and scene onto this presenter, then sends the call request as sendCallRequest does.
     */
    fun requestOutgoingCall(
        callTagId: String?, type: CallType?, targetUid: String, incoming: Boolean, channelId: String?, callScene: CallScene
    ) {
        extraInfo.callTagId = callTagId
        // A null type keeps the current callType and extraInfo.callType.
        if (type != null) {
            callType = type
            extraInfo.callType = type
        }
        peerUid = targetUid
        this.incoming = incoming
        // A null channel falls back to the same default that chatId starts with.
        chatId = channelId ?: AppUtils.stripNoiseChars("")
        extraInfo.callScene = callScene
        // Runs last because it reads the peerUid, chatId and extraInfo values just assigned.
        sendCallRequest()
    }

    fun sendCallRequest() {
        val requestInfo = StringBuilder().apply {
            append(AppUtils.stripNoiseChars("req\$ues%t c&all': t(arg)etU*id:"))
            append(peerUid)
            append(AppUtils.stripNoiseChars("   \$cha%nne&lId':"))
            append(chatId)
            append(' ')
        }.toString()

        TagLogger.log("b5", requestInfo)
        // Sends with whatever peerUid, chatId and requestId hold; none of them is checked first.
        CallMessageSender.sendCallAction(
            1, peerUid, chatId, extraInfo,
            AppUtils.stripNoiseChars(""), 0, requestId, 0,
            extraInfo.callTagId ?: AppUtils.stripNoiseChars(""),
        )
        val log = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%req&ues't_c(all"))
        log.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), chatId)
        log.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
        // Estimated server time is local time plus the offset. For example, now 1_000_000 with
        // offset 250 gives 1_000_250.
        log.putParam(
            AppUtils.stripNoiseChars("yx_\$ser%ver&_ti'me"),
            (System.currentTimeMillis() + ServerTimeSync.timeOffset).toString())
        log.putParam(AppUtils.stripNoiseChars("yx_\$fix%_ti&me"), ServerTimeSync.timeOffset.toString())
        log.putParam(
            AppUtils.stripNoiseChars("yx_\$get%_se&rve'r_t(ime)_ap*i_d+ura,tio-n"),
            ServerTimeSync.roundTrip.toString())
        ShowOptions.Defaults.invokeWithDefaults(log, false, 3)
    }

    fun isInterviewCall(): Boolean {
        TagLogger.d("b5", AppUtils.stripNoiseChars("cal\$l s%cen&e ") + extraInfo.callScene)
        TagLogger.d("b5", AppUtils.stripNoiseChars("cal\$lEx%tra&Inf'o.a(nch)orT*ype+ ") + extraInfo.anchorType)
        TagLogger.d(
            "b5", AppUtils.stripNoiseChars("nam\$edS%tat&us ") +
                    AccountRepository.getCurrentUserInfo()?.namedStatus)
        // True only for the Interview scene. A null anchorType counts as different from
        // "party_anchor", so it also returns true.
        return extraInfo.callScene == CallScene.Interview &&
                extraInfo.anchorType != "party_anchor"
    }

    fun cancelCall(reason: String) {
        TagLogger.log("b5", AppUtils.stripNoiseChars("cal\$l c%anc&el 'rea(son) ") + reason)
        // Direction flag: 1 when incoming, 0 when outgoing.
        CallMessageSender.sendCallEvent(
            peerUid, chatId, extraInfo, reason,
            if (incoming) 1 else 0, 0, null)
    }

    /** [finishCall], under the name the call screen ends a cancelled system call by. */
    fun cancelCall(reason: CallEndReason, resId: Int?) = finishCall(reason, resId)

    /** Sets [timeoutSeconds], the dialog wait the call screen hands over. */
    fun setTimeOut(seconds: Int) {
        timeoutSeconds = seconds
    }

    /**
     * stopRingtone runs before the isEnding guard, so even a repeated finishCall stops the sound
     * and calls joinChannel again.
     */
    fun finishCall(reason: CallEndReason, resId: Int?) {
        stopRingtone()
        if (isEnding) return
        isEnding = true
        active.set(false)
        // Incremented once for each call that gets past the guard.
        ScreenRecordSettings.recordState++
        isFinished = true
        endReason = reason
        CallStateManager.instance.setAvChatting(
            AppUtils.stripNoiseChars("fin\$ish%Cal&l"),
            extraInfo.callTagId ?: AppUtils.stripNoiseChars(""), false)

        SceneFromHelper.resetSceneFrom()

        // This local shadows the field, so every report below uses the rounded Int.
        val waitTime = ChatHelperUtils.roundFloatToInt(waitTime)
        TagLogger.log(
            "b5",
            AppUtils.stripNoiseChars("dq-\$cal%l f&ini'sh (cal)l 4* re+aso,n ") + reason +
                    AppUtils.stripNoiseChars(",wa\$itS%eco&nd=") + waitTime +
                    AppUtils.stripNoiseChars(",is\$Cal%lEs&tab'lis(hed)=") + answered)
        AnalyticsEvents.logCallStart(
            peerUid, chatId, waitTime, timeoutSeconds,
            callType, reason, answered, incoming, sessionTag,
            sequence, isConnected, extraInfo)

        // Sent only for calls that connected. The duration is a millisecond count passed as a
        // string.
        if (connectTime > 0) {
            val endTag = when (reason) {
                CallEndReason.HangUp -> AppUtils.stripNoiseChars("han\$g_u%p")
                CallEndReason.OppositeHangup -> AppUtils.stripNoiseChars("be_\$han%ged&_up")
                CallEndReason.ServiceBan,
                CallEndReason.IncomingTimeout,
                CallEndReason.OutGoingTimeout ->
                    AppUtils.stripNoiseChars("ove\$rti%me")

                else -> reason.name
            }
            // Interview mode swaps the two uid arguments. With local uid A and peer B, it sends
            // (A, B) in interview mode and (B, A) otherwise.
            AnalyticsReporter.reportCallTiming(
                "${System.currentTimeMillis() - connectTime}",
                endTag, RoleUtils.getRoleKey(),
                if (ModeUtils.isInterviewMode()) AccountRepository.uid else peerUid,
                if (ModeUtils.isInterviewMode()) peerUid else AccountRepository.uid,
                extraInfo.callTagId ?: AppUtils.stripNoiseChars(""))
        }

        callView?.stopRecording()

        if (answered) {
            val tagId = extraInfo.callTagId ?: AppUtils.stripNoiseChars("")
            // A missing start time gives -1 and leaves duration at -1. For example, start 1_000 s
            // and now 1_090 s give 90.
            val startTime = (CallReporter.startTimes[chatId] as Long?) ?: -1L
            var duration = -1L
            if (startTime != -1L) {
                duration = System.currentTimeMillis() / 1000 - startTime
            }
            val endTime = System.currentTimeMillis() / 1000
            // Launched in GlobalScope so the end report keeps running after this model's scope is
            // cancelled.
            CoroutineLauncher.launch(GlobalScope,
                block = CallReportSender(
                    CallStage.End,
                    reason, chatId, duration.toInt(), endTime, peerUid, callReason,
                    tagId, null))

            val log = EventLogger(AppUtils.stripNoiseChars("cal\$l_e%nd"))
            log.putParam(AppUtils.stripNoiseChars("cha\$nne%lId"), chatId)
            log.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), tagId)
            ShowOptions.Defaults.invokeWithDefaults(log, false, 3)
            AnalyticsReporter.reportCameraUse(
                null, roomId,
                AppUtils.stripNoiseChars(if (callView != null && callView!!.isReady()) "ope\$n" else "clo\$se"),
                1)
        }

        // The cancel event and result report depend on the reason. Every branch here runs before
        // answered is reset.
        when (reason) {
            CallEndReason.HangUp -> {
                if (answered) {
                    cancelCall(AppUtils.stripNoiseChars("han\$gup"))
                    showToast(R.string.avchat_call_finish)
                    val ids = ShutdownTask.endedChatIds
                    // Each peer is counted once per endedChatIds set. Counting is skipped when
                    // ShutdownTask is disabled or in interview mode.
                    if (!ids.contains(peerUid) && !ShutdownTask.isDisabled && !ModeUtils.isInterviewMode()) {
                        ids.add(peerUid)
                        ShutdownTask.endChatCount++
                        val count = ShutdownTask.endChatCount
                        AppPreferences.getInstance().putInt(count, AppUtils.stripNoiseChars("end\$_ch%at_&num"))
                        FileLogger.writer?.write(
                            ShutdownTask.logTag,
                            AppUtils.stripNoiseChars("end\$_ch%at_&num': ") + ShutdownTask.endChatCount + " " +
                                    ShutdownTask.threshold + AppUtils.stripNoiseChars(" \n \$ids%: ") + ids)
                        // Cancels any running delay job and starts a fresh one, so a series of
                        // quick hang-ups keeps one pending job.
                        val job = ShutdownTask.pendingJob
                        if (job != null && job.isActive) {
                            ShutdownTask.pendingJob?.cancel(null)
                        }
                        ShutdownTask.pendingJob = CoroutineLauncher.launch(GlobalScope, block = EndChatDelayCoroutine(2, null))
                    }
                } else if (!incoming && !isSystemCall()) {
                    cancelCall(AppUtils.stripNoiseChars("can\$cel"))
                    CallReporter.report(CallReporter.CallResult.Cancel,
                        waitTime, chatId, CallEndReason.HangUp, singleRoom, peerUid,
                        callType, extraInfo.callScene, extraInfo.matchId)
                } else {
                    cancelCall(AppUtils.stripNoiseChars("rej\$ect"))
                    CallReporter.report(CallReporter.CallResult.Reject,
                        waitTime, chatId, CallEndReason.HangUp, singleRoom, peerUid,
                        callType, extraInfo.callScene, extraInfo.matchId)
                }
            }
            CallEndReason.OppositeHangup -> {
                resId?.let {
                    showToast(it) }
                // Unanswered only. Outgoing calls that are non-system or single-room report Off;
                // all others report Missed.
                if (!answered) {
                    if (!incoming && (!isSystemCall() || singleRoom)) {
                        CallReporter.report(CallReporter.CallResult.Off, waitTime,
                            chatId, CallEndReason.OppositeHangup, singleRoom,
                            peerUid, callType, extraInfo.callScene,
                            extraInfo.matchId)
                    } else {
                        CallReporter.report(CallReporter.CallResult.Missed,
                            waitTime, chatId, CallEndReason.OppositeHangup, singleRoom,
                            peerUid, callType, extraInfo.callScene, extraInfo.matchId)
                    }
                }
            }
            CallEndReason.ServiceBan -> {
                // The cancel event is sent whether answered or not; the toast only when answered.
                cancelCall(AppUtils.stripNoiseChars("han\$gup"))
                if (answered) {
                    showToast(R.string.avchat_call_finish)
                }
            }
            CallEndReason.IncomingTimeout -> {
                // Missed is reported only if unanswered, but the cancel event below is always
                // sent.
                if (!answered) {
                    CallReporter.report(CallReporter.CallResult.Missed,
                        waitTime, chatId, CallEndReason.IncomingTimeout, singleRoom,
                        peerUid, callType, extraInfo.callScene, extraInfo.matchId)
                }
                cancelCall(AppUtils.stripNoiseChars("tim\$e_o%ut"))
            }
            CallEndReason.OutGoingTimeout -> {
                if (!answered) {
                    CallReporter.report(CallReporter.CallResult.Cancel,
                        waitTime, chatId, CallEndReason.OutGoingTimeout, singleRoom,
                        peerUid, callType, extraInfo.callScene, extraInfo.matchId)
                }
                cancelCall(AppUtils.stripNoiseChars("tim\$e_o%ut"))
                // The busy toast is shown even when the call had been answered.
                showToast(R.string.str_busy_toast)
            }
            CallEndReason.NoMoneyFinish -> {
                // Sends a reject event but reports the result as Cancel.
                cancelCall(AppUtils.stripNoiseChars("rej\$ect"))
                CallReporter.report(CallReporter.CallResult.Cancel,
                    waitTime, chatId, CallEndReason.NoMoneyFinish, singleRoom,
                    peerUid, callType, extraInfo.callScene, extraInfo.matchId)
            }
            CallEndReason.MsgError -> {
                resId?.let {
                    showToast(it) }
            }
            CallEndReason.OppositeOffline -> {
                cancelCall(AppUtils.stripNoiseChars("han\$gup"))
                if (answered) {
                    showToast(R.string.avchat_call_finish)
                }
            }
            // The event is picked by state: answered gives hang-up, incoming gives reject,
            // anything else gives cancel. No result report is sent.
            CallEndReason.AccountLogout, CallEndReason.UnknownFinish -> {
                if (answered) {
                    cancelCall(AppUtils.stripNoiseChars("han\$gup"))
                } else if (incoming) {
                    cancelCall(AppUtils.stripNoiseChars("rej\$ect"))
                } else {
                    cancelCall(AppUtils.stripNoiseChars("can\$cel"))
                }
            }
            CallEndReason.PhoneCall -> {
                // An answered call just sends the hang-up event. An unanswered one is reported as
                // Cancel before the reject event.
                if (answered) {
                    cancelCall(AppUtils.stripNoiseChars("han\$gup"))
                } else {
                    CallReporter.report(CallReporter.CallResult.Cancel,
                        waitTime, chatId, CallEndReason.PhoneCall, singleRoom,
                        peerUid, callType, extraInfo.callScene, extraInfo.matchId)
                    cancelCall(AppUtils.stripNoiseChars("rej\$ect"))
                }
            }
            CallEndReason.JoinChannelTimeOut -> {
                // Only a toast; no cancel event is sent for this reason.
                showToast(R.string.avchat_net_error_then_quit)
            }
            else -> {}
        }
        // Reset here, after every branch has read it, so a new callback starts from unanswered.
        answered = false
        onFinished?.invoke()
    }

    override fun dismiss() {
        // Called as the view is dismissed; it only releases the engine's preview.
        callView?.destroyPreview()
    }

    fun stopRingtone() {
        // Stops the shared sound player, then calls joinChannel on the engine. This class calls it
        // from showLoading, requestCall and finishCall.
        AVChatSoundPlayer.instance().stop()
        callView?.joinChannel()
        TagLogger.log("b5", AppUtils.stripNoiseChars("dq-\$cal%l o&nSt'opE(ffe)ct *1"))
    }

    fun isSystemCall(): Boolean {
        return extraInfo.callScene == CallScene.SYS_CALL
    }

}
