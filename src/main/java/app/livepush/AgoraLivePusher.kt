/*
 * Drives live pushing and calls through an Agora RtcEngine that it gets from RtcManager. Most
 * wrappers return -1 when no engine exists. init(context, config) stores the configs and then
 * delegates to init(context, container), which builds and tunes the engine. After that,
 * joinChannel joins with the stored token, channel name and uid, and the render helpers create SDK
 * views and attach them to containers. The anonymous RtcEventListener turns engine events into
 * ILiveCallback calls on the current callback field, while onUserMuteVideo fans out to every
 * callback in the list. Many methods are @Synchronized on the instance, and the listener's list
 * snapshot locks on the same monitor.
 */
package app.livepush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import app.util3.AppLogger

import app.call.report.CallStateGuard
import app.call.report.ChannelProfile
import app.call.report.DiagnosticsHelper

import account.Session

import app.context2.MainApplication

import app.text.AppUtils

import app.telemetry2.VideoStatsReporter

import app.live.rtc.MediaConfig
import app.live.rtc.RtcEventListener
import app.live.rtc.RtcManager

import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import chat.beltevik.videocall.pusher.cmm_interface.ILivePusher
import chat.beltevik.videocall.pusher.cmm_interface.IPushLog
import chat.beltevik.videocall.pusher.cmm_interface.LiveCommonConfig
import chat.beltevik.videocall.pusher.cmm_interface.LivePushConfig
import chat.beltevik.videocall.pusher.cmm_interface.PushLog

import videocall.rtc.config.VideoEncoderProfiles

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IAudioEffectManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

import java.util.ArrayList

/**
 * RTC 推流实现
 */
class AgoraLivePusher : ILivePusher {

    /**
     * Bound to the main looper, so work handed to postLogToMain runs on the UI thread whichever
     * SDK thread delivered the event.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null until createRtcEngine gets an engine, and set back to null if init's setup throws.
     * Wrappers call through ?., so calls made before init or after a failure return -1 instead of
     * throwing.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * Overwritten by init(context, config), updateConfig and joinChannel(token).
     * joinChannel(Boolean) hands token and channelName to the engine exactly as stored.
     */
    private var token: String? = AppUtils.stripNoiseChars("")
    private var channelName: String? = AppUtils.stripNoiseChars("")
    /**
     * joinChannel(Boolean) refuses to join while this is 0 and returns -1. The same value becomes
     * the uid of the local VideoCanvas.
     */
    private var uid = 0
    /**
     * The target of nearly all event forwarding. addCallBack sets it to the latest newly added
     * callback, while removeCallBack and release set it to null whichever callback was removed.
     */
    private var callback // 事件回调
            : ILiveCallback? = null

    /**
     * Both are assigned only by init(context, config). applyEncoderConfig, setVideoEncoderLevel,
     * onRtcStats, onChannelJoined, updateConfig and init(context, container) read them with !!, so
     * they throw NullPointerException until that init has run.
     */
    private var pushConfig: LivePushConfig? = null
    private var commonConfig: LiveCommonConfig? = null

    // 多个回调
    private val callbacks = ArrayList<ILiveCallback>()

    // 人脸检测 (readable: the anchor face tip checks it through the host-link presenter's pusher)
    var faceDetected = false
        /**
         * Written only by onFacePositions, when the state flips, and reset to false by
         * init(context, config). hasFace returns it as is.
         */
        private set

    // 本地相关视频信息
    private var localContainer: ViewGroup? = null
    /**
     * Holds the view most recently created by setupLocalVideoRender, and release drops it.
     * localContainer is kept so resetSingleLive can re-render into it when passed null.
     */
    private var localView: View? = null

    /**
     * Registered through RtcManager.rtcInit in createRtcEngine and removed in release. Handlers
     * that guard on callback drop the event while it is null, and a few only log or report
     * diagnostics.
     */
    private val engineHandler: RtcEventListener = object : RtcEventListener {

        // 将 SDK 错误码转换为回调错误码
        override fun onError(err: Int) {
            // Nothing is logged or reported while callback is null. Otherwise 17 becomes
            // onFailed(5006), 18 becomes 5007, and 109 or 110 become 5001. Any other code is
            // offset by 10000, so err 2 reaches the callback as 10002.
            if (callback != null) {
                val msg = "onE\$rro%r $err"
                AppLogger.e(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"), msg)
                when (err) {
                    17 -> callback?.onFailed(5006)
                    18 -> callback?.onFailed(5007)
                    109, 110 -> callback?.onFailed(5001)
                    else -> callback?.onFailed(err + 10000)
                }
            }
        }

        /**
         * 网络状态回调
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            if (callback != null) {
                val msg = "onC\$onn%ect&ion'Sta(teC)han*ged+,st,ate-=$state, r\$eas%on=$reason"
                // State and reason pass through unchanged, and the log is posted after the
                // callback has returned.
                callback?.onConnectionStateChanged(state, reason)
                postLogToMain(this@AgoraLivePusher, msg)
            }
        }

        // Remote video state changes are ignored, and so are the other empty handlers below.
        override fun onRemoteVideoStateChangedUid(playState: Int, elapseSinceLastState: Int) {}

        override fun onLocalVideoStateChanged(state: Int, error: Int) {
            // Copied into a local so that the null check and the call use one reference. The
            // mutable field could be cleared by removeCallBack on another thread, and Kotlin
            // cannot smart-cast it.
            val callback: ILiveCallback? = callback
            if (callback != null) {
                postLogToMain(this@AgoraLivePusher, "loc\$alV%ide&oSt'ate(=$state, e\$rro%r=$error")
                callback.onLocalVideoStateChanged(state, error)
            }
        }

        override fun onAudioRouteChanged(routing: Int, oldRouting: Int) {}

        override fun onConnectionLost() {
            val msg: String = AppUtils.stripNoiseChars("onC\$onn%ect&ion'Los(t")
            postLogToMain(this@AgoraLivePusher, msg)
            // No explicit guard here: the safe call skips the 5002 failure when no callback is
            // set, but the log is posted either way.
            callback?.onFailed(5002, AppUtils.stripNoiseChars("onC\$onn%ect&ion'Los(t"))
        }

        override fun onAudioDeviceChanged() {}

        override fun onAudioEffectFinished(soundId: Int) {}

        override fun onRemoteAudioStateChanged(uid: Int, reason: Int) {
            if (callback != null) {
                postLogToMain(this@AgoraLivePusher, "onU\$ser%Off&lin'e,u(id=$uid,re\$aso%n=$reason")
                // Reported as onSuccess(13, uid). The reason value reaches only the log.
                callback?.onSuccess(13, uid)
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            if (callback != null) {
                postLogToMain(this@AgoraLivePusher, "onU\$ser%Joi&ned',ui(d=$uid,el\$aps%ed=$elapsed")
                // A joining remote user is reported as onSuccess(12, uid).
                callback?.onSuccess(12, uid)
            }
        }

        override fun onWarning() {
            if (callback != null) {
                val msg: String = AppUtils.stripNoiseChars("onL\$eav%eCh&ann'el")
                postLogToMain(this@AgoraLivePusher, msg)
                // Reported as onSuccess(9) with no uid or channel.
                callback?.onSuccess(9)
            }
        }

        override fun onRtcStats(rtcStats: IRtcEngineEventHandler.RtcStats?) {
            if (rtcStats != null) {
                // Traffic totals go to DiagnosticsHelper even when no callback is set. The profile
                // is LIVE when commonConfig.enableVideo is set and VOICE_CHAT otherwise, and
                // commonConfig!! throws if stats arrive before init(context, config).
                DiagnosticsHelper.postTrafficMonitor(
                    channelName?:AppUtils.stripNoiseChars(""),
                    rtcStats.txBytes,
                    rtcStats.rxBytes,
                    if (commonConfig!!.enableVideo) ChannelProfile.LIVE else ChannelProfile.VOICE_CHAT
                )
            }
            if (rtcStats != null) {
                // Only app CPU usage and the two memory ratios are forwarded. Byte counts go
                // solely to diagnostics.
                callback?.onRtcStats(
                    rtcStats.cpuAppUsage,
                    rtcStats.memoryAppUsageRatio,
                    rtcStats.memoryTotalUsageRatio
                )
            }
        }

        override fun onNetworkTypeChanged(type: Int) {}

        override fun onLastmileQuality(quality: Int) {}

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, level: Int) {}

        // 只在是否有人脸的状态变化时通知
        override fun onFacePositions(
            imageWidth: Int,
            imageHeight: Int,
            agoraFacePositionInfos: Array<IRtcEngineEventHandler.AgoraFacePositionInfo?>?
        ) {
            val callback: ILiveCallback? = callback
            if (callback != null) {
                // A null or empty array counts as no face. For example, two non-empty arrays in a
                // row fire once, with true, and a following empty array fires once with false.
                val détecté = agoraFacePositionInfos != null && agoraFacePositionInfos.size > 0
                if (faceDetected != détecté) {
                    faceDetected = détecté
                    callback.onFacePositionChanged(imageWidth, imageHeight, faceDetected)
                }
            }
        }

        override fun onRemoteVideoStats(remoteVideoStats: IRtcEngineEventHandler.RemoteVideoStats?) {
            val remoteVideoStats = remoteVideoStats
            // Each of the three values becomes 0 when stats are null. They are forwarded under
            // remoteVideoKey as receivedBitrate, rendererOutputFrameRate, a literal 0 and
            // frozenRate.
            val remoteTextureViewWidth =
                if (remoteVideoStats == null) 0 else remoteVideoStats.receivedBitrate
            val localTextureViewHeight =
                if (remoteVideoStats == null) 0 else remoteVideoStats.rendererOutputFrameRate
            val frozenRate = if (remoteVideoStats == null) 0 else remoteVideoStats.frozenRate
            if (callback != null) {
                callback!!.onRtcAudioVideoStats(
                    VideoStatsReporter.remoteVideoKey,
                    remoteTextureViewWidth,
                    localTextureViewHeight,
                    0,
                    frozenRate
                )
            }
        }

        override fun onRemoteAudioStats(remoteAudioStats: IRtcEngineEventHandler.RemoteAudioStats?) {
        }

        override fun onStreamMessageError(uid: Int, streamId: Int, error: Int) {

        }

        // 加入频道成功
        override fun onChannelJoined(channel: String?, uid: Int, elapsed: Int) {
            if (callback != null) {
                val msg = "onJ\$oin%Cha&nne'l,u(id=$uid,el\$aps%ed=$elapsed"
                postLogToMain(this@AgoraLivePusher, msg)
                // Reports onSuccess(6, uid, channel), falling back to the stripNoiseChars value
                // when the SDK gives a null channel.
                callback?.onSuccess(6, uid, channel?:AppUtils.stripNoiseChars(""))
            }
            // Runs after every join even without a callback: all remote video is muted, and face
            // detection follows commonConfig.enableFaceDetect, so updateConfig changes to that
            // flag apply from the next join.
            muteAllRemoteVideoStreams(true)
            enableFaceDetection(commonConfig!!.enableFaceDetect)
        }

        override fun onRoleChanged(channel: Int, oldRole: Int, newRole: Int) {}

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            if (callback != null) {
                postLogToMain(this@AgoraLivePusher, "onL\$oca%lAu&dio'Sta(teC)han*ged+=$state, e\$rro%r=$error")
            }
        }

        override fun onVideoSizeChanged(uid: Int, width: Int, height: Int, elapsed: Int) {
            if (callback != null) {
                postLogToMain(this@AgoraLivePusher, "onF\$irs%tRe&mot'eVi(deo)Dec*ode+d,u,id=$uid,el\$aps%ed=$elapsed")
                // A remote video size change is reported as onSuccess(14, uid).
                callback?.onSuccess(14, uid)
            }
        }

        override fun onRejoin() {}

        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            // Passed straight through. init turns volume indication on only when
            // commonConfig.isSupportTakeMic is set.
            callback?.onAudioVolumeIndication(speakers, totalVolume)
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            val msg = "onC\$han%nel&Med'iaR(ela)ySt*ate+Cha,nge-d s.tat/e=$state,co\$de=$code"
            postLogToMain(this@AgoraLivePusher, msg)
            // Relay state is logged, then forwarded unchanged for the presenter to react to.
            callback?.onChannelMediaRelayStateChanged(state, code)
        }

        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            callback?.onAudioMixingStateChanged(state, errorCode)
        }

        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
        }

        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType?, channel: String,
            oldState: Int, newState: Int, elapseSinceLastState: Int
        ) {
        }

        override fun onStreamInjected(url: String?, uid: Int, error: Int) {
            if (callback != null) {
                // Only builds a log line from uid, error and url; the callback is never invoked.
                val s = StringBuilder()
                s.append("onR\$tmp%Str&eam'ing(Sta)teC*han+ged,,st-ate.=").append(uid)
                    .append(", e\$rrC%ode&=").append(error)
                s.append(AppUtils.stripNoiseChars(",ur\$l=")).append(url)
                postLogToMain(this@AgoraLivePusher, s.toString())
            }
        }

        override fun onPublishStopped() {
        }

        override fun onVideoStopped() {
        }

        override fun onCameraReady() {
        }

        override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
            if (callback != null) {
                // Null stats become zeros. Values are forwarded under localVideoKey as
                // sentBitrate, sentFrameRate, a literal 0 and encodedBitrate.
                val bitrate = if (stats == null) 0 else stats.sentBitrate as Int
                val sentFrameRate =
                    if (stats == null) 0 else stats.sentFrameRate as Int
                val encodedFrameRate =
                    if (stats == null) 0 else stats.encodedBitrate as Int
                if (callback != null) {
                    callback!!.onRtcAudioVideoStats(
                        VideoStatsReporter.localVideoKey,
                        bitrate,
                        sentFrameRate,
                        0,
                        encodedFrameRate
                    )
                }
            }
        }

        override fun onLeaveChannelDone() {
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        }

        // 依次通知所有回调，某个回调抛出异常后停止通知
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            // The list is copied under the pusher's monitor, which addCallBack and removeCallBack
            // also hold. Iteration therefore runs on a snapshot and is not disturbed by concurrent
            // registration.
            for (callback: ILiveCallback in synchronized(this@AgoraLivePusher) { ArrayList(callbacks) }) {
                try {
                    callback.onUserMuteVideo(uid, muted)
                } catch (e: Exception) {
                    AppLogger.e(AppUtils.stripNoiseChars("xhs\$-lo%g"), "dq-\$sec%uri&tyF'orE(ach) er*ror+ $e")
                    break
                }
            }
        }

        override fun onFirstLocalVideoFrame() {
        }
    }

    companion object {
        @JvmStatic
        fun attachView(view: View, localContainer: ViewGroup?) {
            // A null container does nothing. Otherwise existing children are removed and the view
            // is added filling the container (-1 is MATCH_PARENT). A ViewGroup that is neither
            // FrameLayout nor RelativeLayout is cleared but receives no view.
            localContainer?.apply {
                if (childCount > 0) removeAllViews()
                when (this) {
                    is FrameLayout -> addView(view, FrameLayout.LayoutParams(-1, -1))
                    is RelativeLayout -> addView(view, RelativeLayout.LayoutParams(-1, -1))
                }
            }
        }

        @JvmStatic
        fun postLogToMain(agoraLivePusher: AgoraLivePusher, msg: String) {
            // Builds a BaseDialogFragment from the pusher and the message and posts it to the main
            // handler. It runs later, not inside the SDK callback that called this.
            agoraLivePusher.mainHandler.post(msg.run { BaseDialogFragment(agoraLivePusher, this) })
        }
    }

    /**
     * Sends videoConfig.config to the engine, or null when there is no videoConfig. The camera
     * capture format then copies the encoder's size and frame rate, defaulting to 640x480 at 15
     * fps when any of them is missing, so no videoConfig means capture at 640x480@15.
     */
    private fun applyEncoderConfig() {
        val videoConfig = pushConfig!!.videoConfig
        var encoderConfig: VideoEncoderConfiguration? = null
        if (videoConfig != null) {
            encoderConfig = videoConfig.config
        }
        this.rtcEngine?.setVideoEncoderConfiguration(encoderConfig)
        AppLogger.i(
            AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
            AppUtils.stripNoiseChars("set\$Sin%gle&Anc'hor(Vid)eoE*nco+der, wi-dth.=") + encoderConfig?.dimensions?.width
        )

        val width = encoderConfig?.dimensions?.width?:640
        val height = encoderConfig?.dimensions?.height?:480
        val fps = encoderConfig?.frameRate?:15

        rtcEngine?.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CaptureFormat(width,height,fps)
            )
        )
    }

    /**
     * 创建rtcEngine
     */
    @Synchronized
    private fun createRtcEngine() {
        // The engine handler is attached here through rtcInit. When no engine comes back, 5003 is
        // reported, and init then reports 5003 again for the same null engine.
        rtcEngine = RtcManager.rtcInit(engineHandler)
        if (this.rtcEngine == null) {
            callback?.onFailed(5003, AppUtils.stripNoiseChars("mRt\$cEn%gin&e i's n(ull"))
        }
    }

    /**
     * callback 全局回调
     */
    @Synchronized
    override fun addCallBack(callback: ILiveCallback?) {
        // Null and duplicate callbacks are ignored entirely. Adding one that is already registered
        // does not make it the current callback again.
        if (callback != null && !callbacks.contains(callback)) {
            this.callback = callback
            callbacks.add(callback)
        }
    }

    override fun adjustAudioMixingPublishVolume(volume: Int): Int {
        // Returns the SDK result, or -1 without an engine; the mixing volume wrappers below follow
        // the same pattern.
        val ret = this.rtcEngine?.adjustAudioMixingPublishVolume(volume)?:-1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"adj\$ust%Aud&ioM'ixi(ngP)ubl*ish+Vol,ume-: r.esu/lt:$ret")
        return ret
    }

    override fun adjustAudioMixingVolume(volume: Int): Int {
        val ret = this.rtcEngine?.adjustAudioMixingVolume(volume) ?:-1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"adj\$ust%Aud&ioM'ixi(ngV)olu*me:+ $volume, r\$esu%lt:$ret")
        return ret
    }

    /**
     * 调整收录音量
     */
    @Synchronized
    override fun adjustRecordingSignalVolume(volume: Int): Int {
        return this.rtcEngine?.adjustRecordingSignalVolume(volume) ?:-1
    }

    override fun createRenderView(isTextureView: Boolean): View {
        var agoraTextureView: View
        // Built from the application context, not a container's context. A SurfaceView gets
        // setZOrderMediaOverlay(true) so it layers over other surfaces in the window; a
        // TextureView needs no such call.
        if (isTextureView) agoraTextureView =
            RtcEngine.CreateTextureView(MainApplication.instance) else agoraTextureView =
            RtcEngine.CreateRendererView(MainApplication.instance)
        if (!isTextureView && agoraTextureView is SurfaceView) (agoraTextureView as SurfaceView).setZOrderMediaOverlay(
            true
        )
        return agoraTextureView
    }

    @Synchronized
    override fun enableAudioVideo(mediaType: Int, enable: Boolean): Int {
        // mediaType 1 selects video and any other value selects audio. For example, (0, false)
        // calls disableAudio.
        return if (mediaType == 1) (if (enable) this.rtcEngine?.enableVideo() else this.rtcEngine?.disableVideo()) ?:-1
        else (if (enable) this.rtcEngine?.enableAudio() else this.rtcEngine?.disableAudio()) ?:-1
    }

    override fun enableFaceDetection(enable: Boolean): Int {
        // Logs the raw result, which may be null, and maps a missing engine to -1.
        val ret = this.rtcEngine?.enableFaceDetection(enable)
        PushLog.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"), AppUtils.stripNoiseChars("ena\$ble%Fac&eDe'tec(tio)n=") + ret)
        return ret ?: -1
    }

    override fun enableLocalVideo(enable: Boolean): Int {
        return this.rtcEngine?.enableLocalVideo(enable) ?: -1
    }

    override fun hasFace(): Boolean {
        // Returns the cached flag; it changes only when face-position events arrive, which needs
        // face detection enabled at join time.
        return faceDetected
    }

    /**
     * 初始化
     */
    @Synchronized
    override fun init(context: Context, config: LivePushConfig): Int {
        // The configs must be stored before delegating, because init(context, container) reads
        // commonConfig for every setup choice. A config without videoConfig passes a null
        // container.
        this.commonConfig = config.commonConfig
        this.pushConfig = config
        this.token = commonConfig!!.token
        this.channelName = commonConfig!!.channelName
        this.uid = commonConfig!!.uid
        this.faceDetected = false
        var localContainer: ViewGroup? = null

        val videoConfig=config.videoConfig
        if(videoConfig!=null){
            localContainer=videoConfig.localContainer
        }
        return init(context, localContainer)
    }

    /**
     * 加入频道
     */
    @Synchronized
    override fun joinChannel(token: String): Int {
        // Stores the new token, then joins. The Boolean argument is not read by
        // joinChannel(Boolean).
        this.token = token
        return joinChannel(true)
    }


    /**
     *离开频道
     */
    @Synchronized
    override fun leaveChannel(): Int {
        return this.rtcEngine?.leaveChannel() ?:-1
    }

    override fun leaveMic(): Int {
        // leaveMic and takeMic switch local audio capture on and off, not the mute state of the
        // published stream.
        return this.rtcEngine?.enableLocalAudio(false) ?:-1
    }

    override fun muteAllRemoteAudioStreams(mute: Boolean): Int {
        return this.rtcEngine?.muteAllRemoteAudioStreams(mute) ?:-1
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean): Int {
        // Also called from onChannelJoined after every successful join.
        val ret = this.rtcEngine?.muteAllRemoteVideoStreams(mute) ?:-1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"mut\$eAl%lRe&mot'eVi(deo)Str*eam+s=$ret")
        return ret
    }

    @Synchronized
    override fun muteLocalAudioStream(mute: Boolean): Int {
        return this.rtcEngine?.muteLocalAudioStream(mute) ?: -1
    }

    override fun muteLocalVideoStream(mute:Boolean): Int {
        // While CallStateGuard reports an active call, returns 0 without touching the engine, so
        // callers see success. Inside init's apply block the unqualified muteLocalVideoStream
        // resolves to RtcEngine's method and bypasses this check.
        if(CallStateGuard.isActive()){
            AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("mut\$eLo%cal&Vid'eoS(tre)am *err+or,,in -cal.lin/g"))
            return 0
        }

        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"mut\$eLo%cal&Vid'eoS(tre)am,*isM+ute,=$mute")
        return this.rtcEngine?.muteLocalVideoStream(mute) ?: -1
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int {
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
            AppUtils.stripNoiseChars("mut\$eRe%mot&eAu'dio(Str)eam*,ui+d=") + uid + AppUtils.stripNoiseChars(",mu\$ted%=") + mute
        )
        return this.rtcEngine?.muteRemoteAudioStream(uid, mute) ?: -1
    }

    override fun muteRemoteVideoStream(uid: Int, mute: Boolean): Int {
        return this.rtcEngine?.muteRemoteVideoStream(uid, mute) ?:-1
    }

    /**
     * The lifecycle state is ignored.
     */
    @Synchronized
    override fun onLifecycleChanged(state: Int) {
    }

    override fun pauseAudioMixing(): Int {
        val ret = this.rtcEngine?.pauseAudioMixing() ?: -1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"pau\$seA%udi&oMi'xin(g, )res*ult+:$ret")
        return ret
    }

    /**
     * 播放音效
     */
    @Synchronized
    override fun playEffect(soundId: Int, filePath: String, loopCount: Int, pitch: Double, pan: Double, gain: Double, publish: Boolean, startPos: Int): Int {
        // Goes through the engine's audio effect manager, and returns -1 when either the engine or
        // the manager is missing; stopAllEffects and stopEffect do the same.
        val audioEffectManager: IAudioEffectManager? = this.rtcEngine?.audioEffectManager
        val ret =audioEffectManager?.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish, startPos)
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("dq-\$rin%g p&lay'Eff(ect)=") + ret)
        return ret ?: -1
    }

    override fun release() {
        // The callback is cleared first, so events that arrive during teardown are not forwarded.
        // The preview is stopped and the handler unregistered, while the callbacks list and the
        // rtcEngine field are left as they are.
        callback = null
        stopPreview()
        RtcManager.rtcRemoveCallback(engineHandler)
        localView = null
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("rel\$eas%e"))
    }

    /**
     * 移除回调
     */
    @Synchronized
    override fun removeCallBack(callback: ILiveCallback?) {
        // Clears the current callback even when a different one was removed. Callbacks left in the
        // list are not promoted and only receive onUserMuteVideo until another new callback is
        // added.
        callbacks.remove(callback)
        this.callback = null
    }

    override fun resetSingleLive(localContainer: ViewGroup?): Int {
        // Reapplies the encoder settings from pushConfig before rendering, falling back to the
        // remembered container when none is passed. Always returns 0, whatever the render result.
        applyEncoderConfig()
        setupLocalVideoRender(localContainer ?: this.localContainer)
        return 0
    }

    override fun resumeAudioMixing(): Int {
        val ret= this.rtcEngine?.resumeAudioMixing() ?: -1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"res\$ume%Aud&ioM'ixi(ng:) re*sul+t:$ret")
        return ret
    }

    override fun setAudioProfile(profile: Int, scenario: Int): Int {
        val ret = (this.rtcEngine?.setAudioProfile(profile, scenario) ?:-1)
        return ret
    }

    override fun setDropFirstFrameCount(count: Int): Int {
        // count is spliced into a JSON parameter string. The result is 0 whenever an engine
        // exists, whatever setParameters returned, and -1 otherwise.
        this.rtcEngine?.setParameters(AppUtils.stripNoiseChars("{\"c\$he.%vid&eo.'enc(ode)r.d*rop+_fr,ame-_co.unt/\": ") + count + "}")
        val ret = if (this.rtcEngine == null)-1 else 0
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("set\$ dr%op_&fra'me_(cou)nt ") + count + " " + ret)
        return ret
    }

    @Synchronized
    override fun setEnableSpeakerphone(enable: Boolean): Int {
        return this.rtcEngine?.setEnableSpeakerphone(enable) ?:-1
    }

    @Synchronized
    override fun setLogger(logger: IPushLog) {
        PushLog.setLog(logger)
        PushLog.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("set\$Log%ger"))
    }

    override fun setMediaVolumeInHeadSet(value: String?): Int {
        // value is concatenated verbatim into the JSON, so a null value becomes the text null.
        return (this.rtcEngine?.setParameters(AppUtils.stripNoiseChars("{\"c\$he.%aud&io.'use(Med)iaV*olu+meI,nHe-adS.et\"/: ") + value + "}")) ?: -1
    }

    override fun setRemoteVideoRender(uid: Int, container: ViewGroup, isTextureView: Boolean): Int {

        // Uses the container's context, and the SurfaceView variant is put in the media overlay
        // layer. view!! throws if the SDK returns no view, and the canvas uses render mode 1 with
        // the given uid.
        val view: View? =
        if (isTextureView) RtcEngine.CreateTextureView(container.getContext()) else {
            RtcEngine.CreateRendererView(container.getContext())?.apply {
                setZOrderMediaOverlay(true)
            }
        }
        attachView(view!!, container)
        return this.rtcEngine?.setupRemoteVideo(VideoCanvas(view, 1, uid)) ?:-1
    }

    override fun setVideoEncoderLevel(level: Int): Int {
        val videoConfig = pushConfig!!.videoConfig
        // fpsLevel defaults to 3 when there is no videoConfig or the level is null. pushConfig!!
        // throws before init(context, config) has run.
        val config = VideoEncoderProfiles.buildEncoderConfig(level, videoConfig?.fpsLevel ?: 3)
        AppLogger.i(
            AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
            AppUtils.stripNoiseChars("enc\$ode%r c&onf'ig:(w=") + config.dimensions?.width + ",w=" + config.dimensions?.height
        )
        val ret = this.rtcEngine?.setVideoEncoderConfiguration(config)?:-1

        return ret
    }

    override fun setupLocalVideo(canvas: VideoCanvas?): Int {
        val localView = canvas
        val ret = this.rtcEngine?.setupLocalVideo(localView) ?:-1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"set\$upL%oca&lVi'deo(=$ret")
        return ret
    }

    /** The host link presenter's form (showPreview named): hands on to the general form. */
    fun setupLocalVideoRender(container: ViewGroup?, showPreview: Boolean): Int =
        setupLocalVideoRender(container, showPreview, true)

    /**
     *  本地视频渲染
     */
    override fun setupLocalVideoRender(container: ViewGroup?, isTextureView: Boolean, force: Boolean):
            Int {

        // The same container without force returns 0 and leaves the current view. For example, the
        // same container with force true still builds a fresh view.
        if (container == this.localContainer && !force) {
            AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("Set\$upL%oca&lVi'deo(Ren)der* wi+th ,sam-e v.ide/o c0ont1ain2er,3 ig4nor5e."))
            return 0
        }

        // Recorded even when null, and a null container then returns -1 with no view created.
        localContainer = container

        var ret = -1
        if (container == null) return ret
        // Each call creates a new view and replaces the container's children. The canvas uses
        // this.uid as stored at this moment.
        localView = createRenderView(isTextureView)

        attachView(localView!!, container)
        val canvas = VideoCanvas(this.localView, 1, this.uid)

        ret = this.rtcEngine?.setupLocalVideo(canvas) ?:-1
        return ret
    }

    /**
     * 远端视频渲染
     */
    override fun setupRemoteVideo(canvas: VideoCanvas?): Int {
        var ret = -1
        val remoteView = canvas
        // Passes the caller's canvas straight to the engine and returns its result, or -1.
        ret = (this.rtcEngine?.setupRemoteVideo(remoteView) ?: -1)
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"set\$upR%emo&teV'ide(o=$ret")
        return ret
    }

    override fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int, startPos: Int): Int {
        var ret = -1
        // A null or empty path returns -1 without touching the engine. The replace argument is not
        // passed on.
        if (filePath == null || filePath.length == 0) {
            return ret
        }
        ret = this.rtcEngine?.startAudioMixing(filePath, loopback, cycle, startPos) ?:-1
        AppLogger.i(
            AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
            AppUtils.stripNoiseChars("sta\$rtA%udi&oMi'xin(g: ") + filePath + AppUtils.stripNoiseChars(", r\$esu%lt:") + ret
        )
        return ret
    }

    override fun startChannelMediaRelay(srcChannel: String, destChannel: String, destToken: String, localContainer: ViewGroup?): Int {
        val logger = AppLogger
        logger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("joi\$nCh%ann&el 'mCh(ann)elN*ame+=") + channelName)
        // Only srcChannel and destToken are checked, and destChannel is not. The source info
        // combines the stored channelName with srcChannel as its second argument and uid 0.
        if (TextUtils.isEmpty(srcChannel) || TextUtils.isEmpty(destToken)) {
            logger.e(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("joi\$nCh%ann&el 'ign(ore)d,t*oke+n i,s e-mpt.y"))
            return -1
        }
        val srcInfo: ChannelMediaInfo = ChannelMediaInfo(channelName, srcChannel, 0)
        val configuration = ChannelMediaRelayConfiguration()
        configuration.setSrcChannelInfo(srcInfo)

        // The destination uid comes from the logged-in Session, not from this.uid.
        val desUid = Session.getUidAsInt()
        configuration.setDestChannelInfo(
            destChannel,
            ChannelMediaInfo(destChannel, destToken, desUid)
        )
        val ret = this.rtcEngine?.startOrUpdateChannelMediaRelay(configuration)
        logger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("sta\$rtC%han&nel'Med(iaR)ela*y=") + ret)

        // Encoder level 3 and the local render re-setup run whatever the relay call returned.
        setVideoEncoderLevel(3)
        setupLocalVideoRender(localContainer)
        return ret ?:-1
    }

    override fun startPreview(type: Constants.VideoSourceType?): Int {
        var ret = -1
        // A null type starts the default preview, and a given type starts that source.
        ret = if (type == null) (this.rtcEngine?.startPreview()?:-1) else this.rtcEngine?.startPreview(type) ?: -1
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),"sta\$rtP%rev&iew'=$ret")
        return ret
    }

    override fun stopAllEffects(): Int {
        val audioEffectManager: IAudioEffectManager? = this.rtcEngine?.audioEffectManager
        val ret = audioEffectManager?.stopAllEffects()
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("dq-\$rin%g s&top'All(Eff)ect*s=") + ret)
        return ret ?: -1
    }

    override fun stopChannelMediaRelay(): Int {
        return this.rtcEngine?.stopChannelMediaRelay() ?:-1
    }

    @Synchronized
    override fun stopEffect(soundId: Int): Int {
        val audioEffectManager: IAudioEffectManager? = this.rtcEngine?.audioEffectManager
        val ret = audioEffectManager?.stopEffect(soundId)
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
            AppUtils.stripNoiseChars("dq-\$rin%g s&top'Eff(ect)=") + soundId + AppUtils.stripNoiseChars(",re\$sul%t=") + ret
        )
        return ret ?: -1
    }

    @Synchronized
    override fun stopPreview(): Int {
        return this.rtcEngine?.stopPreview() ?:-1
    }

    @Synchronized
    override fun switchCamera(): Int {

        return this.rtcEngine?.switchCamera() ?:-1
    }

    override fun takeMic(): Int {
        return (this.rtcEngine?.enableLocalAudio(true)) ?:-1
    }

    @Synchronized
    override fun updateConfig(commonConfig: LiveCommonConfig) {
        // The existing commonConfig must exist because of !!. Only channel name, token and the
        // face-detect flag are copied into it, while flags such as enableVideo keep their init
        // values.
        this.token = commonConfig.token
        this.channelName = commonConfig.channelName
        this.uid = commonConfig.uid
        this.commonConfig!!.channelName = commonConfig.channelName
        this.commonConfig!!.token = commonConfig.token
        this.commonConfig!!.enableFaceDetect = commonConfig.enableFaceDetect
    }

    @Synchronized
    override fun joinChannel(singleCoBroadcaster: Boolean): Int {
        val options = ChannelMediaOptions()
        options.autoSubscribeVideo = true
        options.autoSubscribeAudio = true

        // Set before the uid check, so it is applied even when the join is refused.
        this.rtcEngine?.setParameters(AppUtils.stripNoiseChars("{\"c\$he.%aud&io.'ech(o.c)ont*rol+.so,lo\"-:tr.ue}"))

        if (this.uid == 0) {
            return -1
        }
        // Joins with the stored token, channelName and uid, passing null as the optional info. A
        // missing engine yields -1.
        val ret = (this.rtcEngine?.joinChannel(this.token, this.channelName, null, this.uid))
        PushLog.d(
            AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
            AppUtils.stripNoiseChars("joi\$nCh%ann&el 'mCh(ann)elN*ame+=") + channelName + AppUtils.stripNoiseChars(",ui\$d=") + uid +
                    AppUtils.stripNoiseChars(",re\$sul%t=") + ret
        )
        return ret ?: -1
    }

    /**
     * 传入 context with contianer
     */
    @Synchronized
    override fun init(context: Context, localContainer: ViewGroup?): Int {
        var ret = 0
        // Remembered before the engine exists, so later render calls can fall back to it even if
        // setup fails.
        this.localContainer = localContainer

        try {
            createRtcEngine()
            rtcEngine?.apply {
                // Channel profile and client role are the first settings, made before any encoder
                // or media setup.
                setChannelProfile(1)
                //音频设置发言者角色
                setClientRole(1)
                setParameters(AppUtils.stripNoiseChars("{\"r\$tc.%vid&eo.'ena(ble)_fa*st_+fir,st_-rem.ote/_dr0aw\"1: f2als3e}"))
                // Called on the pusher, since RtcEngine has no such method. It reads pushConfig!!,
                // so a missing config throws into the catch below.
                applyEncoderConfig()

                setDefaultAudioRoutetoSpeakerphone(true)

                // These unqualified calls go to RtcEngine: video is both enabled for the engine
                // and captured locally, or both disabled.
                if (commonConfig!!.enableVideo) {
                    enableVideo()
                    enableLocalVideo(true)
                } else {
                    disableVideo()
                    enableLocalVideo(false)
                }
                enableAudio()

                // Local audio capture is on unless disableLocalAudio is set. Audio itself is
                // always enabled above.
                enableLocalAudio(!commonConfig!!.disableLocalAudio)
                //设置播放器音量
                adjustPlaybackSignalVolume(100)
                //设置收录音量
                adjustRecordingSignalVolume(100)
                muteLocalAudioStream(false)
                muteAllRemoteAudioStreams(false)
                muteLocalVideoStream(false)
                if(commonConfig!!.isSupportTakeMic){
                    // Volume reports every 400 ms with smoothing 3 and no voice-activity flag, and
                    // only when taking the mic is supported.
                    enableAudioVolumeIndication(400,3,false)
                }

                //美颜
                val enableFaceBeauty = commonConfig!!.enableFaceBeauty
                // The beauty flag goes both to RtcManager and to the engine, with default
                // BeautyOptions.
                RtcManager.setBeautyEffectOptions(enableFaceBeauty)
                setBeautyEffectOptions(enableFaceBeauty, BeautyOptions())
                AppLogger.d(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("ago\$ra %ena&ble'Fac(eBe)aut*y=") + enableFaceBeauty)
                // Qualified with this@ so the pusher's wrappers run instead of RtcEngine's. They
                // are @Synchronized, but the monitor is reentrant and init already holds it.
                this@AgoraLivePusher.setEnableSpeakerphone(true)
                this@AgoraLivePusher.setAudioProfile(MediaConfig.audioProfile, MediaConfig.audioScenario)
                AppLogger.i(
                    AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),
                    AppUtils.stripNoiseChars("aud\$ioP%rof&ile'=") + MediaConfig.audioProfile + "," + MediaConfig.audioScenario
                )

                // Stops any relay left running before this setup.
                this@AgoraLivePusher.stopChannelMediaRelay()
            }
        } catch (e: Exception) {
            // Any exception, such as a null commonConfig, discards the engine reference. The null
            // check below then reports 5003 and returns -1.
            rtcEngine = null
            PushLog.e(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"),AppUtils.stripNoiseChars("ini\$t o%nEr&ror' ") + e)
        }
        if(rtcEngine==null){
            callback?.onFailed(5003, AppUtils.stripNoiseChars("ini\$t e%rro&r"))
            ret = -1
        }
        return  ret
    }

    @Synchronized
    override fun startPreview(show: Boolean): Int {
        // 满足条件时先关闭本地采集，再重新开启
        if(RtcManager.isAndroid15OrLater() && show){
            rtcEngine?.enableLocalVideo(false)
        }
        // Runs whether or not show is true. On Android 15 or later with show set, local video is
        // first turned off so this call restarts capture.
        rtcEngine?.enableLocalVideo(true)

        // Returns the preview result, or -1 when there is no engine.
        return rtcEngine?.startPreview()?:-1
    }
}
