/*
 * Wraps an Agora RtcEngine behind the ILiveStreaming interface for live rooms: it obtains the
 * engine from RtcManager, forwards engine events to registered ILiveCallback listeners, and turns
 * control calls into engine calls that return -1 when no engine is held. init must run first
 * because it stores the LiveChannelInfo and engine that joinChannel, muteAnchorVideo and the
 * analytics in setClientRole read. Engine events arrive in rtcListener, which turns them into
 * numeric success or failure codes or into typed callback methods. Several mute calls are skipped
 * while CallStateGuard reports a call, and the shared roleOptions carry the latency level that
 * configByLinkMode sets and the mic switches apply.
 */
package app.livepush

import account.Session
import analytics.AnalyticsEvent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.AppContext
import app.eventbus.AppEventBus
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.call.report.ChannelProfile
import app.call.report.DiagnosticsHelper
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import chat.beltevik.videocall.pusher.cmm_interface.ILiveStreaming
import app.event2.BoolWrapper
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import log.Logger
import report.EventReporter
import app.live.rtc.RtcEventListener
import app.live.rtc.RtcManager
import videocall.rtc.config.VideoEncoderProfiles
import app.telemetry2.VideoStatsReporter
import strings.StringDecoder

/**
 * Keeps per-instance state (listener list, channel info, engine reference, role options, video
 * flag) and routes engine events to listeners through rtcListener. Most engine-facing methods log
 * their result and fall back to -1 when rtcEngine is null, so callers can always treat a non-zero
 * return as failure.
 */
class LiveStreamEngine : ILiveStreaming {

    /**
     * Listeners that receive every forwarded event, in the order they were added; addCallBack
     * keeps out duplicates and nulls. The list is a plain ArrayList with no locking, read from
     * engine event methods and changed by addCallBack and removeCallBack.
     */
    private val callbacks = ArrayList<ILiveCallback>()

    /**
     * One options object shared by takeMic, leaveMic and setClientRole(role), so a latency level
     * set by configByLinkMode or updateRoleOption applies to every later role switch until it is
     * changed again.
     */
    private val roleOptions = ClientRoleOptions()
    /**
     * Set by init and updateLiveInfo; joinChannel returns -1 while it is null, and the anchor uid,
     * room id and analytics fields are read from it.
     */
    private var channelInfo: LiveChannelInfo? = null
    /**
     * Null before init, after a failed init and after release(true); every wrapper then returns
     * its -1 fallback instead of calling the engine.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * Last value passed to enableVideo or setVideoEnable; onChannelJoined reads it to decide
     * whether the anchor's remote video is unmuted once the channel is joined.
     */
    private var videoEnabled: Boolean = false

    //first join
    private var firstJoin: Boolean = true

    /**
     * Receives engine events from RtcManager and relays them to callbacks. Each relay runs inside
     * one try block around the whole forEach, so an exception thrown by one listener is logged and
     * stops later listeners from getting that event. Several methods pass integer event codes to
     * onSuccess or onFailed rather than calling a dedicated listener method.
     */
    private val rtcListener = object : RtcEventListener {
        override fun onRoleChanged(oldRole: Int, newRole: Int, ts: Int) {
        }

        // Missing stats become zeros, and the remote video key, bitrate, render frame rate, a zero
        // delay and the frozen rate are passed to each listener's stats method.
        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
            val bitrate = stats?.receivedBitrate ?: 0
            val fps = stats?.rendererOutputFrameRate ?: 0
            val frozenCount = stats?.frozenRate ?: 0
            try {
                callbacks.forEach {
                    it.onRtcAudioVideoStats(VideoStatsReporter.remoteVideoKey, bitrate, fps, 0, frozenCount)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onError(err: Int) {
        }

        override fun onConnectionLost() {
        }

        override fun onLastmileQuality(quality: Int) {
        }

        // Logs, then reports success code 9 with no extra arguments to each listener.
        override fun onWarning() {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onL\$eav%eCh&ann'el"))
            try {
                callbacks.forEach {
                    it.onSuccess(9)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Forwards success code 13 with the uid; the state argument is not passed on.
        override fun onRemoteAudioStateChanged(uid: Int, state: Int) {
            try {
                callbacks.forEach {
                    it.onSuccess(13, uid)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onRejoin() {
        }

        // Logs the uid and forwards success code 12 with it; the state is dropped.
        override fun onLocalAudioStateChanged(uid: Int, state: Int) {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onU\$ser%Joi&ned' ui(d=") + uid)
            try {
                callbacks.forEach {
                    it.onSuccess(12, uid)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Forwards success code 6 with the uid and the channel name, using an empty string when
        // the channel is null.
        override fun onChannelJoined(channel: String?, uid: Int, elapsed: Int) {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onJ\$oin%Cha&nne'l,u(id=") + uid +
                    StringDecoder.decode(",el\$aps%ed=") + elapsed)
            try {
                callbacks.forEach {
                    it.onSuccess(6, uid, channel ?: StringDecoder.decode(""))
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
            // Runs on the main dispatcher after this event returns. Outside a call it re-applies
            // the video setting, so with videoEnabled true all remote video is muted and only the
            // anchor is unmuted, and with false all remote video stays muted.
            MainScope().launch {
                if (!CallStateManager.get().isCalling()) {
                    muteAnchorVideo(videoEnabled)
                }
            }
            // Only a join by the signed-in user posts the flag: the first such join in this
            // engine's life posts true, and every later one posts false because the flag is
            // cleared right after.
            if (Session.uid == uid.toString()) {
                AppEventBus.post(BoolWrapper(firstJoin))
                firstJoin = false
            }

        }

        override fun onAudioDeviceChanged() {
        }

        // The routing value is logged and forwarded as the argument of success code 17.
        override fun onAudioRouteChanged(routing: Int, elapsed: Int) {
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("rem\$ote% au&dio' fr(ame) ui*d:") + routing +
                        StringDecoder.decode(",el\$aps%ed:") + elapsed)
            try {
                callbacks.forEach {
                    it.onSuccess(17, routing)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Reports failure code 5002 to each listener with the same text that is logged.
        override fun onCameraReady() {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onC\$onn%ect&ion'Los(t"))
            try {
                callbacks.forEach {
                    it.onFailed(5002, StringDecoder.decode("onC\$onn%ect&ion'Los(t"))
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Uses the same remote video key as the video stats path, with frame rate fixed at 0 and
        // the network transport delay filled in, so listeners tell audio reports from video
        // reports by which fields are non-zero.
        override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
            val bitrate = stats?.receivedBitrate ?: 0
            val delay = stats?.networkTransportDelay ?: 0
            val frozenCount = stats?.frozenRate ?: 0
            try {
                callbacks.forEach {
                    it.onRtcAudioVideoStats(VideoStatsReporter.remoteVideoKey, bitrate, 0, delay, frozenCount)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Logs and forwards success code 14 with the uid; the size and rotation values are not
        // passed on.
        override fun onVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onF\$irs%tRe&mot'eVi(deo)Dec*ode+d"))
            try {
                callbacks.forEach {
                    it.onSuccess(14, uid)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // The soundId argument is treated here as an engine error code and mapped to a listener
        // failure code.
        override fun onAudioEffectFinished(soundId: Int) {
            val msg = StringDecoder.decode("onE\$rro%r ") + soundId
            // token errors are reported to the callbacks without being logged
            if (soundId != 109 && soundId != 110) {
                logEvent(this@LiveStreamEngine, msg)
            }
            // Each matched branch returns after notifying, so only unmatched codes reach the
            // generic report below. For example 17 gives 5006, 18 gives 5007, and 109 or 110 both
            // give 5001.
            when (soundId) {
                17 -> {
                    try {
                        callbacks.forEach {
                            it.onFailed(5006, StringDecoder.decode("err\$_jo%in_&cha'nne(l_r)eje*cte+d"))
                        }
                    } catch (e: Exception) {
                        Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                            StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
                    }
                    return
                }
                109,
                110 -> {
                    try {
                        callbacks.forEach {
                            it.onFailed(5001, StringDecoder.decode("err\$or_%inv&ali'd_t(oke)n"))
                        }
                    } catch (e: Exception) {
                        Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                            StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
                    }
                    return
                }
                18 -> {
                    try {
                        callbacks.forEach {
                            it.onFailed(5007, StringDecoder.decode("err\$_le%ave&_ch'ann(el_)rej*ect+ed"))
                        }
                    } catch (e: Exception) {
                        Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                            StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
                    }
                    return
                }
            }
            // Fallback for any other code: the failure code is 10000 plus the value, so a value of
            // 42 is reported as 10042, with a message built from a fixed prefix and the same
            // value.
            try {
                callbacks.forEach {
                    it.onFailed(10000 + soundId, StringDecoder.decode("100\$00") + soundId)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Null stats are ignored. Otherwise the sent and received byte totals are posted for the
        // current room id, or an empty id when no channel info is set, under the voice-chat
        // profile for party rooms and the live profile for the rest.
        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
            stats?.let {
                DiagnosticsHelper.postTrafficMonitor(channelInfo?.roomId ?: StringDecoder.decode(""),
                    it.txBytes, it.rxBytes, if (channelInfo?.isPartyRoom == true) {
                        ChannelProfile.VOICE_CHAT
                    } else {
                        ChannelProfile.LIVE
                    })
            }
        }

        override fun onStreamMessageError(
            uid: Int,
            streamId: Int,
            code: Int,
        ) {
        }

        override fun onAudioMixingStateChanged(state: Int, errCode: Int) {
            try {
                callbacks.forEach {
                    it.onAudioMixingStateChanged(state, errCode)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // Logs every state change and passes it on unchanged, apart from a null channel becoming
        // an empty string.
        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int,
        ) {
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("aud\$io %pub&lis'h c(han)ge *cha+nne,l:") + channel +
                        StringDecoder.decode(",ol\$dSt%ate&:") + oldState +
                        StringDecoder.decode(",ne\$wSt%ate&:") + newState +
                        StringDecoder.decode(",el\$aps%ed:") + elapseSinceLastState)
            // Listener exceptions are caught and logged the same way as in the other relays.
            try {
                callbacks.forEach {
                    it.onAudioPublishStateChanged(channel ?: StringDecoder.decode(""), oldState, newState, elapseSinceLastState)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        // The speakers array is passed through as received and may be null.
        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int,
        ) {
            try {
                callbacks.forEach {
                    it.onAudioVolumeIndication(speakers, totalVolume)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        }

        // Logs both values and hands the state and reason to each listener unchanged.
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onC\$onn%ect&ion'Sta(teC)han*ged+,st,ate-=") + state +
                    StringDecoder.decode(", r\$eas%on=") + reason)
            try {
                callbacks.forEach {
                    it.onConnectionStateChanged(state, reason)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onLocalVideoStateChanged(state: Int, reason: Int) {
            try {
                callbacks.forEach {
                    it.onLocalVideoStateChanged(state, reason)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onNetworkTypeChanged(type: Int) {
        }

        // Listeners are notified before the log line, so the log is written even when a listener
        // throws.
        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            try {
                callbacks.forEach {
                    it.onUserMuteAudio(uid, muted)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("onU\$ser%Mut&eAu'dio( ui)d:") + uid + StringDecoder.decode(",mu\$ted%:") + muted)
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            try {
                callbacks.forEach {
                    it.onUserMuteVideo(uid, muted)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("onU\$ser%Mut&eVi'deo( ui)d:") + uid + StringDecoder.decode(",mu\$ted%:") + muted)
        }

        // The source type and channel may be null and are passed to listeners as received.
        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType?,
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int,
        ) {
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("vid\$eo %pub&lis'h c(han)nel*:") + channel +
                        StringDecoder.decode(",ne\$wSt%ate&:") + newState)
            try {
                callbacks.forEach {
                    it.onVideoPublishStateChanged(source,
                        channel,
                        oldState,
                        newState,
                        elapseSinceLastState)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onLeaveChannelDone() {
        }

        override fun onPublishStopped() {
        }

        override fun onStreamInjected(url: String?, uid: Int, status: Int) {
        }

        override fun onFirstLocalVideoFrame() {
        }

        override fun onVideoStopped() {
        }

        override fun onRemoteVideoStateChangedUid(uid: Int, state: Int) {
        }

        override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
        }

        // Logs and forwards success code 15 with the uid; the quality and delay values are not
        // passed on.
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, delay: Int) {
            logEvent(this@LiveStreamEngine, StringDecoder.decode("onF\$irs%tRe&mot'eVi(deo)Fra*me ") + this)
            try {
                callbacks.forEach {
                    it.onSuccess(15, uid)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

        override fun onFacePositions(
            uid: Int,
            faceCount: Int,
            positions: Array<IRtcEngineEventHandler.AgoraFacePositionInfo>?,
        ) {
        }

        // Forwards success code 16 with no arguments; the uid only appears in the log.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("rem\$ote% au&dio' de(cod)ed *uid+:") + uid +
                        StringDecoder.decode(",el\$aps%ed:") + elapsed)
            try {
                callbacks.forEach {
                    it.onSuccess(16)
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
        }

    }

    /**
     * Mutes every remote video stream first so that at most the anchor's stream stays on.
     */
    fun muteAnchorVideo(enable: Boolean) {
        muteAllRemoteVideoStreams(true)
        if (enable) {
            // Falls back to uid 0 when no channel info is set; muteRemoteVideoStream returns early
            // for 0, so nothing is unmuted in that case. While CallStateGuard reports a call the
            // unmute is also skipped, though the mute-all above has no such guard.
            val anchorUid = channelInfo?.anchorUidInt ?: 0
            muteRemoteVideoStream(anchorUid, false)
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("ena\$ble% an&cho'r v(ide)o u*id=") + anchorUid)
        }
    }

    /**
     * Every call builds a new texture view from the application context, so setRemoteVideoRender
     * gets a fresh view each time.
     */
    override fun createRendererView(): View {
        return RtcEngine.CreateTextureView(AppContext.application)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        return rtcEngine?.enableLocalAudio(enabled) ?: -1
    }

    override fun enableLocalVideo(enabled: Boolean): Int {
        return rtcEngine?.enableLocalVideo(enabled) ?: -1
    }

    /**
     * Records the flag before calling the engine, so videoEnabled changes even when no engine is
     * held and -1 is returned.
     */
    override fun enableVideo(enable: Boolean): Int {
        videoEnabled = enable
        return if (enable) {
            rtcEngine?.enableVideo()
        } else {
            rtcEngine?.disableVideo()
        } ?: -1
    }

    /**
     * Returns the engine's playback position, or -1 with no engine, and logs the value.
     */
    override fun getAudioMixingCurrentPosition(): Int {
        val result = rtcEngine?.audioMixingCurrentPosition ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("get\$Aud%ioM&ixi'ngC(urr)ent*Pos+iti,on -res.ult/:") + result)
        return result
    }

    /**
     * Returns an empty string when no engine is held.
     */
    override fun getCallId(): String {
        return rtcEngine?.callId ?: StringDecoder.decode("")
    }

    /**
     * Stores the channel info before anything else, so it is kept even when engine creation fails.
     * On success the shared RtcManager reference count goes up by one and 0 is returned.
     */
    override fun init(info: LiveChannelInfo?): Int {
        channelInfo = info
        try {
            // rtcInit registers rtcListener with the engine; beauty options are switched on only
            // when it returns without throwing.
            rtcEngine = RtcManager.rtcInit(rtcListener).apply {
                RtcManager.setBeautyEffectOptions(true)
            }
        } catch (e: Exception) {
            rtcEngine = null
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("ini\$t o%nEr&ror' ") + e)
        }
        // Covers both a thrown exception and a null result: listeners get failure 5003 and the
        // method returns -1 without touching the reference count.
        if (rtcEngine == null) {
            try {
                callbacks.forEach {
                    it.onFailed(5003, StringDecoder.decode("ini\$t e%rro&r"))
                }
            } catch (e: Exception) {
                Logger.info(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
            }
            return -1
        }
        // The count is read and written in two separate steps rather than incremented atomically.
        val refCount = RtcManager.refCount
        refCount.set(refCount.get() + 1)
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("ago\$ra %liv&e r'c a(dd ") + refCount.get())
        return 0
    }

    /**
     * Returns -1 when channel info is missing, when the room id is null or empty, or when no
     * engine is held, since a null result from the engine call falls through to the outer
     * fallback.
     */
    override fun joinChannel(isLink: Boolean): Int {
        return channelInfo?.let {
            val roomId = it.roomId
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("joi\$nCh%ann&el 'roo(mId)=") + roomId)
            // This return leaves joinChannel itself, not only the let block.
            if (TextUtils.isEmpty(roomId)) {
                return -1;
            }
            // Encoder profiles are built lazily on the first join that finds no primary config.
            if (VideoEncoderProfiles.primaryConfig == null) {
                VideoEncoderProfiles.initConfigs(false)
            }
            // Party video rooms always use the fallback profile whatever isLink says; other rooms
            // use the camera profile when linked and the primary profile otherwise.
            val config = if (it.isPartyVideoRoom) {
                VideoEncoderProfiles.fallbackConfig
            } else {
                if (isLink) {
                    VideoEncoderProfiles.cameraConfig
                } else {
                    VideoEncoderProfiles.primaryConfig
                }
            }
            // The encoder configuration is applied before joining so the join uses it.
            rtcEngine?.setVideoEncoderConfiguration(config)
            rtcEngine?.joinChannel(it.token,
                it.roomId,
                null,
                it.uid)
        } ?: -1
    }

    /**
     * The current room id held by RtcManager is cleared even when no engine was held and -1 is
     * returned.
     */
    override fun leaveChannel(): Int {
        val onLeaveChannel = rtcEngine?.leaveChannel() ?: -1
        RtcManager.currentRoomId = StringDecoder.decode("")
        return onLeaveChannel
    }

    /**
     * Turns local audio off before switching to the audience role, the reverse of takeMic.
     */
    override fun leaveMic(): Int {
        val enableLocal = enableLocalAudio(false)
        val result = setClientRole(Constants.CLIENT_ROLE_AUDIENCE, roleOptions)
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("lea\$veM%ic &aud'ien(ceL)ate*ncy+Lev,el=") + roleOptions.audienceLatencyLevel)
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("lea\$veM%ic &set'Cli(ent)Rol*e.r+ole,Res-ult.=") + result +
                    StringDecoder.decode(",en\$abl%eLo&cal'Aud(io.)aud*ioR+esu,lt=") + enableLocal)
        // An audio error wins over a role error: audio -2 with role -3 gives -2, audio 0 with role
        // -3 gives -3, and both 0 gives 0.
        return if (result != 0 || enableLocal != 0) {
            if (enableLocal != 0) enableLocal else result
        } else 0
    }

    /**
     * While CallStateGuard reports a call, this returns 0 without changing the engine, so callers
     * cannot tell the skip from success.
     */
    override fun muteAllRemoteAudioStreams(mute: Boolean): Int {
        if (CallStateGuard.isInCall()) {
            return 0
        }
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("mut\$eAl%lRe&mot'eAu(dio)Str*eam+s,m,ute-d=") + mute)
        return rtcEngine?.muteAllRemoteAudioStreams(mute) ?: -1
    }

    /**
     * Has no call guard, unlike the other mute calls, so it reaches the engine during a call too.
     */
    override fun muteAllRemoteVideoStreams(mute: Boolean): Int {
        val result = rtcEngine?.muteAllRemoteVideoStreams(mute) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("mut\$eAl%lRe&mot'eVi(deo)Str*eam+s=") + result)
        return result
    }

    override fun muteLocalAudioStream(mute: Boolean): Int {
        if (CallStateGuard.isInCall()) {
            return 0
        }
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("mut\$eLo%cal&Aud'ioS(tre)am,*isM+ute,=") + mute)
        return rtcEngine?.muteLocalAudioStream(mute) ?: -1
    }

    override fun muteLocalVideoStream(mute: Boolean): Int {
        if (CallStateGuard.isInCall()) {
            return 0
        }
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("mut\$eLo%cal&Vid'eoS(tre)am,*isM+ute,=") + mute)
        return rtcEngine?.muteLocalVideoStream(mute) ?: -1
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int {
        if (CallStateGuard.isInCall()) {
            return 0
        }
        Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("mut\$eRe%mot&eAu'dio(Str)eam*,ui+d=") + uid + StringDecoder.decode(",mu\$ted%=") + mute)
        return rtcEngine?.muteRemoteAudioStream(uid, mute) ?: -1
    }

    /**
     * Returns 0 without calling the engine both during a call and for uid 0.
     */
    override fun muteRemoteVideoStream(uid: Int, mute: Boolean): Int {
        //Check user is in call then ignore
        if (CallStateGuard.isInCall()) {
            return 0
        }
        if (uid == 0) {
            return 0
        }
        val result = rtcEngine?.muteRemoteVideoStream(uid, mute) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("mut\$eRe%mot&eVi'deo(Str)eam*=") + result +
                    StringDecoder.decode(",mu\$ted%=") + mute + StringDecoder.decode(",ui\$d:") + uid)
        return result
    }

    /**
     * Synchronized on this instance. State 1 detaches the remote video canvas and state 0 does
     * nothing.
     */
    @Synchronized
    override fun onLifecycleChanged(state: Int) {
        when (state) {
            0 -> {

            }
            1 -> {
                rtcEngine?.setupRemoteVideo(null)

            }
        }
    }

    override fun pauseAudioMixing(): Int {
        val result = rtcEngine?.pauseAudioMixing() ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("pau\$seA%udi&oMi'xin(g, )res*ult+:") + result)
        return result
    }

    /**
     * Passes every argument to the engine unchanged, logs the sound id, path and result, and
     * returns -1 with no engine.
     */
    override fun playEffect(
        soundId: Int,
        filePath: String?,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        publish: Boolean,
        startPos: Int,
    ): Int {
        val result = rtcEngine?.playEffect(soundId,
            filePath,
            loopCount,
            pitch,
            pan,
            gain,
            publish,
            startPos) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("pla\$yEf%fec&t s'oun(dId):") + soundId +
                    StringDecoder.decode(",fi\$leP%ath&:") + filePath +
                    StringDecoder.decode(",re\$sul%t:") + result)
        return result
    }

    /**
     * With isRelease false this only logs. With true it detaches rtcListener from RtcManager and
     * drops the engine reference, after which every wrapper returns its -1 fallback.
     */
    override fun release(isRelease: Boolean) {
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("isR\$ele%ase&All'=") + isRelease + StringDecoder.decode(",th\$is=") + this)
        if (isRelease) {
            RtcManager.rtcRemoveCallback(rtcListener)
            rtcEngine = null
        }
    }

    /**
     * Nulls and listeners already in the list are not added again. After each call, a list of 4 or
     * more entries is logged and reported as an analytics event with the count and the listeners'
     * string forms.
     */
    override fun addCallBack(callback: ILiveCallback?) {
        if (callback != null
            && !callbacks.contains(callback)
        ) {
            callbacks.add(callback)
        }
        Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("add\$Cal%lBa&ck ") + callback +
                    StringDecoder.decode(", t\$ota%l c&all'bac(k s)ize* ") + callbacks.size)
        if (callbacks.size >= 4) {
            Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("cal\$lba%ck &ins'tan(ce ") + callbacks.joinToString())
            Logger.e(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("Ago\$ra %cal&lba'ck (siz)e i*s m+ore, th-an .3, /che0ck 1mem2ory3 le4ak 5!!!"))
            reportCallbackLeak(callbacks.size, callbacks.joinToString())
        }
    }

    /**
     * Passes the volume to the engine and logs only the result.
     */
    override fun adjustAudioMixingPublishVolume(volume: Int): Int {
        val result = rtcEngine?.adjustAudioMixingPublishVolume(volume) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("adj\$ust%Aud&ioM'ixi(ngP)ubl*ish+Vol,ume-: r.esu/lt:") + result)
        return result
    }

    override fun adjustAudioMixingVolume(volume: Int): Int {
        val result = rtcEngine?.adjustAudioMixingVolume(volume) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("adj\$ust%Aud&ioM'ixi(ngV)olu*me:+ ") + volume +
                    StringDecoder.decode(", r\$esu%lt:") + result)
        return result
    }

    /**
     * Returns -1 when no engine is held, and 0 otherwise whatever the engine calls inside return.
     * The chosen latency level is only stored in roleOptions and takes effect on the next role
     * change that passes them, such as takeMic or leaveMic.
     */
    override fun configByLinkMode(isLink: Boolean, shouldMuteAudio: Boolean, syncVolume: Boolean): Int {
        rtcEngine?.let {
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("isP\$art%yLi&nk=") + isLink +
                        StringDecoder.decode(",sh\$oul%dMu&teA'udi(o=") + shouldMuteAudio)
            roleOptions.let { option ->
                if (isLink) {
                    it.enableAudio()
                    option.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_ULTRA_LOW_LATENCY
                } else {
                    // The non-link path goes through the guarded wrapper, so during a call the
                    // remote audio mute is skipped while the low latency level is still stored.
                    muteAllRemoteAudioStreams(shouldMuteAudio)
                    option.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
                }
            }

            // Volume reports every 400 ms with smoothing factor 3 and without voice activity
            // detection; the results reach listeners through onAudioVolumeIndication.
            if (syncVolume) {
                it.enableAudioVolumeIndication(400,
                    3,
                    false)
            }
            return 0
        }
        return -1
    }

    /**
     * Removing a listener that is not in the list changes nothing. The size check after it uses
     * the same threshold of 4 as addCallBack.
     */
    override fun removeCallBack(callback: ILiveCallback?) {
        callbacks.remove(callback)
        Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("rem\$ove%Cal&lBa'ck ") + callback +
                    StringDecoder.decode(", t\$ota%l c&all'bac(k s)ize* ") + callbacks.size)
        if (callbacks.size >= 4) {
            Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("cal\$lba%ck &ins'tan(ce ") + callbacks.joinToString())
            Logger.e(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("Ago\$ra %cal&lba'ck (siz)e i*s m+ore, th-an .3, /che0ck 1mem2ory3 le4ak 5!!!"))
            reportCallbackLeak(callbacks.size, callbacks.joinToString())
        }
    }

    override fun removeRenderView() {
    }

    override fun resumeAudioMixing(): Int {
        val result = rtcEngine?.resumeAudioMixing() ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("res\$ume%Aud&ioM'ixi(ng:) re*sul+t:") + result)
        return result
    }

    /**
     * The elvis branch returns -1 from the method when no engine is held.
     */
    override fun setAudioProfile(profile: Int, scenario: Int): Int {
        return rtcEngine?.setAudioProfile(profile, scenario) ?: return -1
    }

    override fun setClientRole(role: Int): Int {
        return setClientRole(role, roleOptions)
    }

    /**
     * The result is logged before the null fallback, so the log shows null when no engine is held.
     */
    override fun setDefaultAudioRouteToSpeakerphone(defaultToSpeaker: Boolean): Int {
        val result = rtcEngine?.setDefaultAudioRoutetoSpeakerphone(defaultToSpeaker)
        Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("spe\$ake%rph&one'=") + result)
        return result ?: -1
    }

    override fun setEnableSpeakerphone(enabled: Boolean): Int {
        val result = rtcEngine?.setEnableSpeakerphone(enabled)
        Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("set\$Ena%ble&Spe'ake(rph)one*=") + result)
        return result ?: -1
    }

    /**
     * The value is placed verbatim into a JSON parameter string for the engine; a null value is
     * written as the text null by Kotlin string concatenation.
     */
    override fun setMediaVolumeInHeadSet(value: String?): Int {
        val engine = rtcEngine ?: return -1
        return engine.setParameters(
            StringDecoder.decode("{\"c\$he.%aud&io.'use(Med)iaV*olu+meI,nHe-adS.et\"/: ") + value + "}")
    }

    /**
     * The forceUpdateRender flag is only logged; each call replaces the container's children with
     * a new render view and binds it to the given uid.
     */
    override fun setRemoteVideoRender(uid: Int, view: ViewGroup, forceUpdateRender: Boolean): Int {
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("isF\$orc%eUp&dat'eRe(nde)r=") + forceUpdateRender +
                    StringDecoder.decode(",ui\$d=") + uid)
        val renderView = createRendererView()
        return if (renderView != null) {
            // Clears any earlier render view so at most the new one remains in the container.
            if (view.childCount > 0) {
                view.removeAllViews()
            }
            // Only FrameLayout and RelativeLayout containers receive the view, filling the parent;
            // any other ViewGroup gets no view, but the canvas is still passed to the engine.
            if (view is FrameLayout) {
                view.addView(renderView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            } else if (view is RelativeLayout) {
                view.addView(renderView,
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))

            }
            // Hidden render mode fills the view and crops the video to fit.
            setupRemoteVideo(VideoCanvas(renderView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid))
        } else -1

    }

    /**
     * Unlike enableVideo, this also re-applies anchor-only remote video right away, using the same
     * flag that onChannelJoined reads later.
     */
    override fun setVideoEnable(enable: Boolean): Int {
        videoEnabled = enable
        val result = if (enable) {
            rtcEngine?.enableVideo()
        } else {
            rtcEngine?.disableVideo()
        }
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("set\$Vid%eoE&nab'le=") + enable)
        muteAnchorVideo(enable)
        return result ?: -1
    }

    override fun setupLocalVideo(canvas: VideoCanvas?): Int {
        val result = rtcEngine?.setupLocalVideo(canvas) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("set\$upL%oca&lVi'deo(=") + result)
        return result
    }

    /**
     * Passing null detaches the current remote canvas, which is how onLifecycleChanged uses it.
     */
    override fun setupRemoteVideo(canvas: VideoCanvas?): Int {
        val result = rtcEngine?.setupRemoteVideo(canvas) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("set\$upR%emo&teV'ide(o=") + result)
        return result
    }

    /**
     * The replace argument is not passed to the engine; loopback, loop count and start position
     * are.
     */
    override fun startAudioMixing(
        url: String?,
        loopback: Boolean,
        replace: Boolean,
        loopCount: Int,
        startPos: Int,
    ): Int {
        // A null or empty url returns -1 without calling the engine.
        return url?.let {
            if (it.isEmpty()) {
                return -1
            }
            val result = rtcEngine?.startAudioMixing(it, loopback, loopCount, startPos) ?: -1
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("sta\$rtA%udi&oMi'xin(g: ") + it +
                        StringDecoder.decode(", r\$esu%lt:") + result)
            result
        } ?: -1
    }

    /**
     * A null source type starts the default preview; otherwise the preview starts for the given
     * source.
     */
    override fun startPreview(type: Constants.VideoSourceType?): Int {
        val result = if (type == null) {
            rtcEngine?.startPreview()
        } else {
            rtcEngine?.startPreview(type)
        }
        val finalResult = result ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("sta\$rtP%rev&iew'=") + finalResult)
        return finalResult
    }

    /**
     * Returns -1 when either the engine or its effect manager is missing.
     */
    override fun stopAllEffects(): Int {
        val result = rtcEngine?.audioEffectManager?.stopAllEffects()
        Logger.d(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("sto\$pAl%lEf&fec'ts=") + result)
        return result ?: -1
    }

    override fun stopEffect(soundId: Int): Int {
        return rtcEngine?.stopEffect(soundId) ?: -1
    }

    override fun stopPreview(): Int {
        val result = rtcEngine?.stopPreview() ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("sto\$pPr%evi&ew=") + result)
        return result
    }

    override fun switchCamera(): Int {
        return rtcEngine?.switchCamera() ?: -1
    }

    /**
     * Switches to the broadcaster role with the shared roleOptions first, then enables local
     * audio.
     */
    override fun takeMic(): Int {
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("tak\$enM%ic &aud'ien(ceL)ate*ncy+Lev,el=") + roleOptions.audienceLatencyLevel)
        val result = setClientRole(Constants.CLIENT_ROLE_BROADCASTER, roleOptions)
        val enableLocalAudio = enableLocalAudio(true)
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("tak\$eMi%c s&etC'lie(ntR)ole*.re+sul,t=") + result +
                    StringDecoder.decode(",en\$abl%eLo&cal'Aud(io.)aud*ioR+esu,lt=") + enableLocalAudio)
        // Same precedence as leaveMic: a non-zero audio result is returned before a non-zero role
        // result.
        return if (result != 0 || enableLocalAudio != 0) {
            if (enableLocalAudio != 0) enableLocalAudio else result
        } else 0
    }

    /**
     * Replaces the channel info without touching the engine; later joins, anchor muting and
     * analytics use the new value.
     */
    override fun updateLiveInfo(newInfo: LiveChannelInfo?) {
        channelInfo = newInfo
    }

    /**
     * The builder changes the shared roleOptions in place, so the change applies to every later
     * role switch that passes them.
     */
    override fun updateRoleOption(optionBuilder: ClientRoleOptions.() -> Unit) {
        optionBuilder.invoke(roleOptions)
    }

    /**
     * Reports an analytics event on every call, whether or not the engine accepted the role, or
     * whether an engine is held at all.
     */
    override fun setClientRole(role: Int, options: ClientRoleOptions?): Int {
        val result = rtcEngine?.setClientRole(role, options) ?: -1
        Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
            StringDecoder.decode("set\$Cli%ent&Rol'e2,(rol)e=") + role +
                    StringDecoder.decode(",re\$sul%t=") + result)
        // Live id and room type may be null when no channel info is set, while mode type falls
        // back to an empty string.
        val event = AnalyticsEvent(StringDecoder.decode("set\$_cl%ien&t_r'ole"))
        event.put(StringDecoder.decode("liv\$e_i%d"), channelInfo?.liveId)
        event.put(StringDecoder.decode("rol\$e"), role.toString())
        event.put(StringDecoder.decode("roo\$m_t%ype"), channelInfo?.roomType?.toString())
        event.put(StringDecoder.decode("mod\$e_t%ype"), channelInfo?.modeType?.toString() ?: StringDecoder.decode(""))
        EventReporter.report(event, false, 3)
        return result
    }

    companion object {
        /**
         * Sends one analytics event with the listener count and the listeners joined into one
         * string; addCallBack and removeCallBack call it when the list holds 4 or more entries.
         */
        private fun reportCallbackLeak(callbackCount: Int, culsterIds: String) {
            val event = AnalyticsEvent(StringDecoder.decode("ago\$ra_%cal&lba'ck_(mem)ory*_le+ak"))
            event.put(StringDecoder.decode("cal\$lba%cks"), culsterIds)
            event.put(StringDecoder.decode("siz\$e"), callbackCount.toString())
            EventReporter.report(event, false, 3)
        }

        /**
         * The engine argument is not used; only the message is written to the log.
         */
        private fun logEvent(engine: LiveStreamEngine, msg: String) {
            Logger.info(StringDecoder.decode("dq-\$Ago%raL&ive'Str(eam)ing"),
                StringDecoder.decode("msg\$=") + msg)
        }
    }
}
