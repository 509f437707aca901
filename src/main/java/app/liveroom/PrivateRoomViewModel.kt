package app.liveroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.lazy.ServiceLocator
import app.call.report.CallStateManager
import app.diagnostics.buildJsonString
import app.events.BaseEventBuffer
import app.events.EventBuffer
import analytics.params.LogHelper as ValueLogWriter
import app.heartbeat.HeartbeatParams
import app.util3.AppLogger
import analytics.params.LogHelper as FailureLogWriter
import app.util5.TextPair
import app.protocol.AgoraFeedback
import app.call6.PrivateRoomAgoraReportAction
import report.VideoReportAction
import app.call6.PrivateRoomEndReason as EndReason
import app.call6.OverlayBaseBinding
import app.paging2.Result2
import util.AppUtils as ScopeProvider
import analytics.params.LogHelper as ErrorLogWriter
import app.text.StringObfuscator
import app.text.StringDecoder
import app.live.rtc.ChannelOptions
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import eventreport.EventReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.concurrent.CancellationException

/**
 * Holds one private-room call. It reports room actions with up to three tries, and starts the
 * heartbeat only after a begin report succeeds.
 */
class PrivateRoomViewModel : ViewModel() {

    @JvmField var callInfo: PrivateRoomCallInfo? = null
    var startTimeMillis = 0L
    @JvmField var beginTimeMillis = 0L
    var lastSyncTime = 0L
    @JvmField var isCallActive = false
    var lastUpdateTime = 0L
    @JvmField var pollTimer: Timer? = null
    @JvmField var reportJob: Job? = null
    var isRunning = false
    /** The room's RTC state and operation queue (channel info, preview, callbacks), shared by the room's screens. */
    val lock = app.live.rtc.LiveRtcManager()
    val heartbeatParams = HeartbeatParams()
    @JvmField val sessionId: String = AccountRepository.uid
    val callDuration: Long get() = callInfo?.peerUid ?: 0L

    /** The other side's uid as text (0 without call info), the user whose video and mic the private video screen tracks. */
    val userId: String get() = (callInfo?.peerUid ?: 0L).toString()

    /** This side's uid as text (0 without call info), as the private video screen picks sides by it. */
    val selfUserId: String get() = (callInfo?.selfUid ?: 0L).toString()

    val eventFlow = EventBuffer<TextPair>(0)
    /**
     * Lazily starts collecting on the first subscriber and keeps sharing until viewModelScope
     * ends.
     */
    @JvmField val sharedEvents = eventFlow.shareIn(viewModelScope, SharingStarted.Lazily)

    @JvmField val callerLazy = lazy { callInfo?.selfInfo }
    @JvmField val calleeLazy = lazy { callInfo?.opponentInfo }
    /**
     * Volatile so a value written on one thread is seen by the timer scheduling and by
     * startReporting on another.
     */
    @Volatile @JvmField var pollIntervalMillis = 5000L

    /**
     * Stops both the timer and the heartbeat job so neither outlives the ViewModel.
     */
    override fun onCleared() {
        pollTimer?.cancel()
        reportJob?.cancel()
        reportJob = null
        AppLogger.info(logTag, StringObfuscator.decrypt("cle\$ar"))
    }

    /**
     * The room's share link that the more-tools panel's share entry posts: the site's base URL with
     * the room call id. GUESS: the path and query (no file in the tree shows a private room link).
     */
    fun getShareLink(): String = bridge.AppBridge.config().baseUrl().toString() + "/private-room?room_call_id=" + (callInfo?.roomCallId ?: "")

    /** Reports the microphone action (the room's control panel): the report's audio field. */
    fun reportAgoraError(action: PrivateRoomAgoraReportAction) = reportAgoraError(AgoraFeedback(action = action))

    /** Reports the camera action (the private video screen): the report's video field. */
    fun reportAgoraError(action: VideoReportAction) = reportAgoraError(AgoraFeedback(video = action))

    fun reportAgoraError(feedback: AgoraFeedback) {
        ScopeProvider.scopeOf(this).launch {
            val r = ServiceLocator.getApi().submitFeedback(feedback)
            if (r is Result2.Failure) {
                // Cancelled requests are not logged.
                if (r.cause !is CancellationException) {
                    FailureLogWriter.logWithThrowable("rep\$ort% ag&ora' e:", StringBuilder(), r.cause, AppLogger, logTag)
                }
            }
        }
    }

    /**
     * The default roomCallId is read from callInfo when the call is made.
     */
    fun handleAction(action: OverlayBaseBinding, endReason: EndReason = EndReason.PRIVATE_ROOM_END_REASON_NONE, roomCallId: String = callInfo?.roomCallId ?: StringObfuscator.decrypt("")) {
        when (action) {
            OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN -> {
                val initTs = System.currentTimeMillis() - startTimeMillis
                // Zero when there is no call info. If startTs is null, the time is measured from
                // zero.
                val costTs = if (callInfo != null) System.currentTimeMillis() - (callInfo?.startTs ?: 0L) else 0L
                // Set before the request because updateRoomState sends it as the begin time.
                beginTimeMillis = System.currentTimeMillis()

                emitEvent(TextPair(StringObfuscator.decrypt("eve\$nt_%beg&in")))
                EventReporter.reportEvent(StringObfuscator.decrypt("pri\$vat%e_b&egi'n"), buildJsonString {
                    addProperty(StringObfuscator.decrypt("cos\$t_t%s"), costTs)
                    addProperty(StringObfuscator.decrypt("ini\$t_t%s"), initTs)
                })
            }

            OverlayBaseBinding.PRIVATE_ROOM_ACTION_PREPARE -> {
                val elapsed = System.currentTimeMillis() - startTimeMillis
                EventReporter.reportEvent(StringObfuscator.decrypt("pri\$vat%e_p&rep'are"), buildJsonString {
                    addProperty(StringObfuscator.decrypt("cos\$t_t%s"), elapsed)
                })
            }

            else -> {}
        }

        // hangup 时使用独立的协程作用域
        val scope = if (action == OverlayBaseBinding.PRIVATE_ROOM_ACTION_HANGUP) CoroutineScope(kotlinx.coroutines.Dispatchers.IO) else ScopeProvider.scopeOf(this)
        scope.launch {
            // attempt is 0-based, so a first-try success reports 0. A failure or a thrown
            // exception goes straight to the next try with no delay.
            repeat(3) { attempt ->
                AppLogger.info(logTag, StringObfuscator.decrypt("rep\$ort% ac&tio'n:") + action + StringObfuscator.decrypt(",ro\$omC%all&Id:") + roomCallId)
                try {
                    when (val r = ServiceLocator.getApi().updateRoomState(roomCallId, action, beginTimeMillis, System.currentTimeMillis(), endReason)) {
                        is Result2.Success -> {
                            if (action == OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN) {
                                EventReporter.reportEvent(StringObfuscator.decrypt("pri\$vat%e_h&ear't"), buildJsonString {
                                    addProperty(StringObfuscator.decrypt("rep\$eat%_ti&mes"), attempt)
                                })
                                // Any earlier timer and heartbeat job are stopped first, so only
                                // one heartbeat runs. The new timer fires at once and then every
                                // pollIntervalMillis (5000 ms by default). The interval is fixed
                                // when the timer is scheduled.
                                pollTimer?.cancel()
                                reportJob?.cancel()
                                reportJob = null
                                Timer().also { pollTimer = it }.schedule(HeartbeatTask(this@PrivateRoomViewModel), 0L, pollIntervalMillis)
                            }
                            if (action == OverlayBaseBinding.PRIVATE_ROOM_ACTION_HANGUP) {
                                emitEvent(TextPair(StringObfuscator.decrypt("eve\$nt_%han&g_u'p")))
                            }
                            return@launch
                        }
                        is Result2.Failure -> {
                            if (r.cause !is CancellationException) {
                                if (action == OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN) {
                                    EventReporter.reportEvent(StringObfuscator.decrypt("pri\$vat%e_b&egi'n_e(rro)r"), buildJsonString {
                                        addProperty(StringObfuscator.decrypt("rep\$eat%_ti&mes"), attempt)
                                    })
                                }
                                if (action == OverlayBaseBinding.PRIVATE_ROOM_ACTION_HANGUP) {
                                    // A failed hangup emits the event too, so listeners still see
                                    // the hangup. It can be emitted once per failed attempt.
                                    emitEvent(TextPair(StringObfuscator.decrypt("eve\$nt_%han&g_u'p")))
                                }
                                AppLogger.info(logTag, StringObfuscator.decrypt("rep\$ort% er&ror' ac(tio)n:") + action + StringObfuscator.decrypt(",ms\$g:") + r.cause.message)
                            }
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    AppLogger.info(logTag, StringObfuscator.decrypt("rep\$ort% er&ror' ac(tio)n:") + action + StringObfuscator.decrypt(",ms\$g:") + e.message)
                }
            }
        }
    }

    /** [handleAction] for the call [roomId] (its room call id), as the live call controller answers an invite. */
    fun doAction(action: OverlayBaseBinding, roomId: String) = handleAction(action, roomCallId = roomId)

    /** [handleAction] with the end reason, for the call [roomId], as the live call controller rejects an invite. */
    fun doEndAction(action: OverlayBaseBinding, endReason: EndReason, roomId: String) = handleAction(action, endReason, roomId)

    /** [handleAction] for the current call, under the name the room control panel pauses and resumes the room by. */
    fun changeState(action: OverlayBaseBinding) = handleAction(action)

    /**
     * Turns the microphone off ([muted] true) or on through the room's RTC queue, as the control
     * panel's mic toggle does; the more-tools panel calls it.
     */
    fun setMuted(muted: Boolean) {
        lock.ready = !muted
        viewModelScope.launch {
            lock.startSession(ChannelOptions(StringDecoder.decode("mic\$_en%abl&e"), 0, null, !muted, 0, 0))
        }
    }

    /** Turns the local camera preview on or off through the room's RTC queue (the more-tools panel). */
    fun controlCamera(enabled: Boolean) {
        viewModelScope.launch {
            lock.startSession(ChannelOptions(StringDecoder.decode("cam\$era%_pr&evi'ew"), (callInfo?.selfUid ?: 0L).toInt(), null, enabled, 0, 0))
        }
    }

    fun isCurrentUser(userId: String): Boolean = userId == callInfo?.calleeInfo?.userInfo?.uid.toString()

    fun emitEvent(event: TextPair) {
        try {
            // Emission is launched, so this returns before delivery. The catches only cover
            // failures to launch, not failures inside emit.
            BaseEventBuffer.emitScope.launch { eventFlow.emit(event) }
        } catch (e: CancellationException) {
            AppLogger.info(logTag, StringObfuscator.decrypt("cha\$nne%l c&los'e"))
        } catch (e: Exception) {
            ErrorLogWriter.logWithThrowable("eve\$nt %sen&d f'ail( e:", StringBuilder(), e, AppLogger, logTag)
        }
    }
    val roomId: String get() = callInfo?.channel ?: StringObfuscator.decrypt("")

    /**
     * The users the private video screen shows on its stage, left then right. GUESS: the call's
     * caller and callee (the two users of the call info), read when collected.
     */
    val stageUsers: kotlinx.coroutines.flow.Flow<List<chat.beltevik.videocall.data.model.privat.PrivateRoomUserInfo>>
        get() = kotlinx.coroutines.flow.flowOf(listOfNotNull(callInfo?.callerInfo, callInfo?.calleeInfo))
    companion object {
        @JvmField
        val logTag = StringObfuscator.decrypt("xhs\$-") + PrivateRoomViewModel::class.java.simpleName

        @JvmStatic
        fun startReporting(viewModel: PrivateRoomViewModel, callId: String) {
            val heartbeatValue = HeartbeatParams.value
            ValueLogWriter.logWithValue(",li\$veM%axV&olu'me=", StringBuilder().append(StringObfuscator.decrypt("hea\$rtb%eat& ti'me:")).append(viewModel.pollIntervalMillis).append(StringObfuscator.decrypt(",ca\$llI%d:")).append(callId), heartbeatValue, AppLogger, logTag)
            viewModel.reportJob?.cancel()
            viewModel.reportJob = ScopeProvider.scopeOf(viewModel).launch(block = PrivateRoomHeartbeat(callId, viewModel, heartbeatValue, null) as suspend CoroutineScope.() -> Unit)
        }
        /**
         * [handleAction] with a defaults mask, the form the private room's Java event collector
         * calls: a set bit takes that argument's default (2 endReason, 4 roomCallId).
         */
        @JvmStatic
        @JvmName("changeState\$default")
        fun changeStateWithDefaults(viewModel: PrivateRoomViewModel, action: OverlayBaseBinding, endReason: EndReason?, roomCallId: String?, defaultsMask: Int) {
            val reason = if (defaultsMask and 2 != 0) EndReason.PRIVATE_ROOM_END_REASON_NONE else endReason!!
            if (defaultsMask and 4 != 0) viewModel.handleAction(action, reason) else viewModel.handleAction(action, reason, roomCallId!!)
        }

        @JvmStatic
        fun isPrivateRoomEnabled(): Boolean = CallStateManager.getInstance().avChatting.get()
    }
}
