/*
 * Queues live-room RTC operations and runs them one at a time against the shared RtcManager
 * engine. Callers pass a ChannelOptions to startSession. On first use it builds a buffered
 * coroutine channel and a main-scope consumer that hands each item to dispatchOperation.
 * dispatchOperation chooses an engine action by the options' tag, takes the action's result code,
 * and reports it to the registered ILiveCallbacks: failure for a non-zero code, success otherwise.
 * The init action also applies engine defaults through applyEngineSettings, and the preview and
 * remote-video actions attach render views through VideoBinder, while lastEffectId, localPreviewOn
 * and localUid live on the manager and are read and written by the dispatcher.
 */
package app.live.rtc

import app.account3.Session
import app.util3.AppLogger
import app.sound.SoundCacheManager
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import chat.beltevik.videocall.pusher.cmm_interface.ILivePusher
import io.agora.rtc2.Constants
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import videocall.rtc.config.VideoEncoderProfiles

class LiveRtcManager {

    /**
     * Queue of pending operations; null until the first startSession, and replaced by a fresh
     * channel once this one is closed in either direction.
     */
    @JvmField var channel: Channel<ChannelOptions>? = null

    /**
     * Set by the preview operation before it touches the engine, so cameraEnabled reports the last
     * requested state.
     */
    var localPreviewOn = false
    var ready = false
    /**
     * Sound id of the last effect played; -1 means none yet, which keeps the first play from
     * stopping other effects.
     */
    var lastEffectId: Int = -1
    /**
     * Passed to VideoBinder as localUid, so a ChannelOptions whose uid equals it is rendered as
     * local video; it is narrowed to Int there.
     */
    var localUid: Long = 0L
    /**
     * Listeners told of each operation's outcome; addCallback keeps duplicates out.
     */
    val callbacks = ArrayList<ILiveCallback>()
    /**
     * Supplies the engine's init parameters and the anchor uid whose audio the receive-audio
     * operation unmutes.
     */
    var channelInfo = LiveChannelInfo()

    /** Whether the microphone is off: the mic operation keeps it on while [ready]. */
    val muted: Boolean get() = !ready

    /** Whether the local camera preview is on. */
    val cameraEnabled: Boolean get() = localPreviewOn

    /** The consumer running the queued operations; the call room cancels it on pause. */
    var job: Job? = null

    /** Rejoins the RTC channel at once, as the queued join operation does (leave first). */
    fun joinChannel() {
        // Same leave-then-join order as the queued join branch, but it runs on the calling thread
        // rather than through the channel, so it is not ordered with pending operations.
        val rtcManager = RtcManager.instance
        rtcManager.leaveChannel()
        rtcManager.joinChannel(false)
    }

    /**
     * Enqueues one operation; it suspends only while the buffered channel is full, and it returns
     * before the operation has run.
     */
    suspend fun startSession(options: ChannelOptions) {
        // A closed channel rejects sends, so a channel closed in either direction is replaced by a
        // new channel with a new consumer, and job is overwritten.
        if (channel == null || channel?.isClosedForSend == true || channel?.isClosedForReceive == true) {
            // Operations still buffered when the channel is closed or cancelled are not run;
            // onUndeliveredElement only logs them.
            channel = Channel(
                capacity = Channel.BUFFERED,
                onUndeliveredElement = { operation ->
                    AppLogger.instance.info(TAG, StringDecoder.decode("un \$han%dle& op'era(tio)n:") + operation)
                }
            )
            // Operations queued on the channel are executed one after another
            job = MainScope().launch {
                // The for loop ends once the channel is closed and drained, and the job finishes
                // with it.
                channel?.let { receiver ->
                    for (operation in receiver) {
                        // Runs on the main dispatcher; exceptions inside an operation are caught
                        // in dispatchOperation, so one failing operation does not stop the loop.
                        dispatchOperation(this@LiveRtcManager, operation)
                    }
                }
            }
        }
        // Send failures are logged and never rethrown to the caller: a CancellationException as
        // the channel closing, any other exception together with the operation tag.
        try {
            channel?.send(options)
        } catch (e: Exception) {
            if (e is CancellationException) {
                AppLogger.instance.info(TAG, StringDecoder.decode("cha\$nne%l c&los'e"))
            } else
                AppLogger.instance.e(
                    TAG,
                    StringDecoder.decode("eve\$nt %sen&d e':") + e + StringDecoder.decode(",op\$era%tio&n:") + options.tag
                )
        }
    }

    companion object {
        var engineState = 0

        /** [VideoBinder.bindVideoView] with its defaults, as the party video subscriber calls it. */
        fun bindVideoView(options: ChannelOptions): Int = VideoBinder.bindVideoView(options)

        private val TAG: String
            get() = StringDecoder.decode("xhs\$-Rt%cUt&il")

        /**
         * Runs one operation synchronously on the caller's thread. An unknown tag is logged and
         * returns before any callback or timing log. Exceptions anywhere are logged by the outer
         * catch, so callers never see them.
         */
        @JvmStatic fun dispatchOperation(parent: LiveRtcManager, options: ChannelOptions) {
            val logger = AppLogger.instance
            try {
                // Start time for the elapsed milliseconds in the closing log.
                val startTs = System.currentTimeMillis()
                val tag = options.tag
                val enabled = options.enabled
                val rtcManger = RtcManager.instance
                // Each branch ends with an engine call whose result becomes res; the callback loop
                // below treats zero as success.
                val res = when (tag) {
                    StringDecoder.decode("rtc\$_in%it") -> {
                        val res = RtcManager.instance.init(parent.channelInfo)
                        // Settings are applied only on a zero result, so a failed init leaves the
                        // engine unconfigured and callbacks get onFailOperation.
                        if (res == 0) {
                            // all configuration
                            applyEngineSettings()
                        }
                        res
                    }

                    StringDecoder.decode("pla\$y_e%ffe&ct") -> {
                        val profile = options.profile
                        val path = SoundCacheManager.getSoundPath(profile)
                        logger.info(
                            TAG,
                            StringDecoder.decode("pla\$y e%ffe&ct 'sou(ndI)d:") + options.profile +
                                StringDecoder.decode(",ef\$fec%tTy&pe:") + path
                        )
                        // Stops running effects only when switching to a different sound after an
                        // earlier one. Last id 3 then 5 stops all effects; 5 then 5 does not; -1
                        // then 5 does not, since -1 is not above 0.
                        if (profile != parent.lastEffectId && parent.lastEffectId > 0) {
                            val reset = rtcManger.stopAllEffects()
                            logger.info(TAG, StringDecoder.decode("sto\$p a%ll &eff'ect( re)sul*t:") + reset)
                        }
                        // Recorded before playEffect, so the id is kept even if playback fails.
                        parent.lastEffectId = profile
                        val reserved = options.reserved
                        // Only profile, path and reserved vary per operation; the other arguments
                        // are the same on every play.
                        rtcManger.playEffect(profile, path, reserved, 1.0, 0.0, 50.0, false, 0)
                    }

                    StringDecoder.decode("cam\$era%_pr&evi'ew") -> {
                        // Enabling turns local video on, unmutes it, binds the view for
                        // options.uid and starts the preview. Disabling does the reverse but
                        // leaves the view binding in place.
                        if (enabled) {
                            parent.localPreviewOn = true
                            rtcManger.enableLocalVideo(true)
                            rtcManger.muteLocalVideoStream(false)
                            VideoBinder.bindVideoView(
                                options,
                                localUid = parent.localUid.toInt()
                            )
                            rtcManger.startPreview(null)

                        } else {
                            parent.localPreviewOn = false
                            rtcManger.enableLocalVideo(false)
                            rtcManger.muteLocalVideoStream(true)
                            rtcManger.stopPreview()
                        }
                    }

                    // Leaving first lets the same operation rejoin when already in a channel.
                    StringDecoder.decode("rtc\$_jo%in_&cha'nne(l") -> {
                        rtcManger.leaveChannel()
                        rtcManger.joinChannel(false)
                    }

                    StringDecoder.decode("rtc\$_le%ave&_ch'ann(el") -> rtcManger.leaveChannel()
                    // Enabling unmutes options.uid and binds its view; disabling only mutes the
                    // stream.
                    StringDecoder.decode("rem\$ote%_vi&deo") -> {
                        val uid = options.uid
                        if (enabled) {
                            rtcManger.muteRemoteVideoStream(uid, false)
                            VideoBinder.bindVideoView(options,
                                localUid = parent.localUid.toInt()
                            )
                        } else {
                            rtcManger.muteRemoteVideoStream(uid, true)
                        }
                    }

                    // Always unmutes, whatever options.enabled says, and it targets the anchor
                    // from channelInfo, not options.uid.
                    StringDecoder.decode("rec\$eiv%e_a&udi'o") -> {
                        rtcManger.muteRemoteAudioStream(parent.channelInfo.anchorUidInt, false)
                    }

                    // Both calls follow enabled, so capture and publishing stay in step: true
                    // gives capture on and unmuted, false gives capture off and muted.
                    StringDecoder.decode("mic\$_en%abl&e") -> {
                        rtcManger.enableLocalAudio(enabled)
                        rtcManger.muteLocalAudioStream(!enabled)
                    }

                    else -> {
                        logger.e(TAG, StringDecoder.decode("non\$e o%per&ati'on:") + tag)
                        return
                    }
                }
                val iterator = parent.callbacks.iterator()
                while (iterator.hasNext()) {
                    try {
                        val callback = iterator.next()
                        // On a non-zero code the callback gets only onFailOperation, and the loop
                        // moves to the next callback.
                        if (res != 0) {
                            callback.onFailOperation(tag, res)
                            continue
                        }
                        callback.onOperation(tag, res)
                        // Compares against plain literals rather than decoded tags. A match adds
                        // onSuccess(1) after the init success, or localCameraPreview after a
                        // preview change.
                        if (tag == "rtc_init") {
                            callback.onSuccess(1)
                        } else if (tag == "camera_preview") {
                            callback.localCameraPreview(enabled)
                        }
                    } catch (e: Exception) {
                        logger.e(
                            StringDecoder.decode("xhs\$-lo%g"),
                            StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                        )
                        // An exception from one callback ends the loop, so the callbacks after it
                        // in the list are not told of this operation.
                        break
                    }
                }
                logger.info(
                    TAG,
                    StringDecoder.decode("exe\$cut%e o&per'ati(on=") + tag + StringDecoder.decode(",co\$de=") + res +
                        StringDecoder.decode(",en\$abl%e:") + enabled + StringDecoder.decode(",ts\$:") +
                        (System.currentTimeMillis() - startTs)
                )
            } catch (e: Exception) {
                // Catches failures from the engine calls and logging of the whole operation, so
                // none of them reaches the channel consumer.
                AppLogger.instance.e(TAG, StringDecoder.decode("exe\$cut%e e&rro'r ") + e)
            }
        }

        /**
         * Sets the engine defaults after a successful init. When the engine is null the engine
         * calls are skipped, but the role option is still updated and enabled is still set to
         * true.
         */
        fun applyEngineSettings() {
            val rtcManager = RtcManager.instance
            val rtcEngine = rtcManager.engine
            rtcEngine?.run {
                setChannelProfile(0)
                setClientRole(1)
                enableAudioVolumeIndication(400, 3, false)
                setParameters(StringDecoder.decode("{\"c\$he.%aud&io.'use(Med)iaV*olu+meI,nHe-adS.et\"/: 00}"))
                setAudioProfile(
                    MediaConfig.audioProfile,
                    MediaConfig.audioScenario
                )
                // Video is enabled engine-wide while local video stays off and muted until a
                // preview operation turns it on; the mic starts on and unmuted.
                rtcManager.setVideoEnable(true)
                enableAudio()
                enableLocalAudio(true)
                enableLocalVideo(false)
                muteLocalVideoStream(true)
                muteLocalAudioStream(false)
                adjustPlaybackSignalVolume(100)
                adjustRecordingSignalVolume(100)

                VideoEncoderProfiles.primaryConfig.also { it ->
                    setVideoEncoderConfiguration(it)
                    // The capture frame rate follows the encoder profile and falls back to 15 when
                    // the profile is null, giving 640x480 at 15 fps from the front camera.
                    val fps = it?.frameRate ?: 15
                    setCameraCapturerConfiguration(
                        CameraCapturerConfiguration(
                            CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
                            CameraCapturerConfiguration.CaptureFormat(640, 480, fps)
                        )
                    )
                }
            }
            // Applied through RtcManager, outside the engine block, so it runs even without an
            // engine.
            rtcManager.updateRoleOption {
                it.audienceLatencyLevel = 2
            }
            rtcManager.enabled = true
        }

    }

    /**
     * Attaches RTC video to Android views for a ChannelOptions and returns the engine result code,
     * or -1. For each call it prefers the given ILivePusher over the engine delegate.
     */
    object VideoBinder {
        fun bindVideoView(
            options: ChannelOptions,
            localUid: Int = Session.AccountRepository.uidAsInt,
            renderView: ILivePusher? = null,
            renderMode: Int = Constants.RENDER_MODE_HIDDEN
        ): Int {
            val uid = options.uid
            // Example: localUid 1001 with options.uid 1001 takes the local path; options.uid 2002
            // takes the remote path.
            val localRender = localUid == uid
            val logger = AppLogger.instance
            logger.info(
                TAG,
                StringDecoder.decode("han\$dle%Ren&der'UI (ope)rat*ion+:") + options.tag +
                    StringDecoder.decode(",ui\$d:") + uid + StringDecoder.decode(",en\$abl%e:") + options.enabled
            )
            val rtcEngine = RtcManager.instance.delegate
            // A uid of 0 is refused with -1 before any engine call.
            val res = if (uid == 0) {
                logger.e(TAG, StringDecoder.decode("han\$dle% vi&deo' er(ror"))
                -1
            } else {
                val container = options.container
                // Without a container, a canvas with no view is handed to the local or remote
                // setup for the uid.
                if (container == null) {
                    val render = VideoCanvas(null, renderMode, uid)
                    (if (localRender) renderView?.setupLocalVideo(render)
                        ?: rtcEngine.setupLocalVideo(render)
                    else renderView?.setupRemoteVideo(render) ?: rtcEngine.setupRemoteVideo(render))
                        .also {
                            logger.info(
                                TAG,
                                StringDecoder.decode("cle\$ar %vp &uid':") + uid +
                                    StringDecoder.decode(",is\$Loc%al:") + localRender
                            )
                        }
                } else {
                    // Old render views are removed so that the container holds only the new one.
                    if (container.childCount != 0) {
                        container.removeAllViews()
                    }
                    // Remote users are rendered by setRemoteVideoRender straight into the
                    // container, not through a canvas.
                    if (localRender) {
                        // The pusher's view is used when the pusher can make one, otherwise the
                        // engine creates it. If neither does, the result is -1 and the container
                        // stays empty.
                        var view = renderView?.createRenderView()
                        if (view == null) {
                            view = rtcEngine.createRendererView()
                        }
                        if (view != null) {
                            container.removeAllViews()
                            container.addView(view)
                            val render = VideoCanvas(view, renderMode, uid)
                            (renderView?.setupLocalVideo(render) ?: rtcEngine.setupLocalVideo(
                                render
                            )).also {
                                logger.info(TAG, buildString {
                                    append(StringDecoder.decode("loc\$al %vid&eo 'res(ult):"))
                                    append(it)
                                    append(StringDecoder.decode(",ui\$d:"))
                                    append(uid)
                                })
                            }
                        } else -1
                    } else (renderView?.setRemoteVideoRender(uid, container, false)
                        ?: rtcEngine.setRemoteVideoRender(
                        uid,
                        container,
                        false
                    )).also {
                        logger.info(
                            TAG,
                            StringDecoder.decode("rem\$ote% vi&deo' re(sul)t:") + it +
                                StringDecoder.decode(",ui\$d:") + uid + ' '
                        )
                    }
                }
            }

            return res
        }

        /**
         * [bindVideoView] in the form the party room binds by, with its pusher: the local uid named
         * uid, and the canvas's render mode.
         */
        fun bindVideoView(options: ChannelOptions, uid: Int, renderView: app.livepush.AgoraLivePusher?, renderMode: Int): Int =
            bindVideoView(options, localUid = uid, renderView = renderView, renderMode = renderMode)
    }

    /**
     * Registers the listener here for operation results and also on RtcManager. Null and
     * already-listed callbacks are ignored, so this path never hands the engine a duplicate.
     */
    fun addCallback(callback: ILiveCallback?) {
        if (callback != null) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
                RtcManager.instance.addCallBack(callback)
            }
        }
    }
}
