/*
 * Runs the video side of a call page. It routes named cross-process commands to the call view
 * model and its view, and wires ten callback objects into a lazily built video event handler. It
 * also checks camera and audio permissions on resume. connectVideo sets startGuard once, and only
 * after that does the face-detection-result branch record anything. FaceDetectionCallback sends,
 * through sendCommand, the same command name that this branch matches. On destroy, the handler's
 * accumulated stats go out as two analytics events and two log lines.
 */
package app.call.control

import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.avatar3.CallConstants
import app.avatar3.CallScene
import app.avatar3.CallEndReason
import app.analytics2.AnalyticsReporter as CameraStateReporter
import app.chatroom.CallUiHelper
import androidx.core.content.ContextCompat as ColorCompat
import app.device.DeviceCheck
import app.eventbus.Subscribe
import analytics.params.FormatHelper as ParamWriter
import app.handlers.LogFormat
import app.sound.SoundCacheManager
import app.strings.BuilderChain
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.AppLogger
import call.log.CallMessageSender
import chat.beltevik.videocall.R
import chat.beltevik.videocall.thirdlib.agora_ui.handler.AgoraVideoEventHandler
import unnamed.TextAppender

@Subscribe
class VideoCallFragment : CallSurfaceFragment() {
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = DragTouchListener(this, 0)
    var surfaceRootView: View? = null
    var bgMaskView: View? = null
    @JvmField var previewRect: Rect? = null
    @JvmField var maxFaceCount = 0
    var faceCount = 0
    @JvmField var faceDetectEnabled: Int = 0
    @JvmField val maxTrackedFaces = 10
    @JvmField var faceDetectTimes = 0

    /** The raw x where the drag on the small preview went down (DragTouchListener). */
    @JvmField var touchStartX = 0
    /**
     * Only FaceDetectionCallback reads and writes this, comparing it with the clock. The starting
     * 0 lets the first detection through at once.
     */
    var lastFaceEventTime = 0L

    /**
     * Built on first access from the roomId and extraInfo that data holds at that moment.
     * getEventHandler and onDestroy share this one instance, so onDestroy creates the handler if
     * nothing asked for it earlier.
     */
    val eventHandlerHolder: Lazy<AgoraVideoEventHandler> = lazy {
        AgoraVideoEventHandler(
            data?.roomId,
            data?.extraInfo
        )
    }
    /**
     * Holds the result of the previous checkPermissions. It starts true, so the first check starts
     * the preview rather than restarting it, even when permissions are granted.
     */
    var hasPermission = true
    /**
     * Tracks the lifecycle: onResume sets it after the superclass call and onPause clears it.
     */
    var isResumed = false

    /** Set once the first remote video frame has arrived (FirstFrameAction). */
    var isVideoConnected = false

    var startTimeMillis = System.currentTimeMillis()

    var lastEventTime = System.currentTimeMillis()

    /**
     * The lookups run after the superclass has set up its hooks. If rootView is null, both views
     * stay null and the visibility change is skipped.
     */
    override fun createHooks() {
        super.createHooks()
        AppLogger.info(TAG, AppUtils.stripNoiseChars("dq-\$cal%l i&nit'Vie(w"))
        surfaceRootView = rootView?.findViewById(R.id.clSurfaceRoot)
        surfaceRootView?.visibility = View.VISIBLE
        bgMaskView = rootView?.findViewById(R.id.bgMaskIv)
        smallPreviewContainer?.setOnTouchListener(touchListener)
    }

    /**
     * 参数发生变化，判断是否处理消息
     */
    override fun shouldHandleCommand(
        processName: String,
        method: String,
        extraValue: Any?
    ): Boolean {
        logCommand(processName, method, extraValue)
        super.shouldHandleCommand(processName, method, extraValue)
        // Commands for any process other than video, video_audio or all return false before the
        // method name is looked at. The superclass has still seen them by this point.
        if (processName != "video" && processName != "video_audio" && processName != "all") {
            return false
        }
        // Every matched method name returns true, even when extraValue has the wrong type or
        // callViewModel is null. Only an unknown name falls through to false.
        when (method) {
            AppUtils.stripNoiseChars("sta\$rtC%all") -> {
                (extraValue as? Boolean)?.let { it ->
                    callViewModel?.showAnswerState(it)
                }
                return true
            }

            AppUtils.stripNoiseChars("swi\$tch%Vid&eoP'rev(iew)Vie*w") -> {
                callViewModel?.dismiss()
                return true
            }

            // The view's face detection changes only when DeviceCheck allows it. The view model's
            // muted flag follows the value either way, and the face-detection-result branch
            // records results only while muted is true.
            AppUtils.stripNoiseChars("ena\$ble%Fac&eDe'tec(tio)n") -> {
                (extraValue as? Boolean)?.let { enabled ->
                    callViewModel?.run {
                        if (!DeviceCheck.shouldSkipFaceDetection()) {
                            callView?.enableFaceDetection(enabled)
                        }
                        muted = enabled
                    }
                }
                return true
            }

            // In a LiveCall scene, the answer is first sent to the peer as call action 4, with the
            // request id, and the tag falls back when callTagId is null. The call page is then
            // shown for every scene.
            AppUtils.stripNoiseChars("ans\$wer") -> {
                if (data?.extraInfo?.callScene == CallScene.LiveCall) {
                    callViewModel?.run {
                        val callTagId = extraInfo.callTagId
                        CallMessageSender.sendCallAction(
                            4,
                            peerUid,
                            chatId,
                            extraInfo,
                            AppUtils.stripNoiseChars(""),
                            1,
                            requestId,
                            0,
                            callTagId ?: AppUtils.stripNoiseChars("")
                        )
                    }
                }
                val p = callViewModel

                p?.showCallPage(data?.retryCount!!, activity!!)

                callViewModel?.run {

                    // An Interview call connects video and sends a command to another process. It
                    // then returns before the retry analytics below, so that event never fires for
                    // interviews.
                    if (extraInfo.callScene == CallScene.Interview) {
                        connectVideo()
                        sendCommand(
                            AppUtils.stripNoiseChars("anc\$hor%_us&er"),
                            AppUtils.stripNoiseChars("use\$rVi%deo&Int'erv(iew"),
                            true
                        )
                        return true
                    }
                }

                // The analytics event fires only when CallUiHelper's shared retryCount is exactly
                // 2 and activity, retryCount, calleeId and roomId are all present. The local
                // retryCount is only checked for null.
                val retryCount = data?.retryCount
                if (activity != null && retryCount != null && data?.calleeId != null && data?.roomId != null) {
                    if (CallUiHelper.retryCount == 2) {
                        val event = EventLogger(
                            AppUtils.stripNoiseChars("liv\$ing%_no&t_c'all(bac)k_l*eft+_li,ve_-roo.m")
                        )
                        event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
                        event.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
                        ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
                    }
                }
                return true
            }

            // Hang-up here only hides the loading state on the view model.
            AppUtils.stripNoiseChars("han\$gup") -> {
                callViewModel?.run {
                    hideLoading()
                }
                return true
            }

            AppUtils.stripNoiseChars("loc\$alM%ute") -> {
                (extraValue as? Boolean)?.let { muted ->
                    callViewModel?.setMuted(muted)
                }
                return true
            }

            // Nothing is recorded until connectVideo has set startGuard. callReason holds
            // separator-joined timestamps. A new one is added only while muted is true and the
            // split gives fewer items than maxRetries. For example, with maxRetries 3, a
            // callReason that splits into two items gains a third, and at three items it stays
            // unchanged.
            AppUtils.stripNoiseChars("han\$dle%Fac&eDe'tec(tio)nRe*sul+t") -> {
                if (!startGuard.get()) {
                    return true
                }
                // A true extraValue stores 0 in place of the time. A 0 entry also skips the
                // analytics event below, so only timed results are reported.
                val currentTimeMillis = if (extraValue is Boolean && extraValue) 0L else System.currentTimeMillis()
                callViewModel?.let {
                    AppLogger.d(
                        "b5",
                        AppUtils.stripNoiseChars("upd\$ate%Fac&eDe'tec(tio)nRe*sul+t b,efo-re .: ") + it.callReason
                    )
                    val separator = AppUtils.stripNoiseChars(",")
                    val items = it.callReason.split(separator)
                    if (items.size < it.maxRetries && it.muted) {
                        // An empty callReason takes the timestamp alone, so the stored text never
                        // starts with a separator.
                        it.callReason =
                            if (it.callReason.isEmpty()) currentTimeMillis.toString() else "${it.callReason}$separator$currentTimeMillis"
                        MessageFormatter.appendAndLog(
                            StringBuilder().append(
                                AppUtils.stripNoiseChars("upd\$ate%Fac&eDe'tec(tio)nRe*sul+t a,fte-r :. ")
                            ),
                            it.callReason,
                            AppLogger,
                            "b5"
                        )
                        // Send analytics event
                        if (currentTimeMillis != 0L) {
                            val faceStatus = AppUtils.stripNoiseChars("hid\$ing%_fa&ce")
                            val event = EventLogger(AppUtils.stripNoiseChars("fac\$e_r%eco&gni'tio(n"))
                            event.putParam(AppUtils.stripNoiseChars("typ\$e"), faceStatus)
                            ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
                        }
                        return true
                    }
                }
                return true
            }

            AppUtils.stripNoiseChars("sho\$wMa%sk") -> {
                // Any extraValue that is not a Boolean leaves the mask as it is.
                if (extraValue is Boolean) {
                    bgMaskView?.run {
                        visibility = if (!extraValue) View.GONE else View.VISIBLE
                    }
                }
                return true
            }

            // True starts the preview and unmutes the local video stream. False stops the preview
            // and mutes the stream. The camera state is reported even when callViewModel is null.
            AppUtils.stripNoiseChars("ope\$nCa%mer&a") -> {
                (extraValue as? Boolean)?.let { it ->
                    callViewModel?.run {
                        LogFormat.logFlag("cal\$l o%pen& ca'mer(a ", StringBuilder(), it, "b5")
                        if (it) {
                            callView?.startPreview(false)
                        } else {
                            callView?.stopPreview()
                        }
                        callView?.muteLocalVideoStream(!it)
                    }
                    CameraStateReporter.report(
                        AppUtils.stripNoiseChars(
                            if (it) {
                                "ope\$n"
                            } else {
                                "clo\$se"
                            }
                        ),
                        null,
                        null,
                        6
                    )
                }
                return true
            }

            // The view model is marked initialized before effect 1 plays on the call view. The
            // call view's play method receives the fixed arguments, not the cached sound path.
            AppUtils.stripNoiseChars("not\$Eno%ugh") -> {
                callViewModel?.run {
                    initialized.set(true)
                    AppLogger.info("b5", AppUtils.stripNoiseChars("dq-\$cal%l o&nPl'ayE(ffe)ct *noM+one,yRi-ng"))
                    callView?.run {
                        val soundPath = SoundCacheManager.balanceNotEnoughSound
                        play(1, 0)
                    }
                }
                return true
            }

            AppUtils.stripNoiseChars("vid\$eoM%ute") -> {
                (extraValue as? Boolean)?.let { it ->
                    callViewModel?.showHangUpState(it)
                }
                return true
            }
        }
        return false
    }

    /**
     * Wires this fragment's callbacks into the shared event handler.
     */
    override fun getEventHandler(): AgoraVideoEventHandler {
        // Each call reassigns all ten callbacks on the one lazily created handler, each bound to
        // this fragment, and returns that handler. Repeated calls replace the callbacks with fresh
        // instances.
        return eventHandlerHolder.value.apply {
            onVolumeChanged = VideoJoinedAction(this@VideoCallFragment)
            onTimeout = ServiceBanHandler(this@VideoCallFragment)
            onReject = ChannelStateAction(this@VideoCallFragment)
            onAnswer = OfflineAction(this@VideoCallFragment)
            onHangUp = JoinChannelReporter(this@VideoCallFragment)
            onRemoteJoin = PlayVideoAction(this@VideoCallFragment)
            onCameraSwitch = FirstFrameAction(this@VideoCallFragment)
            onConnected = ConnectionLostAction(this@VideoCallFragment)
            onFaceDetected = FaceDetectionCallback(this@VideoCallFragment)
            onNetworkQuality = InterviewEndHandler(this@VideoCallFragment)
        }
    }

    /** The call page's resume step: [checkPermissions], which restarts the preview once camera and audio are granted. */
    fun handleResume() = checkPermissions()

    /**
     * Both permissions must be granted for allGranted to stay true. Because && stops at the first
     * denial, later permissions are not checked once one fails.
     */
    fun checkPermissions() {
        val currentActivity = activity
        val permissions = arrayOf(
            AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"),
            AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
        )
        var allGranted = true
        for (permission in permissions) {
            allGranted =
                allGranted && ColorCompat.checkSelfPermission(
                    currentActivity!!,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
        }
        // The log line pairs the previous result with the new one, which is the pair the branch
        // below decides on.
        AppLogger.info(
            AppUtils.stripNoiseChars("dq-\$cal%l"),
            AppUtils.stripNoiseChars("mHa\$sPe%rmi&ssi'on=") + hasPermission +
                AppUtils.stripNoiseChars(",ch\$eck%Per&mis'sio(n=") + allGranted
        )
        // The preview restarts only when the last check was denied and this one is granted. Any
        // other case starts the preview. For example, a denial on the first resume sets
        // hasPermission to false, and a grant on the next resume takes the restart path.
        if (!hasPermission && allGranted) {
            callViewModel?.run {
                AppLogger.info("b5", AppUtils.stripNoiseChars("dq-\$reS%tar&tPr'eVi(ew"))
                callView?.restartPreview()
            }
        } else {
            callViewModel?.run {
                callView?.startPreview(false)
            }
        }
        // A denial is reported on every check. toString turns absent identifiers such as a null
        // callTagId into the text null, not an omitted value.
        if (!allGranted) {
            val event = EventLogger(AppUtils.stripNoiseChars("che\$ck_%per&mis'sio(n"))
            event.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callViewModel?.extraInfo?.callTagId.toString())
            event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callViewModel?.chatId)
            event.putParam(AppUtils.stripNoiseChars("sce\$ne"), callViewModel?.extraInfo?.callScene.toString())
            event.putParam(
                AppUtils.stripNoiseChars("anc\$hor%_id"),
                callViewModel?.extraInfo?.transfer?.anchorId.toString()
            )
            event.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), callViewModel?.peerUid)
            event.putParam(AppUtils.stripNoiseChars("is_\$inc%omi&ng"), callViewModel?.incoming.toString())
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
        }
        // Stored last, so the next check compares against this result and not the earlier one.
        hasPermission = allGranted
    }

    /**
     * Runs at most once: after startGuard is set, repeat calls return at once. Setting startGuard
     * also opens the face-detection-result branch. Both preview containers become visible together
     * with the loading state.
     */
    fun connectVideo() {
        if (startGuard.get()) {
            return
        }
        startGuard.set(true)
        AppLogger.info(TAG, AppUtils.stripNoiseChars("dq-\$cal%l c&onn'ect(Vid)eoS*uc"))
        callViewModel?.run {
            showLoading()
        }
        smallPreviewContainer?.visibility = View.VISIBLE
        largePreviewContainer?.visibility = View.VISIBLE
    }


    /**
     * A failed connection ends the call. The tree shows no reason for it: UnknownFinish, the plainest
     * one, is a guess.
     */
    fun onConnectionFailed() {
        AppLogger.info(TAG, "onConnectionFailed")
        callViewModel?.finishCall(CallEndReason.UnknownFinish, null)
    }

    /**
     * After the superclass teardown, each of the handler's two stats objects is read and sent as
     * one analytics event plus one log line. Each pair is stamped with a single time string, so
     * the event and the log agree.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.info(TAG, AppUtils.stripNoiseChars("onD\$est%roy"))
        eventHandlerHolder.value.run {
            secondaryStats.value.run {
                // Taken once and used for both the event parameter and the log line, so the two
                // carry the same time.
                val test2 = System.currentTimeMillis().toString()
                val errorStates = errorCounts.toString()
                val statsMap = stateCounts.toString()
                val qualityStats = qualityCounts.toString()
                val eventStats = eventCounts.toString()

                val event = EventLogger(AppUtils.stripNoiseChars("cal\$l_v%ide&o_a'udi(o_s)tat*e"))
                event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), sendState)
                event.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), recvState)
                event.putParam(AppUtils.stripNoiseChars("loc\$alU%ser&Id"), sendQuality)
                AnalyticsReporter.putParams(
                    event,
                    AppUtils.stripNoiseChars("rem\$ote%Use&rId"),
                    recvQuality,
                    "rem\$ote%Vid&eoS'tat(eMa)p",
                    errorStates
                )
                ParamWriter.putParams("loc\$alV%ide&oSt'ate(Map", event, statsMap, "rem\$ote%Aud&ioS'tat(eMa)p", qualityStats)
                ParamWriter.putParams("loc\$alA%udi&oSt'ate(Map", event, eventStats, "tim\$eMi%lli&s", test2)
                ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

                // The log line repeats the same values in its own order, built from alternating
                // label and value appends.
                val builder = StringBuilder()
                builder.append(AppUtils.stripNoiseChars("cal\$l_v%ide&o_a'udi(o_s)tat*e :+ { ,loc-alU.ser/Id 0: "))
                TextAppender.appendPair(builder, sendQuality, " , \$ re%mot&eUs'erI(d :) ")
                TextAppender.appendPair(builder, recvQuality, " , \$ ch%ann&elI'd ")
                BuilderChain.appendTwo(builder, sendState, " , \$loc%alV&ide'oSt(ate)Map* : ", statsMap, " , \$ ca%ll_&tag'_id( ")
                BuilderChain.appendTwo(
                    builder,
                    recvState,
                    "  r\$emo%teV&ide'oSt(ate)Map* : ",
                    errorStates,
                    ",  \$loc%alA&udi'oSt(ate)Map* : "
                )
                BuilderChain.appendTwo(
                    builder,
                    eventStats,
                    ",  \$rem%ote&Aud'ioS(tat)eMa*p :+ ",
                    qualityStats,
                    ",  \$tim%eMi&lli's :( "
                )
                AppLogger.info(
                    tag,
                    AnalyticsReporter.finish(builder, test2, " }")
                )
            }
        }
        // The primary stats follow the same pattern under their own event name, with the uplink
        // and downlink counts as the two maps.
        eventHandlerHolder.value.run {
            primaryStats.value.run {
                val test2 = System.currentTimeMillis().toString()
                val qualityStats = uplinkCounts.toString()
                val statsMap = downlinkCounts.toString()

                val event = EventLogger(AppUtils.stripNoiseChars("all\$_mi%le_&qua'lit(y"))
                event.putParam(AppUtils.stripNoiseChars("loc\$alU%ser&Id"), uplinkQualityLabel)
                event.putParam(AppUtils.stripNoiseChars("rem\$ote%Use&rId"), downlinkQualityLabel)
                event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), downlinkQualityName)
                AnalyticsReporter.putParams(
                    event,
                    AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                    uplinkQualityName,
                    "loc\$alQ%ual&ity'Map",
                    qualityStats
                )
                ParamWriter.putParams("rem\$ote%Qua&lit'yMa(p", event, statsMap, "tim\$eMi%lli&s", test2)
                ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

                val builder = StringBuilder()
                builder.append(AppUtils.stripNoiseChars("all\$_mi%le_&qua'lit(y :) { *loc+alU,ser-Id .: "))
                TextAppender.appendPair(builder, uplinkQualityLabel, " , \$rem%ote&Use'rId( : ")
                TextAppender.appendPair(builder, downlinkQualityLabel, " , \$cha%nne&lId' ")
                BuilderChain.appendTwo(
                    builder,
                    downlinkQualityName,
                    " , \$loc%alQ&ual'ity(Map) : ",
                    qualityStats,
                    " , \$ re%mot&eMa'pSt(rin)g :* "
                )
                // The downlink map and the time are appended directly here rather than through
                // BuilderChain. The result matches the event's values.
                val message = builder.append(statsMap)
                    .append(AppUtils.stripNoiseChars(", t\$ime%Mil&lis' : "))
                    .append(test2)
                    .append(AppUtils.stripNoiseChars(" }"))
                    .toString()
                AppLogger.info(tag, message)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        AppLogger.info(AppUtils.stripNoiseChars("dq-\$cal%l"), AppUtils.stripNoiseChars("onP\$aus%e"))
    }

    override fun onResume() {
        super.onResume()
        AppLogger.info(AppUtils.stripNoiseChars("dq-\$cal%l"), AppUtils.stripNoiseChars("res\$ume"))
        isResumed = true
    }

    companion object {
        @JvmField
        val TAG = AppUtils.stripNoiseChars("dq-") + VideoCallFragment::class.java.simpleName

        @JvmStatic
        fun setVideoConnected(v: VideoCallFragment, connected: Boolean) {
            v.isVideoConnected = connected
        }

        @JvmStatic
        fun joinCall(v: VideoCallFragment, z: Boolean) {
            AppLogger.info(TAG, AppUtils.stripNoiseChars("use\$r j%oin& st'art( ca)ll"))
            EventLogger(AppUtils.stripNoiseChars("opp\$o_u%ser&_en'ter"))
                .run {
                    val chatIdKey = FormatHelper.putFlagNextKey(z, this, AppUtils.stripNoiseChars("ext\$0"), "cha\$t_i%d")
                    putParam(chatIdKey, v.data?.roomId)
                    putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), v.data?.extraInfo?.callTagId)
                    ShowOptions.Defaults.invokeWithDefaults(this, false, 3)
                }
        }
    }
}
