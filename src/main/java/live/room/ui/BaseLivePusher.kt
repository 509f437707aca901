/*
 * Runs one RTC pusher for a live room on top of BaseLiveController: it creates and configures the
 * engine, joins, leaves and restarts the channel, and turns engine callbacks and bus events into
 * state changes. rtcCallback is the one listener attached to each engine. It writes lastErrorCode
 * and hasLeftChannel, which onResumed, handleRoomReenter and CheckPushTask later read to decide
 * whether to call resumeAfterError or restartLive. onViewReady has to run before the other paths,
 * because it assigns the lateinit liveViewModel that restartLive, handleLeaveRoom, onResumed and
 * NetworkTimeoutTask read. Many entry points return at once while roomInfo is null, and
 * stopLiveRoom sets it to null. Subclasses supply the render container and fill in the open hooks.
 */
package live.room.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.livepush.AgoraLivePusher as AgoraPusher
import app.appstate.AppState
import bitrate.BitrateStats
import bus.LiveEventBus
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorPunishCmd
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import chat.beltevik.videocall.pusher.cmm_interface.LiveCommonConfig
import chat.beltevik.videocall.pusher.cmm_interface.LivePushConfig
import chat.beltevik.videocall.pusher.cmm_interface.PushLog
import chat.beltevik.videocall.pusher.cmm_interface.VideoConfig
import com.beltevik.lib.appjoint.AppJoint
import app.util3.AppInfoUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.XorDecoder
import app.event2.ErrorCode2 as FlagEvent
import app.event2.DefaultError as StateEvent
import app.facetrack.FaceTrackState as FaceState
import io.agora.rtc2.IRtcEngineEventHandler
import java.io.File
import kotlinx.coroutines.launch
import app.live2.BaseLiveController
import app.evromex.CodedStatus as LiveRoomInfoEvent
import app.live.model2.CodedResult
import app.util5.LambdaWrapper as MediaEvent
import app.mode.AppMode as LiveModeState
import monitor.StatsMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pushlog.PushLogger
import record.RecordTask
import recorder.StatsRecorderFactory
import app.chatroom.CallUiHelper as ResourceHelper
import live.room.model.LiveRoomInfo2
import live.room.model.CallSignalCmdB as LiveRoomInfo2Cmd
import live.room.model.CallSignalCmdA as LiveRoomInfo2UidCmd
import app.live.rtc.MediaConfig
import app.live.rtc.RtcManager
import settings.AppSettings as AppConfigService
import stats.AudioVideoStatsRecorder
import stats.RtcStatsRecorder
import text.AppUtils
import app.analytics4.RoomTracker
import app.analytics4.ControllerRegistry as StubHolder
import live.room.ui.PrivateCallController as PusherHolder
import video.VideoSwitch
import app.live.viewmodel.LiveViewModel
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.liveroom.LiveRoomViewModel

/**
 * Subclasses decide where video renders (getOverlayView and the hooks above it) and react through
 * the empty open hooks; this class owns the engine lifecycle and the shared error and leave flags.
 */
abstract class BaseLivePusher(view: View, lifecycleOwner: LifecycleOwner, paused: Boolean) :
    BaseLiveController(view, lifecycleOwner, paused) {

    /**
     * Null until initRtcEngine creates it, and null again after releaseRtcEngine or stopLiveRoom.
     * Every call on it goes through ?., so while it is null those calls do nothing and return
     * null.
     */
    @JvmField
    var rtcEngine: AgoraPusher? = null

    /** [rtcEngine], the room's pusher, under the name the anchor face tip reads it by. */
    val livePusher: AgoraPusher?
        get() = rtcEngine

    /**
     * Taken from the activity's ViewModelStore in onViewReady, so controllers of the same activity
     * share one instance. Reading it before onViewReady throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveViewModel: LiveViewModel

    @JvmField
    var isPushing: Boolean = false

    /**
     * Holds whether the last leaveRtcChannel got 0 from the engine. onLocalVideoStateChanged also
     * sets it to true, and only resumeAfterError clears it.
     */
    @JvmField
    var hasLeftChannel: Boolean = false

    /**
     * While this is null, restartLive, joinRoom, initRtcEngine and most event handlers return
     * early. stopLiveRoom sets it to null.
     */
    @JvmField
    var roomInfo: LiveRoomInfo2? = null

    /**
     * Set by handleLeaveRoom. While it is true, leaveRtcChannel does nothing. handleRoomReenter,
     * resumeAfterError and the fall-through path of onResumed clear it.
     */
    @JvmField
    var isLeaving: Boolean = false

    /**
     * Counts how many times a 5002 error was reported. A report is made only while the count is 0,
     * 1 or 2, so at most three are sent.
     */
    @JvmField
    var retryCount = 0

    /**
     * Set by onResumed just before it calls resumeAfterError on the branch where the room is
     * leaving and video is on.
     */
    @JvmField
    var needsResume: Boolean = false

    /**
     * Holds the last code passed to onFailed, or 5005 from onLocalVideoStateChanged, or -7 after a
     * failed join. A value of 5005 makes handleRoomReenter and CheckPushTask call
     * resumeAfterError.
     */
    @JvmField
    var lastErrorCode: Int = 0

    /**
     * Created and started in onViewReady and stopped in onRelease. onRtcStats posts samples to its
     * channel only while that channel is enabled.
     */
    @JvmField
    var rtcStatsInfo: RtcStatsRecorder? = null

    /**
     * Created, started and stopped alongside rtcStatsInfo. onRtcAudioVideoStats feeds it one map
     * per callback.
     */
    @JvmField
    var audioStatsInfo: AudioVideoStatsRecorder? = null

    /**
     * Created by initRtcEngine through createVideoContainer and passed to VideoConfig.
     * releaseRtcEngine empties it and sets it to null. onResumed applies video state only while it
     * is non-null.
     */
    @JvmField
    var videoContainer: ViewGroup? = null

    /**
     * Recomputed from isBeautyEnabled on every initRtcEngine. It is passed into both
     * LiveCommonConfig builds and gates face-position events.
     */
    @JvmField
    var faceTrackingEnabled: Boolean = false

    /**
     * Replaced on every initRtcEngine by the decoded secret key. joinRoom calls initRtcEngine
     * first, so the config it builds carries the freshly set value.
     */
    @JvmField
    var appId: String = AppUtils.stripNoiseChars("")

    /**
     * Starts as true and is flipped only by event 81928. applyMicState pushes it to the bus and to
     * the engine.
     */
    @JvmField
    var micEnabled = true

    /** [micEnabled], as the tool panel asks the room's pusher (the party room's or the host link's). */
    val isMicEnabled: Boolean
        get() = micEnabled

    /**
     * Makes joinRoom report the start of a join only on the first call for this controller.
     */
    @JvmField
    var firstJoin = true

    /**
     * A single instance, so the same object can be added to a new engine and removed from both
     * RtcManager and the engine in onRelease.
     */
    @JvmField
    val rtcCallback = object : ILiveCallback {
        // The last hasFace value that was posted, so an event goes out only when the value
        // changes.
        private var faceDetected: Boolean = false

        override fun onLocalVideoStateChanged(oldState: Int, newState: Int) {
            super.onLocalVideoStateChanged(oldState, newState)
            if (!resumed) return
            // Any newState above 0, or leaving state 3, marks the channel as left with code 5005.
            // For example, 0→1 or 3→0 both mark it, while 0→0 does not.
            if (oldState == 3 || newState > 0) {
                hasLeftChannel = true
                lastErrorCode = 5005
            }
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            super.onChannelMediaRelayStateChanged(state, code)
            // Forwards the relay state and code to the subclass hook as its first and second
            // arguments, in that order.
            this@BaseLivePusher.onRelayStateChanged(state, code)
        }

        override fun onSuccess(
            action: Int,
            uid: Int,
            channelId: String,
        ) {
            // During a call the action is only logged. Otherwise LiveActionRunnable applies it
            // through mainHandler rather than inside the engine callback.
            if (CallStateGuard.isInCall()) {
                AppLogger.info(
                    TAG,
                    AppUtils.stripNoiseChars("in \$cal%l a&cti'on:") + action + AppUtils.stripNoiseChars(",ui\$d:") + uid +
                        AppUtils.stripNoiseChars(",ch\$ann%el:") + channelId,
                )
            } else {
                mainHandler.post(LiveActionRunnable(action, this@BaseLivePusher, uid))
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            AppLogger.info(
                TAG,
                AppUtils.stripNoiseChars("onU\$ser%Mut&eAu'dio( ui)d:") + uid + AppUtils.stripNoiseChars(",mu\$ted%:") + muted,
            )
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            // The subclass hook runs before the log line, for every mute change, resumed or not.
            this@BaseLivePusher.onRemoteVideoMuteChanged(uid, muted)
            AppLogger.info(
                TAG,
                AppUtils.stripNoiseChars("onU\$ser%Mut&eVi'deo( ui)d:") + uid + AppUtils.stripNoiseChars(",mu\$ted%:") + muted,
            )
        }

        override fun onFailed(errorCode: Int, errorMsg: String) {
            // compared below so that a repeated error is only handled once
            val previousErrorCode = lastErrorCode
            // The code is stored before the resumed check, so an error that arrives while not
            // resumed still becomes the previous code for deduplication.
            lastErrorCode = errorCode
            AppLogger.error(
                TAG,
                AppUtils.stripNoiseChars("err\$orC%ode&=") + errorCode + AppUtils.stripNoiseChars(",er\$ror%Msg&=") + errorMsg,
            )
            if (!resumed) return
            when (errorCode) {
                // Codes 5007 and 5001 get no handling of their own, but they still reach the
                // change report below.
                5007,
                5001,
                -> {}
                // The toast appears on every 5002 error, while the tracking event is capped by
                // retryCount.
                5002 -> {
                    ToastUtils.showShortText(
                        ResourceUtils.getStringById(
                            R.string.text_pusher_connection_lost,
                        ),
                    )
                    if (retryCount <= 2) {
                        retryCount++

                        RoomTracker.instance.reportEvent(
                            AppUtils.stripNoiseChars("los\$t_c%onn&ect'ion"),
                            AppUtils.stripNoiseChars("fai\$led"),
                            AppUtils.stripNoiseChars("LOS\$T_C%ONN&ECT'ION(,") + errorCode +
                                AppUtils.stripNoiseChars(",er\$ror%Msg&=") + errorMsg,
                        )
                    }
                }
                5003 -> {
                    RoomTracker.instance.reportEvent(
                        AppUtils.stripNoiseChars("ini\$t_p%ush&er"),
                        AppUtils.stripNoiseChars("fai\$led"),
                        AppUtils.stripNoiseChars("ini\$t e%ngi&ne 'fai(led"),
                    )
                    ToastUtils.showShortText(
                        ResourceUtils.getStringWithArgs(
                            R.string.text_pusher_error,
                            errorCode.toString(),
                        ),
                    )
                    // stopLiveRoom sets roomInfo to null and releases the engine, so later
                    // callbacks and events for this room return early.
                    stopLiveRoom()
                }
                5004 -> {
                    // A repeated 5004 does not re-apply the mic state. Only a change to 5004 from
                    // another code does.
                    if (previousErrorCode != errorCode) applyMicState()
                }
                else -> AppLogger.error(
                    TAG,
                    AppUtils.stripNoiseChars("rtc\$ er%ror&Cod'e ") + errorCode,
                )
            }
            // Reports each change of code once while resumed. For example, the sequence 5002,
            // 5002, 5004 produces reports for 5002 and 5004 only.
            if (previousErrorCode != errorCode) {
                RoomTracker.instance.reportEvent(
                    AppUtils.stripNoiseChars("liv\$ing"),
                    AppUtils.stripNoiseChars("fai\$led"),
                    AppUtils.stripNoiseChars("err\$orC%ode&=") + errorCode + AppUtils.stripNoiseChars(",er\$ror%Msg&=") + errorMsg,
                )
            }
            lastErrorCode = errorCode
        }

        override fun onRtcAudioVideoStats(
            id: String,
            audioStreamRate: Int,
            videoStramRate: Int,
            localVideoRate: Int,
            videoFozenRate: Int,
        ) {
            if (!resumed) return
            // Only non-negative audio rates are added to the shared bitrate list. Negative values
            // are logged instead.
            if (audioStreamRate >= 0) {
                BitrateStats.bitrates.add(audioStreamRate)
            } else {
                AppLogger.error(
                    AppUtils.stripNoiseChars("xhs\$-Rt%cSt&ats'Rep(ort"),
                    AppUtils.stripNoiseChars("bit\$rat%e e&rro'r ") + audioStreamRate,
                )
            }
            // The field is copied to a local before use. The four rates go into one inner map
            // under the recorder's own keys, with the callback id as the outer key. Recording runs
            // through a RecordTask posted to the channel's handler, and only while the channel is
            // enabled.
            val recorder = audioStatsInfo
            if (recorder != null) {
                StatsMonitor.listener?.onStats()
                val map = LinkedHashMap<String, Any>()
                val values = LinkedHashMap<String, Double>()
                values[recorder.audioRateKey] = audioStreamRate.toDouble()
                values[recorder.videoRateKey] = videoStramRate.toDouble()
                values[recorder.localVideoRateKey] = localVideoRate.toDouble()
                values[recorder.frozenRateKey] = videoFozenRate.toDouble()
                map[id] = values
                val channel = recorder.channel
                if (channel.enabled) {
                    channel.handler.post(RecordTask(channel, map))
                }
            }
        }

        override fun onRtcStats(app: Double, cpu: Double, free: Double) {
            if (!resumed) return
            val recorder = rtcStatsInfo
            if (recorder != null) {
                StatsMonitor.listener?.onStats()
                val map = LinkedHashMap<String, Any>()
                map[recorder.appKey] = app
                // The spare slot is always recorded as 0.0.
                map[recorder.spareKey] = 0.0
                map[recorder.cpuKey] = cpu
                map[recorder.freeKey] = free
                val channel = recorder.channel
                if (channel.enabled) {
                    channel.handler.post(RecordTask(channel, map))
                }
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int,
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // RtcManager.maxVolume only ever rises, so it keeps the loudest total volume seen so
            // far.
            if (totalVolume > RtcManager.maxVolume) {
                RtcManager.maxVolume = totalVolume
            }
            // Speaker info is posted as event 77836 only when totalVolume is above 15, no call is
            // active and no private call is ready. For example, a volume of 15 posts nothing.
            if (totalVolume > 15 && !CallStateGuard.isInCall()) {
                if (!CallStateManager.instance.isPrivateCallReady()) {
                    LiveEventBus.postMessage(
                        MediaEvent(
                            77836,
                            speakers,
                        ),
                    )
                }
            }
        }

        override fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, hasFace: Boolean) {
            super.onFacePositionChanged(imageWidth, imageHeight, hasFace)
            if (faceTrackingEnabled && faceDetected != hasFace) {
                LiveEventBus.postMessage(FlagEvent(20481, hasFace))
                // The shared face state and the local flag are updated together with the post, so
                // FaceState.hasFace matches the last event sent.
                FaceState.hasFace = hasFace
                faceDetected = hasFace
                AppLogger.debug(TAG, AppUtils.stripNoiseChars("onF\$ace%Pos&iti'onC(han)ged* ha+sFa,ce=") + hasFace)
            }
        }
    }

    /**
     * Holds the last availability reported by onNetworkStateChanged. NetworkTimeoutTask reads it
     * 60 seconds after a loss. It is not updated while the app is in the background, because that
     * handler returns early.
     */
    @JvmField
    var networkConnected = true

    @JvmField
    val networkTimeoutTask: () -> Unit = NetworkTimeoutTask()

    @JvmField
    val checkPushTask: () -> Unit = CheckPushTask()

    /**
     * Each task is wrapped once in a fixed Runnable, so mainHandler.removeCallbacks can cancel a
     * pending post before a new one is made.
     */
    private val networkTimeoutRunnable = Runnable { networkTimeoutTask() }

    @JvmField
    val checkPushRunnable = Runnable { checkPushTask() }

    open fun onRemoteVideoMuteChanged(uid: Int, muted: Boolean) {}

    /**
     * Returns before touching the channel when roomInfo is null. Otherwise it leaves the channel
     * (a no-op while isLeaving), makes sure an engine exists, and asks the view model to restart
     * the live with the live id and this uid inside viewModelScope.
     */
    fun restartLive() {
        AppLogger.info(TAG, AppUtils.stripNoiseChars("res\$tar%tLi&ve '1"))
        val roomInfo = roomInfo ?: return
        AppLogger.info(TAG, AppUtils.stripNoiseChars("res\$tar%tLi&ve '2"))
        leaveRtcChannel()
        initRtcEngine()
        val uid = AccountRepository.getUid()
        val liveViewModel = liveViewModel
        val roomId = roomParams?.getLiveId()

        liveViewModel.viewModelScope.launch {
            liveViewModel.restartLive(
                roomId,
                uid,
            )
        }
    }

    /**
     * Binding the view only forwards it to the subclass hook onViewCreated.
     */
    override fun bindView(view: View) {
        onViewCreated(view)
    }

    /** Subclass hook: the controller's view is bound. */
    open fun onViewCreated(root: View) {
    }

    /** Subclass hooks run once the view models are resolved: state to reset, then live data to observe. */
    open fun initData() {
    }

    open fun observeLiveData() {
    }

    /**
     * Order matters here. The view model must exist before initData and observeLiveData run. The
     * RTC recorder is named by the room id, or by a fixed fallback name when roomParams has no
     * room id.
     */
    override fun onViewReady() {
        val fragmentActivity = activity
        liveViewModel = ViewModelProvider(
            fragmentActivity.viewModelStore,
            fragmentActivity.defaultViewModelProviderFactory,
            fragmentActivity.defaultViewModelCreationExtras,
        )[LiveViewModel::class.java]
        rtcStatsInfo = StatsRecorderFactory.createRtcRecorder(
            roomParams?.getRoomId() ?: AppUtils.stripNoiseChars("rtc\$_st%ats"),
        )
        rtcStatsInfo?.start()
        audioStatsInfo = StatsRecorderFactory.createAudioVideoRecorder()
        audioStatsInfo?.start()
        initData()
        observeLiveData()
    }

    /** The room's mode changed (solo, PK): handed to [onSwitchRoomMode]. */
    override fun onRoomUpdated(roomState: PkRoomState) {
        onSwitchRoomMode(roomState)
    }

    open fun onSwitchRoomMode(pkInfo: PkRoomState) {
    }

    /**
     * Stops both recorders, removes the callback from RtcManager and from the engine, and drops
     * every pending message on mainHandler, including the check, timeout and LiveActionRunnable
     * posts. The engine itself is not released here; releaseRtcEngine does that.
     */
    override fun onRelease() {
        rtcStatsInfo?.stop()
        audioStatsInfo?.stop()
        RtcManager.instance.removeCallBack(rtcCallback)
        rtcEngine?.removeCallBack(rtcCallback)
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun onLiveFinishEvent(event: LiveRoomInfoEvent) {
        if (roomInfo == null) return
        // Only code 4109 releases the engine. Any other code is ignored.
        if (event.code == 4109) {
            AppLogger.info(TAG, AppUtils.stripNoiseChars("EVE\$NT_%LIV&E_E'ND (fin)ish*Pus+her"))
            releaseRtcEngine()
        }
    }

    /**
     * Leaves the channel while the engine still exists, then detaches the callback, releases the
     * engine and drops it, and finally empties and drops the container. Unlike stopLiveRoom, it
     * keeps roomInfo.
     */
    fun releaseRtcEngine() {
        leaveRtcChannel()
        rtcEngine?.removeCallBack(rtcCallback)
        rtcEngine?.release()
        rtcEngine = null
        videoContainer?.removeAllViews()
        videoContainer = null
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    override fun onResumed() {
        if (roomInfo == null) return

        rtcEngine?.let {
            synchronized(it) {}
        }
        // visible is the inverse of the controller's paused flag and is used as both video-state
        // arguments.
        val visible = !paused
        if (videoContainer != null) {
            applyVideoState(visible, visible)
        }
        AppLogger.info(TAG, AppUtils.stripNoiseChars("onR\$esu%me &mHa'sLe(ave)Cha*nne+l=") + hasLeftChannel)
        if (ResourceHelper.retry > 0) {
            // Re-entry needs ResourceHelper.retry to be at least 2, switchType to differ from 1
            // and the room to match. Any other case falls through to the log line, which clears
            // isLeaving.
            if (liveViewModel.switchType.value != 1 && isRoomMatched() && ResourceHelper.retry >= 2) {
                // A room that is leaving with video on and a container present goes straight to
                // resumeAfterError, skipping the re-entry step.
                if (isLeaving && !VideoSwitch.isVideoOff() && videoContainer != null) {
                    needsResume = true
                    resumeAfterError()
                    return
                }
                // An interviewee whose room is leaving, outside interview mode, re-enters inside a
                // coroutine on the activity's lifecycleScope. Every other case re-enters at once
                // and schedules a push check.
                if (!LiveModeState.isInterviewMode() && isInterviewee() && isLeaving) {
                    val fragmentActivity = activity
                    fragmentActivity.lifecycleScope.launch {
                        handleRoomReenter(visible)
                    }
                } else {
                    handleRoomReenter(visible)
                    // Removing the runnable before posting keeps at most one check pending. It
                    // runs 2000 ms later.
                    mainHandler.removeCallbacks(checkPushRunnable)
                    mainHandler.postDelayed(checkPushRunnable, 2000L)
                }
                return
            }
        }
        AppLogger.error(TAG, AppUtils.stripNoiseChars("onR\$esu%me &ret'urn"))
        isLeaving = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: CodedResult) {
        if (roomInfo == null) return
        // For code 81928 the event data must be a Boolean; any other type makes the cast throw.
        // The mic ends up as the opposite of that value, so true turns it off. The event is
        // ignored while the controller is not resumed.
        if (event.code == 81928) {
            if (!resumed) {
                AppLogger.info(TAG, AppUtils.stripNoiseChars(" is\$ no%t f&ron't"))
                return
            }
            micEnabled = !(event.data as Boolean)
            AppLogger.debug(TAG, AppUtils.stripNoiseChars("isM\$icE%nab&le=") + micEnabled)
            applyMicState()
            // The reported action follows the new mic state, and the status is always reported as
            // success.
            val action = AppUtils.stripNoiseChars(if (micEnabled) "ope\$n_m%ic" else "clo\$se_%mic")
            val status = AppUtils.stripNoiseChars("suc\$ces%s")
            RoomTracker.instance.reportAction(0L, action, status)
        }
    }

    fun onNetworkStateChanged(event: StateEvent) {
        if (roomInfo == null) return
        // Code 16385 carries network availability as a Boolean. Any pending timeout is cancelled
        // first, so only the latest loss can fire one.
        if (event.code == 16385) {
            if (!AppState.isForeground()) {
                return
            }
            val isAvailable = event.data as Boolean
            AppLogger.info(TAG, AppUtils.stripNoiseChars("EVE\$NT_%NET&WOR'K_C(HAN)GED* ") + isAvailable)
            val handler = mainHandler
            handler.removeCallbacks(networkTimeoutRunnable)
            if (!isAvailable) {
                RoomTracker.instance.reportNetError(
                    AppUtils.stripNoiseChars("net\$_er%ror"),
                    viewModel.getAnchorUid(),
                )
                // After a loss, NetworkTimeoutTask runs in 60000 ms unless the network comes back
                // first and cancels it.
                handler.postDelayed(networkTimeoutRunnable, 60000L)
            } else {
                onNetworkAvailable()
                // With the network back, the live restarts only in interview mode and only when
                // ResourceHelper.retry is exactly 2.
                if (LiveModeState.isInterviewMode() && ResourceHelper.retry == 2) {
                    restartLive()
                }
            }
            networkConnected = isAvailable
        }
    }

    fun handleRoomReenter(visible: Boolean) {
        AppLogger.debug(
            TAG,
            AppUtils.stripNoiseChars("han\$dle%ReE&nte'rRo(om\uff0c)isL*eav+eRo,om=") + isLeaving,
        )
        // The first argument is always false here, whatever the visibility.
        applyVideoState(false, visible)
        // isLeaving is cleared only after restartLive, so when re-entry is caused by isLeaving,
        // the leaveRtcChannel call inside restartLive does nothing.
        if (isLeaving || hasLeftChannel) {
            AppLogger.info(TAG, AppUtils.stripNoiseChars("han\$dle%rRe&sum'eLi(ve"))
            rtcEngine?.setupLocalVideoRender(videoContainer)
            restartLive()
        }
        isLeaving = false
        // With code 5005, resumeAfterError also runs, which calls restartLive again unless video
        // is off.
        if (lastErrorCode == 5005) {
            resumeAfterError()
        }
    }

    open fun onRelayStateChanged(oldState: Int, newState: Int) {
    }

    fun onLiveCommand(event: LiveRoomInfo2Cmd) {
        if (roomInfo == null) return
        when (event.code) {
            // Code 8200 leaves the channel only when its AnchorPunishCmd action equals the fixed
            // action constant. A null command does not match.
            8200 -> {
                val cmd = event.data as AnchorPunishCmd?
                if (AppUtils.stripNoiseChars("liv\$e_e%nd") == cmd?.getAction()) {
                    leaveRtcChannel()
                }
            }
            8202 -> {
                AppLogger.info(TAG, AppUtils.stripNoiseChars("EVE\$NT_%ANC&HOR'_LI(VE_)CAL*L_C+LIC,KED"))
                handleLeaveRoom()
            }
        }
    }

    /**
     * The channel is left and the live closed only while roomInfo is non-null. Leaving happens
     * before isLeaving is set, so it is not skipped. The preview stop, the check cancel and the
     * 8194 post happen in every case.
     */
    open fun handleLeaveRoom() {
        roomInfo?.let {
            leaveRtcChannel()
            val liveViewModel = liveViewModel
            val uid = AccountRepository.getUid()
            val chatRoomId = it.chatRoomId
            liveViewModel.viewModelScope.launch {
                liveViewModel.closeLive(chatRoomId, uid)
            }
        }
        isLeaving = true
        rtcEngine?.stopPreview()
        mainHandler.removeCallbacks(checkPushRunnable)
        LiveEventBus.postMessage(
            LiveRoomInfo2Cmd(
                8194,
                java.lang.Boolean.TRUE,
            ),
        )
        AppLogger.error(TAG, AppUtils.stripNoiseChars("han\$dle%Lea&veR'oom( do)ne"))
    }

    open fun onAnchorJoined(anchorUid: Int) {
        AppLogger.info(
            TAG,
            AppUtils.stripNoiseChars("han\$dle%Use&rJo'ine(d i)sAn*cho+rPk,=") + isPk +
                AppUtils.stripNoiseChars(",ui\$d=") + anchorUid + "}",
        )
        // A uid of 0 is ignored.
        if (anchorUid == 0) return
        if (isScreenShare()) {
            val anchorId = viewModel.getAnchorUid()
            // Both streams are muted for any uid that is neither this user (compared as a string)
            // nor the anchor. The anchor and this user are explicitly unmuted. For example, the
            // anchor's uid gives mute = false.
            val mute = anchorUid.toString() != viewModel.userId.value && anchorUid != anchorId
            val audioResult = rtcEngine?.muteRemoteAudioStream(anchorUid, mute)
            val videoResult = rtcEngine?.muteRemoteVideoStream(anchorUid, mute)
            AppLogger.error(
                TAG,
                AppUtils.stripNoiseChars("mut\$eAu%dio&=") + audioResult + AppUtils.stripNoiseChars(",mu\$teV%ide&o=") + videoResult,
            )
            RoomTracker.instance.reportUidEvent(
                anchorUid,
                AppUtils.stripNoiseChars("ill\$ega%l_l&ink"),
                AppUtils.stripNoiseChars("pus\$hRo%om &mut'eAu(dio)=") + audioResult +
                    AppUtils.stripNoiseChars(",mu\$teV%ide&o=") + videoResult + "," + mute,
            )
        }
    }

    open fun onResumeState() {}

    /**
     * isLeaving is cleared first, so the restart's leaveRtcChannel actually runs. With video off
     * it returns and leaves hasLeftChannel as it was. Otherwise it restarts and clears the flag.
     */
    fun resumeAfterError() {
        isLeaving = false
        if (VideoSwitch.isVideoOff()) return
        restartLive()
        hasLeftChannel = false
        AppLogger.error(TAG, AppUtils.stripNoiseChars("han\$dle%Err&orR'esu(me"))
    }

    open fun onAnchorOffline(anchorUid: Int) {
        // Code 8203 with the uid is posted before the log line, for every offline uid, including
        // 0.
        LiveEventBus.postMessage(
            LiveRoomInfo2UidCmd(
                8203,
                anchorUid,
            ),
        )
        AppLogger.info(
            TAG,
            AppUtils.stripNoiseChars("han\$dle%Use&rOf'fli(ne )isA*nch+orP,k=") + isPk +
                AppUtils.stripNoiseChars(",ui\$d=") + anchorUid,
        )
    }

    fun joinRoom(q: LiveRoomInfo2) {
        // Only the token is taken from the argument. Everything else comes from roomInfo. A null
        // token becomes the constant default value.
        val token = q.token ?: AppUtils.stripNoiseChars("")
        // The engine is created or reconfigured first, which also refreshes appId. The method then
        // returns if roomInfo is null.
        initRtcEngine()
        val info = roomInfo ?: return
        val uid = AccountRepository.getUidAsInt()
        val config = LiveCommonConfig(
            uid,
            roomInfo?.getUserAccount()!!,
            appId,
            token,
            enableFaceDetection = faceTrackingEnabled,
            isMediaRoom = info.isVideoRoom || info.isAudioRoom,
        )
        rtcEngine?.updateConfig(config)
        val owner = isOwner()
        // The owner gets encoder level 2, and PK gets 3. Otherwise a video-live-mode room uses the
        // party dimension setting and any other room uses the live dimension setting.
        val level = if (owner) {
            2
        } else if (isPk) {
            3
        } else {
            val current = roomInfo
            if (current != null && current.isVideoLiveMode) {
                (MediaConfig.partyVideoDimensions.value as Number).toInt()
            } else {
                MediaConfig.getLiveVideoDimensions()
            }
        }
        val result = rtcEngine?.setVideoEncoderLevel(level)
        AppLogger.info(
            TAG,
            AppUtils.stripNoiseChars("set\$Vid%eoE&nco'der(Lev)el=") + level + AppUtils.stripNoiseChars(",re\$sul%t=") + result +
                AppUtils.stripNoiseChars(",is\$Gam%eRo&om=") + owner,
        )
        AppLogger.debug(TAG, AppUtils.stripNoiseChars("isG\$ame%Roo&m=") + isOwner())
        val current = roomInfo
        if (current != null) {
            // The channel is left before it is joined, so calling this again on a joined engine
            // rejoins it.
            val leaveResult = rtcEngine?.leaveChannel()
            var joinResult = rtcEngine?.joinChannel(token)
            val roomType = current.roomType
            // Audio/video mode means room type 0 or 1, or room type 2 in video mode. It gates the
            // one-time camera switch below.
            val isAudioVideoMode = roomType == 0 || roomType == 1 || (roomType == 2 &&
                current.modeType == RoomModeType.MODE_VIDEO.value)
            // the camera is switched only once per process
            if (!RtcManager.enabled && isAudioVideoMode) {
                RtcManager.enabled = true
                rtcEngine?.switchCamera()
            }
            AppLogger.info(
                TAG,
                AppUtils.stripNoiseChars("joi\$nCh%ann&el 'tok(en=") + (if (token.isEmpty()) "" else "***"),
            )
            val status = AppUtils.stripNoiseChars(
                if (joinResult == null || joinResult != 0) "fai\$led" else "suc\$ces%s",
            )
            AppLogger.info(
                TAG,
                AppUtils.stripNoiseChars("joi\$nCh%ann&el=") + joinResult + AppUtils.stripNoiseChars(",st\$atu%s=") + status +
                    AppUtils.stripNoiseChars(",le\$ave%Cha&nne'l=") + leaveResult,
            )
            // On a null or non-zero result the code is set to -7 and the engine is re-initialised.
            // The join is retried once, and the retry result is only logged.
            if (joinResult == null || joinResult != 0) {
                lastErrorCode = -7
                initRtcEngine()
                joinResult = rtcEngine?.joinChannel(token)
                AppLogger.info(TAG, AppUtils.stripNoiseChars("joi\$nCh%ann&el 'aga(in=") + joinResult)
            }
            // The reported status comes from the first join attempt, even when the retry
            // succeeded.
            if (firstJoin) {
                RoomTracker.reportRoomEvent(
                    AppUtils.stripNoiseChars("pus\$h_r%oom"),
                    AppUtils.stripNoiseChars("sta\$rt_%liv&e"),
                    AppUtils.stripNoiseChars("joi\$n_c%han&nel"),
                    status,
                    AppUtils.stripNoiseChars("joi\$nCh%ann&el=") + joinResult,
                )
                firstJoin = false
            }
        }
        // The mic state is re-applied after joining, so micEnabled also holds on the new channel.
        applyMicState()
    }

    fun muteRemoteStreams(event: MediaEvent) {
        // Acts only while resumed, outside a call, and when the event data is an Int uid. It then
        // mutes both of that uid's remote streams and reports the results.
        if (resumed) {
            if (!CallStateGuard.isInCall()) {
                val data = event.data
                if (data is Int) {
                    val audioResult = rtcEngine?.muteRemoteAudioStream(data, true)
                    val videoResult = rtcEngine?.muteRemoteVideoStream(data, true)
                    val message = AppUtils.stripNoiseChars("no \$spe%ake&r m'ute(Rem)ote*Aud+ioS,tre-am=") + audioResult +
                        AppUtils.stripNoiseChars(", m\$ute%Vid&eoR'et=") + videoResult
                    AppLogger.info(
                        AppUtils.stripNoiseChars("dq-\$pus%her&-") + javaClass.simpleName,
                        message,
                    )
                    RoomTracker.instance.reportUidEvent(
                        data,
                        AppUtils.stripNoiseChars("ill\$ega%l_l&ink"),
                        AppUtils.stripNoiseChars("par\$ty %pus&her' mu(teA)ll,") + message,
                    )
                }
            }
        }
    }

    fun leaveRtcChannel() {
        // Does nothing while isLeaving. A null engine gives a null result, so hasLeftChannel
        // becomes false. Event 8194 is posted only after a leave that returned 0.
        if (isLeaving) return
        val result: Int? = rtcEngine?.leaveChannel()
        hasLeftChannel = result != null && result == 0
        AppLogger.debug(TAG, AppUtils.stripNoiseChars("lea\$veC%han&nel'=") + result)
        if (hasLeftChannel) {
            LiveEventBus.postMessage(
                LiveRoomInfo2Cmd(
                    8194,
                    java.lang.Boolean.TRUE,
                ),
            )
        }
    }

    open fun initRtcEngine() {
        // An engine is created and wired only once. Every later call reuses it and still re-runs
        // the full configuration and init below.
        if (this.roomInfo == null) return
        if (rtcEngine == null) {
            val pusher = AgoraPusher()
            rtcEngine = pusher
            pusher.addCallBack(rtcCallback)
            // The new engine is handed to the PrivateCallController registered in StubHolder, if
            // one is registered.
            val holder = StubHolder.instance.find(PusherHolder::class.java) as PusherHolder?
            if (holder != null) {
                holder.pusher = rtcEngine
            }
            AppLogger.debug(TAG, AppUtils.stripNoiseChars("ini\$tAg%ora&ByC'onf(ig"))
        }
        // Throws IllegalStateException when no settings service is registered with AppJoint.
        val service = AppJoint.instance.service(AppConfigService::class.java)
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + AppConfigService::class.java +
                    AppUtils.stripNoiseChars(" in\$ter%fac&e"),
            )
        val secretKey = (service as AppConfigService).getSecretKey()
        // appId is the result of decodeXor on the service's secret key and the app's decode key,
        // and replaces the previous value on each call.
        this.appId = XorDecoder.decodeXor(secretKey, AppInfoUtils.getDecodeKey(context))
        val uid = AccountRepository.getUidAsInt()
        videoContainer = createVideoContainer()
        val deviceLevel = RtcManager.deviceLevel
        val dimensionsLevel = MediaConfig.getLiveVideoDimensions()
        AppLogger.info(
            TAG,
            AppUtils.stripNoiseChars("ini\$tAg%ora&Con'fig(1 d)evi*ceL+eve,l=") + deviceLevel +
                AppUtils.stripNoiseChars(",li\$veD%ime&nsi'ons(=") + dimensionsLevel,
        )
        val videoConfig = VideoConfig(videoContainer)
        videoConfig.setVideoDimensionsLevel(dimensionsLevel)
        val info = roomInfo
        // In video live mode, the party dimension setting overrides the level set just above.
        if (info != null && info.isVideoLiveMode) {
            val intValue = (MediaConfig.partyVideoDimensions.value as Number).toInt()
            AppLogger.info(
                TAG,
                AppUtils.stripNoiseChars("ini\$tAg%ora&Con'fig(1 p)art*y l+ive,Dim-ens.ion/s=") + intValue,
            )
            videoConfig.updateLevel(intValue)
        }
        faceTrackingEnabled = isBeautyEnabled()
        // The token is empty at this stage. joinRoom later passes the real token through
        // updateConfig. The fifth argument is true only when a container exists.
        val commonConfig = LiveCommonConfig(
            uid,
            uid.toString(),
            this.appId,
            AppUtils.stripNoiseChars(""),
            videoContainer != null,
            roomInfo?.isVideoRoom == true,
            !VideoSwitch.isVideoOff(),
            faceTrackingEnabled,
            roomInfo?.let { it.isVideoRoom || it.isAudioRoom } ?: false,
        )
        val pushConfig = LivePushConfig(commonConfig, videoConfig)
        commonConfig.setLogFilePath(
            File(
                AppLogger.logDir,
                AppUtils.stripNoiseChars("ago\$ras%dk.&log"),
            ).absolutePath,
        )
        val result = rtcEngine?.init(context, pushConfig)
        // A null result (no engine) counts as a failed init, just like a non-zero one, and both
        // stop the room.
        if (result == null || result != 0) {
            stopLiveRoom()
        } else {
            val current = roomInfo
            // Only audio rooms get the headset media volume and the audio profile and scenario
            // taken from MediaConfig.
            if (current != null && current.isAudioRoom) {
                rtcEngine?.setMediaVolumeInHeadSet(AppUtils.stripNoiseChars("0"))
                rtcEngine?.setAudioProfile(
                    (MediaConfig.audioGameProfile.value as Number).toInt(),
                    (MediaConfig.audioGameScenarioNew.value as Number).toInt(),
                )
            }
            AppLogger.info(
                TAG,
                AppUtils.stripNoiseChars("ini\$tAg%ora&Con'fig(2 d)evi*ceL+eve,l=") + RtcManager.deviceLevel +
                    AppUtils.stripNoiseChars(",li\$veD%ime&nsi'ons(=") + dimensionsLevel,
            )
            val engine = rtcEngine
            if (engine != null) {
                val logger = PushLogger()
                PushLog.setDebug(false)
                engine.setLogger(logger)
            }
            // Each successful init re-applies the mic state to the engine.
            applyMicState()
        }
    }

    /**
     * Posts 8198, sets roomInfo to null so most later calls return early, and releases the engine
     * without leaving the channel first. It then runs releaseRtcEngineAbstract. Unlike
     * releaseRtcEngine, it does not clear the video container.
     */
    fun stopLiveRoom() {
        AppLogger.error(TAG, AppUtils.stripNoiseChars("not\$ify%Res&tar'tLi(ve"))
        LiveEventBus.postMessage(
            LiveRoomInfo2Cmd(
                8198,
                null,
            ),
        )
        roomInfo = null
        rtcEngine?.removeCallBack(rtcCallback)
        rtcEngine?.release()
        rtcEngine = null
        releaseRtcEngineAbstract()
    }

    open fun applyVideoState(isVisible: Boolean, isForeground: Boolean) {
    }

    fun applyMicState() {
        AppLogger.debug(TAG, AppUtils.stripNoiseChars("mIs\$Mic%Ena&ble'=") + micEnabled)
        // The state is posted as 81934 even when no engine exists. The engine mutes local audio
        // when the mic is disabled.
        LiveEventBus.post(CodedResult(81934, micEnabled))
        rtcEngine?.muteLocalAudioStream(!micEnabled)
    }

    open fun onPageShown() {}

    /** Releases what the subclass built around the engine: [onReleaseViews]. */
    open fun releaseRtcEngineAbstract() = onReleaseViews()

    open fun onReleaseViews() {
    }

    /** Whether this account is an interviewee ([app.collect.AppUtils.isInterviewee]), as the resume path asks. */
    fun isInterviewee(): Boolean = app.collect.AppUtils.isInterviewee()

    /** Whether face tracking runs with the engine: [enableFaceDetect]. */
    open fun isBeautyEnabled(): Boolean = enableFaceDetect()

    /**
     * By default face detection follows isEnabledByDefault, which returns false unless a subclass
     * overrides it.
     */
    open fun enableFaceDetect(): Boolean = isEnabledByDefault()

    open fun isEnabledByDefault(): Boolean = false

    /** The container the engine renders into: [getLiveContainer]. */
    open fun createVideoContainer(): ViewGroup? = getLiveContainer()

    /**
     * By default the chain ends at getOverlayView, which returns null. In that case videoContainer
     * stays null and the engine is configured without a render view.
     */
    open fun getLiveContainer(): ViewGroup? = getOverlayView()

    open fun getOverlayView(): ViewGroup? = null

    /** The network is back: [onNetworkRestored]. */
    open fun onNetworkAvailable() = onNetworkRestored()

    open fun onNetworkRestored() {
    }

    /** Subclass hooks: the room is re-entered; the live (or its PK) stopped; the local video is set up. */
    open fun onReenter() {
    }

    open fun onLiveStopped() {
    }

    open fun setupVideoCapture(isFrontCamera: Boolean, isShowPreview: Boolean) {
    }

    /** A party room's mic command (77837: a speaker without a seat) mutes that uid's streams. */
    fun onPartyRoomCommand(event: MediaEvent) = muteRemoteStreams(event)

    /** The live view model under the name the pushers read it by. */
    val roomViewModel: LiveViewModel?
        get() = liveViewModel

    /** The controller's PK flag, under the name the pushers keep it by. */
    var isAnchorPk: Boolean
        get() = isPk
        set(value) {
            isPk = value
        }

    /**
     * Reads and writes the controller's roomType under this name.
     */
    var liveModelType: LiveModelType?
        get() = roomType
        set(value) {
            roomType = value
        }

    /**
     * Reads and writes faceTrackingEnabled under this name. A value set here is overwritten on the
     * next initRtcEngine.
     */
    var faceDetectEnabled: Boolean
        get() = faceTrackingEnabled
        set(value) {
            faceTrackingEnabled = value
        }

    /** A game room (room type 1) or a party room (room type 2). */
    val isGameRoom: Boolean
        get() = isRoomLocked()

    val isPartyRoom: Boolean
        get() = isLiveHost()

    /**
     * Runs 2000 ms after a re-entry scheduled by onResumed. It resumes when the channel was left
     * or the last code is 5005.
     */
    private inner class CheckPushTask : () -> Unit {
        override fun invoke() {
            AppLogger.error(
                TAG,
                AppUtils.stripNoiseChars("che\$ckP%ush&Run'nab(le,") + hasLeftChannel +
                    AppUtils.stripNoiseChars("\uff0cmL\$ast%Err&orC'ode(=") + lastErrorCode,
            )
            if (hasLeftChannel || lastErrorCode == 5005) {
                resumeAfterError()
            }
        }
    }

    /**
     * Runs 60000 ms after a network loss. If the network is still down, it shows a toast, sets the
     * view model's errorCode to 20 and reports the error. Otherwise it does nothing.
     */
    private inner class NetworkTimeoutTask : () -> Unit {
        override fun invoke() {
            if (!networkConnected) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err))
                liveViewModel.errorCode.setValue(20)
                RoomTracker.reportRoomEvent(
                    AppUtils.stripNoiseChars("pus\$h_r%oom"),
                    AppUtils.stripNoiseChars("net\$_er%ror"),
                )
            }
        }
    }

    companion object {

        /**
         * Built from BaseLivePusher's own class literal, so every subclass logs under the same
         * tag.
         */
        @JvmField
        val TAG = AppUtils.stripNoiseChars("dq-") + BaseLivePusher::class.java.simpleName
    }
}
