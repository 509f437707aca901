package app.live.rtc

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.context2.MainApplication
import app.livepush.LiveStreamEngine
import app.text.AppUtils
import app.util3.AppInfoUtils
import app.util3.AppLogger
import app.util3.XorDecoder
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import chat.beltevik.videocall.pusher.cmm_interface.ILiveStreaming
import chat.beltevik.videocall.pusher.cmm_interface.IRtc
import com.beltevik.lib.appjoint.AppJoint
import settings.AppSettings
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoCanvas
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

private val streamingEngine: ILiveStreaming = LiveStreamEngine()

/**
 * The one RTC engine of the process and the live room's channel state. It creates the engine
 * (events fan out through RtcEventDispatcher to the listeners added by rtcInit/rtcAddCallback),
 * and stands for the streaming engine: every ILiveStreaming call goes to [delegate]. Channel
 * results from the delegate come back through its callback as ChannelActionRunnable (successes)
 * and ErrorReporter (failures), run on the main thread.
 */
object RtcManager : IRtc, ILiveStreaming by streamingEngine {

    private val TAG: String
        get() = AppUtils.stripNoiseChars("dq-\$Rtc%Hel&per")

    /** The same object, for callers that go through an instance. */
    @JvmField
    val instance: RtcManager = this

    /** The streaming engine all ILiveStreaming calls go to. */
    @JvmField
    val delegate: ILiveStreaming = streamingEngine

    /** The streaming engine under the name the Java callers use. */
    @JvmField
    val rtcEngine: ILiveStreaming = streamingEngine

    /** The streaming engine, for direct canvas calls. */
    val direct: ILiveStreaming
        get() = delegate

    /** The SDK engine; null before rtcInit succeeds or after it was destroyed. */
    @JvmField
    var engine: RtcEngine? = null

    private val dispatcher = RtcEventDispatcher()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Room id of the channel joined last; empty or null when none. */
    @JvmField
    var currentRoomId: String? = ""

    /** The channel info the next enter or switch uses. */
    @JvmField
    var channelInfo: LiveChannelInfo? = null

    /** True between a channel join and a leave. */
    @JvmField
    var inChannel = false

    /** Set when the engine reports a rejoin, cleared on join and leave. */
    @JvmField
    var rejoinPending = false

    /** Count of engine init failures (5003) since the last join; retry stops after 4. */
    @JvmField
    var lastJoinResult = 0

    /** Code of the last reported channel join, 0 for success. */
    var reportJoinError = 0

    /** Mutes local and all remote audio on the next enter or switch. */
    var muteAudio = false

    /** The same flag as [muteAudio]. */
    var muteSelf: Boolean
        get() = muteAudio
        set(value) {
            muteAudio = value
        }

    /** Highest total volume the live room has reported; reset to 0 on leave. */
    var maxVolume = 0

    /** The same value as [maxVolume]. */
    var retryCount: Int
        get() = maxVolume
        set(value) {
            maxVolume = value
        }

    /** Set once the camera has been switched to its first direction, so it is switched once. */
    var enabled = false

    /** Set by rtcEnterRoom when the room was entered (or already joined); cleared by callers. */
    val hasEnteredRoom = AtomicBoolean(false)

    /** The same flag as [hasEnteredRoom]. */
    val roomJoined: AtomicBoolean
        get() = hasEnteredRoom

    /** Set when the user leaves a live float for another live; the float then ends its session. */
    val joinLocked = AtomicBoolean(false)

    /** Holders of the local camera preview and of the streaming engine. */
    val refCount = AtomicInteger(0)

    /** Device performance level: 2 high, 1 middle, 0 low. */
    var deviceLevel = 0

    /** Turns the delegate's channel callbacks into the runnables that keep the state above. */
    private val stateCallback = object : ILiveCallback {
        override fun onFailed(code: Int, message: String) {
            rtcHandleMsg(code)
        }

        override fun onSuccess(code: Int, value: Int, message: String) {
            mainHandler.post(ChannelActionRunnable(code, value, message))
        }
    }

    init {
        streamingEngine.addCallBack(stateCallback)
    }

    @JvmStatic
    fun isAndroid15OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

    /** Records the result of a channel join. */
    @JvmStatic
    fun reportJoinError(code: Int, channelName: String?) {
        reportJoinError = code
        AppLogger.info(TAG, "join result " + code + " " + channelName)
    }

    /** Runs init again with the last channel info after an engine init failure, and rejoins. */
    fun retry() {
        val info = channelInfo ?: return
        val result = delegate.init(info)
        AppLogger.info(TAG, "retry init " + result)
        if (result == 0) {
            delegate.joinChannel(false)
        }
    }

    /** Detaches the local view from the engine. */
    fun setupLocalViewNone(): Int {
        return engine?.setupLocalVideo(VideoCanvas(null, Constants.RENDER_MODE_HIDDEN, 0)) ?: -1
    }

    override fun getRtcEngine(): RtcEngine? = engine

    /**
     * Returns the engine, creating it on first use (null when it cannot be created), and adds
     * callback to the listeners that hear its events.
     */
    @Synchronized
    override fun rtcInit(callback: RtcEventListener?): RtcEngine? {
        var current = engine
        if (current == null) {
            current = try {
                RtcEngine.create(MainApplication.context ?: MainApplication.application, appId(), dispatcher)
            } catch (e: Exception) {
                AppLogger.e(TAG, "create engine error " + e)
                null
            }
            engine = current
        }
        if (current != null && callback != null) {
            rtcAddCallback(callback)
        }
        return current
    }

    /** The RTC app id: the secret key of the app settings, decoded with the app's key. */
    private fun appId(): String {
        val service = AppJoint.instance.service(AppSettings::class.java)
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + AppSettings::class.java +
                    AppUtils.stripNoiseChars(" in\$ter%fac&e")
            )
        val context = MainApplication.context ?: MainApplication.application
        return XorDecoder.decodeXor(service.getSecretKey(), AppInfoUtils.getDecodeKey(context))
    }

    @Synchronized
    override fun rtcAddCallback(callback: RtcEventListener) {
        if (!dispatcher.listeners.contains(callback)) {
            dispatcher.listeners.add(callback)
        }
    }

    @Synchronized
    override fun rtcRemoveCallback(callback: RtcEventListener) {
        dispatcher.listeners.remove(callback)
    }

    /** Hands an engine error code to ErrorReporter on the main thread. */
    override fun rtcHandleMsg(event: Int) {
        mainHandler.post(ErrorReporter(event))
    }

    override fun rtcLeaveRoom() {
        delegate.muteLocalAudioStream(true)
        val result = delegate.leaveChannel()
        inChannel = false
        rejoinPending = false
        hasEnteredRoom.set(false)
        AppLogger.info(TAG, "leave room " + result)
    }

    /**
     * Enters the room of [channelInfo]: inits the engine when needed and joins the channel, or,
     * when that room's channel is already joined, only renders the anchor into renderLayer and
     * sets [hasEnteredRoom].
     */
    override fun rtcEnterRoom(channelKey: String, renderLayer: FrameLayout?) {
        val info = channelInfo
        AppLogger.info(
            TAG,
            "enter room " + channelKey + " " + info?.roomId + " " + currentRoomId
        )
        if (info == null) return
        delegate.muteLocalAudioStream(muteAudio)
        delegate.muteAllRemoteAudioStreams(muteAudio)
        val joined = inChannel && !info.roomId.isNullOrEmpty() && info.roomId == currentRoomId
        if (joined) {
            renderLayer?.let { delegate.setRemoteVideoRender(info.anchorUidInt, it, false) }
            hasEnteredRoom.set(true)
            return
        }
        delegate.updateLiveInfo(info)
        if (engine == null && delegate.init(info) != 0) return
        val result = delegate.joinChannel(false)
        if (result == 0) {
            hasEnteredRoom.set(true)
            renderLayer?.let { delegate.setRemoteVideoRender(info.anchorUidInt, it, false) }
        }
        AppLogger.info(TAG, "join channel " + result)
    }

    /** Moves to info's room: leaves the current channel when it is another room, then joins. */
    override fun rtcSwitchRoom(channelKey: String, info: LiveChannelInfo?) {
        if (info == null) return
        channelInfo = info
        if (inChannel && info.roomId == currentRoomId) return
        if (inChannel) {
            delegate.leaveChannel()
            inChannel = false
        }
        delegate.updateLiveInfo(info)
        if (engine == null && delegate.init(info) != 0) return
        delegate.muteLocalAudioStream(muteAudio)
        delegate.muteAllRemoteAudioStreams(muteAudio)
        val result = delegate.joinChannel(false)
        AppLogger.info(TAG, "switch room " + channelKey + " " + result)
    }

    /** Applies the live profile: broadcaster for the host, audience otherwise; video on. */
    override fun rtcConfig(info: LiveChannelInfo?, fromHost: Boolean) {
        if (info != null) {
            channelInfo = info
            delegate.updateLiveInfo(info)
        }
        val rtc = engine ?: return
        // 1: live broadcasting
        rtc.setChannelProfile(1)
        delegate.setClientRole(if (fromHost) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE)
        delegate.setAudioProfile(MediaConfig.getAudioProfile(), MediaConfig.getAudioScenario())
        delegate.setVideoEnable(true)
    }

    /** Leaves the channel, releases the streaming engine and forgets the room. */
    override fun rtcReset() {
        rtcLeaveRoom()
        delegate.release(true)
        currentRoomId = ""
        channelInfo = null
        muteAudio = false
    }

    /** Mutes (or unmutes) both remote streams of uid; the first non-zero result is returned. */
    override fun muteAudioAndVideo(roomID: Int, isMute: Boolean): Int {
        val audio = delegate.muteRemoteAudioStream(roomID, isMute)
        val video = delegate.muteRemoteVideoStream(roomID, isMute)
        return if (audio != 0) audio else video
    }

    override fun setBeautyEffectOptions(enable: Boolean) {
        engine?.setBeautyEffectOptions(enable, BeautyOptions())
    }
}
