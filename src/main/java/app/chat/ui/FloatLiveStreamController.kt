/*
 * Drives live-stream playback in a floating video window on top of the shared RTC engine. On
 * resume it checks that the float can show, then calls handleResume either at once or, when a
 * LiveRoomActivity with room type 0 or 1 is on the stack, one second later. handleResume mutes
 * audio according to call and foreground state and leaves a channel that belongs to another room.
 * It then either rejoins through joinRoom or goes through updateLiveInfo, which reuses the
 * engine's current room or enters it, and binds the anchor's remote video into the play container.
 * RTC callbacks clear loading once the anchor's video arrives, and event-bus events can drop the
 * channel or trigger the resume again. State is shared through RtcManager's static fields and the
 * renderDone, joinPending and hasReceivedVideo flags.
 */
package app.chat.ui

import android.text.TextUtils
import androidx.fragment.app.fA
import app.liveroom.activity.LiveRoomActivity
import app.appstate.AppState
import org.greenrobot.eventbus.Subscribe
import app.call.report.CallStateManager
import app.call2.GameController
import app.call.report.CallStateGuard as CallStatus
import app.event2.ErrorCode2 as ErrorCode
import app.eventbus.BindEventBus
import app.live.rtc.RtcManager
import app.evromex.CodedStatus
import app.liveroom3.BaseLiveController
import app.liveroom3.LiveRoomFragment
import app.liveroom3.PipUtils
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import app.widget.FontHelper
import app.diagnostics.isVisible as isViewVisible
import views.setVisible
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.ImageUtils as GlideHelper
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class FloatLiveStreamController(val floatView: FloatVideoView?, lifecycleOwner: fA, val onStatusChanged: (status: Int, uid: Int) -> Unit) :
        BaseLiveController(floatView!!, lifecycleOwner) {

    /**
     * Reset in onResumed. updateLiveInfo hides loading on an already-joined room only once 3000 ms
     * have passed since then.
     */
    var startTime = System.currentTimeMillis()
    /**
     * Becomes true only when setRemoteVideoRender returns 0. While it is true, setupRemoteRender
     * does nothing, so handleResume and onFirstRemoteVideoDecoded clear it to force a new binding.
     */
    var renderDone = false
    /**
     * Set while entering a room is awaited. It is cleared by the first decoded video, by render
     * start, or by the anchor joining.
     */
    var joinPending = false
    /**
     * When true, onResumed returns before showing loading or resuming.
     */
    @JvmField var hasPipView = false

    /**
     * The floating window's state (its VideoCallController's state flow), as the float video
     * updater hands it over before init; null until then.
     */
    var stateListener: kotlinx.coroutines.flow.StateFlow<Int>? = null
    override fun getLiveType(): String = AppUtils.stripNoiseChars("flo\$at_%liv&e")

    override fun onRoomInfo(liveInfo: LiveRoomInfo) {}

    override fun onViewReady() {
        super.onViewReady()
        updateMuteState()
    }

    override fun onResumed() {
        super.onResumed()
        startTime = System.currentTimeMillis()
        updateMuteState()
        // Without a token and a game or show room there is nothing to play, so no loading or
        // resume work runs.
        if (!canShowFloat()) {
            AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("flo\$at,%not& ag'ora( li)ve"))
            return
        }
        if (PipUtils.isLiveActive() || hasPipView) {
            AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("has\$ pi%p v&iew"))
            return
        }
        getLiveChannelInfo()?.let {
            floatView?.showLoading()
        }
        // With no LiveRoomActivity on the stack, the resume runs immediately.
        val liveRoomActivity = ActivityStack.findActivityByClass(LiveRoomActivity::class.java)
        if (liveRoomActivity !is LiveRoomActivity) {
            handleResume()
            return
        }
        val roomType = liveRoomActivity.roomParams.roomType
        // Room types 0 and 1 resume after a short delay
        if (roomType == 0 || roomType == 1) {
            // onPaused removes this task, so a pause within the second cancels the deferred
            // resume.
            mainHandler.postDelayed(resumeTask, 1000)
        } else {
            handleResume()
        }
    }

    override fun onPaused() {
        super.onPaused()
        // Clearing the flag keeps the next updateLiveInfo from treating the room as already
        // showing video. Removing the callback stops RTC events from reaching this controller
        // while it is paused.
        hasReceivedVideo = false
        RtcManager.instance.removeCallBack(liveRtcCallback)
        mainHandler.removeCallbacks(resumeTask)
    }

    override fun onRelease() {
        super.onRelease()
        // When neither a locked join nor a resumed live room fragment holds the session, the
        // engine's room id and rejoin flag are cleared, so a later updateLiveInfo will not see the
        // old room as joined.
        if (shouldKeepSession()) {
            RtcManager.currentRoomId = AppUtils.stripNoiseChars("")
            RtcManager.rejoinPending = false
        }
        RtcManager.instance.removeCallBack(liveRtcCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonRtcEvent(errorCode: ErrorCode) {
        handleRtcEvent(errorCode)
    }

    override fun shouldKeepSession(): Boolean {
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("isR\$ele%ase&All' fl(oat"))
        val clicked = RtcManager.joinLocked.get()
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                AppUtils.stripNoiseChars("isC\$lic%ked&=") + clicked + AppUtils.stripNoiseChars(",ha\$sEn%ter&=") + LiveRoomFragment.resumed2)
        // True only when the join lock is not held and LiveRoomFragment.resumed2 is false.
        return !clicked && !LiveRoomFragment.resumed2
    }

    override fun onFirstRemoteVideoDecoded(uid: Int) {
        super.onFirstRemoteVideoDecoded(uid)
        // Clearing renderDone makes setupRemoteRender bind the anchor's view again. The rebinding
        // and the clearing of loading happen only while resumed.
        renderDone = false
        AppLogger.info(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("onF\$irs%tRe&mot'eVi(deo)Dec*ode+d"))
        if (resumed) {
            setupRemoteRender()
            joinPending = false
            hasReceivedVideo = true
            hideLoading()
        }
    }

    override fun isFloatWindow(): Boolean {
        return true
    }

    /**
     * Repeats the resumed-only steps of onFirstRemoteVideoDecoded, so either callback can end the
     * loading state.
     */
    override fun onRenderStart() {
        AppLogger.info(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("onF\$irs%tRe&mot'eVi(deo)Fra*me"))
        if (resumed) {
            setupRemoteRender()
            joinPending = false
            hasReceivedVideo = true
            hideLoading()
        }
    }

    override fun onUserJoined(uid: Int) {
        super.onUserJoined(uid)
        // Only the anchor counts. With no channel info the uid is compared against 0.
        if (uid == (getLiveChannelInfo()?.anchorUidInt ?: 0)) {
            joinPending = false
            AppLogger.info(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                    AppUtils.stripNoiseChars("onU\$ser%Joi&ned' = ") + uid + AppUtils.stripNoiseChars(",mS\$hou%ldM&ute'=") + shouldMute)
            if (resumed) {
                updateMuteState()
                // Applies the freshly computed shouldMute to both local and all remote audio.
                RtcManager.instance.muteLocalAudioStream(shouldMute)
                RtcManager.instance.muteAllRemoteAudioStreams(shouldMute)
            }
        }
    }

    override fun onRenderReady() {
        setVisible(view, true)
    }

    override fun onRemoteVideoStopped(uid: Int) {
        setVisible(view, false)
        hasReceivedVideo = false
        if (uid == (getLiveChannelInfo()?.anchorUidInt ?: 0)) {
            floatView?.showLoading()
        }
        // Reports the stop to the owner through onStatusChanged with code 13 and the uid.
        onStatusChanged(13, uid)
    }

    override fun onLeaveChannel(reason: Int) {
        super.onLeaveChannel(reason)
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("onL\$eav%eCh&ann'el (= ") + reason)
    }

    override fun handleFailed(code: Int, message: String?) {
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("han\$dle%Fai&led' = ") + code)
    }

    /**
     * The channel info is always stored. Everything else runs only when the float can show and the
     * controller is resumed.
     */
    fun updateLiveInfo(liveInfo: LiveChannelInfo?) {
        setLiveChannelInfo(liveInfo)
        if (canShowFloat() && resumed) {
            currentAnchorUid = getLiveChannelInfo()?.anchorUidInt ?: 0
            updateMuteState()
            val instance = RtcManager.instance
            // Publishes the channel info and mute flag to RtcManager's shared fields for engine
            // code that reads them.
            RtcManager.channelInfo = getLiveChannelInfo()
            RtcManager.muteAudio = shouldMute
            val channelInfo = getLiveChannelInfo()
            // Switch the float view from the player to the RTC video container
            if (channelInfo?.token != null && floatView != null) {
                floatView.isLiveMode = true
                setVisible(floatView, true)
                setVisible(floatView.playerView, false)
                floatView.videoContainer?.let {
                    setVisible(it, true)
                }
                floatView.isRtcMode = true
                floatView.coverView?.let {
                    setVisible(it, false)
                }
                if (floatView.isPlaying) {
                    floatView.stopPlay()
                }
            }
            instance.muteLocalAudioStream(shouldMute)
            instance.muteAllRemoteAudioStreams(shouldMute)
            // True when the new room id equals the engine's current room; a null or empty room id
            // never counts as joined.
            val joinRoom = liveInfo?.roomId == RtcManager.currentRoomId && !TextUtils.isEmpty(liveInfo?.roomId)
            AppLogger.info(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                    AppUtils.stripNoiseChars("has\$Joi%ned&=") + joinRoom + ',' + liveInfo?.roomId + AppUtils.stripNoiseChars(",mI\$sJo%inR&oom'=") + joinPending)
            // Already in the room with video received, or with a rejoin pending, needs only a
            // render rebind and loading hidden.
            if (joinRoom && (hasReceivedVideo || RtcManager.rejoinPending)) {
                AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                        AppUtils.stripNoiseChars("flo\$at,%mIs&Joi'nRo(om=") + joinPending + AppUtils.stripNoiseChars(",mH\$asR%ece&ive'dVi(deo)=") + hasReceivedVideo)
                setupRemoteRender()
                hideLoading()
                return
            }
            AppLogger.info(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                    AppUtils.stripNoiseChars("mSh\$oul%dMu&te=") + shouldMute + AppUtils.stripNoiseChars(",fi\$rst%=") + RtcManager.rejoinPending)
            joinPending = joinRoom && hasReceivedVideo
            if (joinRoom) {
                setupRemoteRender()
                joinPending = false
                // Keep the loading view for at least 3 seconds after resume
                if (System.currentTimeMillis() - startTime >= 3000)
                    hideLoading()
            } else {
                // Not in the room: shows loading and resets hasEnteredRoom. The callback is
                // registered before rtcEnterRoom so the join events reach this controller.
                floatView?.showLoading()
                joinPending = true
                RtcManager.hasEnteredRoom.set(false)
                instance.addCallBack(liveRtcCallback)
                instance.rtcEnterRoom((AppUtils.stripNoiseChars("flo\$at_%liv&e_o'ld")), getPlayContainer())
                setupRemoteRender()
            }
            AppLogger.info(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                    AppUtils.stripNoiseChars("has\$Joi%ned&=") + joinRoom + AppUtils.stripNoiseChars(",vi\$sib%le=") + isViewVisible(view))
            // Requires a GameController implementation from AppJoint and throws
            // IllegalStateException without one.
            val callController = AppJoint.instance.service(GameController::class.java)
                    ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + GameController::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
            // A game state above zero turns local video off after the room work.
            if (callController.getGameState() > 0) {
                AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("re \$tak%e m&ic"))
                RtcManager.instance.enableLocalVideo(false)
            }
        } else {
            AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("upd\$ate%Liv&eIn'fo,(flo)at,*not+ ag,ora- li.ve"))
        }
    }

    /**
     * Clears both flags so that video arrival is counted again and the render is rebound.
     */
    fun handleResume() {
        hasReceivedVideo = false
        renderDone = false
        getLiveChannelInfo()?.let {
            val instance = RtcManager.instance
            // Leaves the current channel only when it belongs to another room and no call is in
            // progress.
            if (RtcManager.currentRoomId != it.roomId && !CallStateManager.stateHolder.current().isInCall()) {
                AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("lea\$veC%han&nel'.ui(d=") + it.uid)
                instance.leaveChannel()
                setLiveChannelInfo(it)
            }
            floatView?.showLoading()

            AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"),
                    AppUtils.stripNoiseChars("onR\$esu%me &mut'eLo(cal)Vol*ume+:") + shouldMute + AppUtils.stripNoiseChars(",mI\$sAn%cho&rLe'ave(=") + isAnchorLeave())
            instance.muteLocalAudioStream(shouldMute)
            instance.muteAllRemoteAudioStreams(shouldMute)
            RtcManager.hasEnteredRoom.set(false)
            // The anchor-leave flag, set by event 4099, sends the resume through joinRoom.
            // Otherwise it goes through updateLiveInfo.
            if (isAnchorLeave()) {
                RtcManager.channelInfo = getLiveChannelInfo()
                RtcManager.muteAudio = shouldMute
                joinRoom()
            } else {
                updateLiveInfo(getLiveChannelInfo())
            }
        }
        // Runs even without channel info, in which case setupRemoteRender does nothing.
        setupRemoteRender()
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("han\$dle%Res&ume'Flo(atL)ive"))
    }

    /**
     * The mask is toggled only when the float view has a mask view. The cover loads only when
     * visible and FontHelper.isDestroyed reports the context as live, and the loading background
     * serves as both placeholder and error image.
     */
    fun setCoverImage(url: String?, visible: Boolean) {
        if (floatView != null) {
            floatView.maskView?.let {
                floatView.setMaskVisible(visible)
                if (visible && !FontHelper.isDestroyed(floatView.context)) {
                    (GlideHelper.applyError(GlideHelper.applyPlaceholder(Glide.with(floatView.context).load(url), R.mipmap.bg_float_video_loading) as RequestBuilder<*>,
                            R.mipmap.bg_float_video_loading) as RequestBuilder<*>).into(it)
                }
            }
        }
    }

    fun hideLoading() {
        floatView?.hideLoading()
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("hid\$eLo%adi&ng"))
    }

    fun updateMuteState() {
        // True when a call activity is current, a call is in progress, or the app is in the
        // background. For example, a backgrounded app with no call gives true.
        shouldMute = ActivityStack.currentCallActivity() != null || CallStatus.isCalling() || !AppState.isForeground()
        AppLogger.d(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMS.hou/ldM0ute"))
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("mSh\$oul%dMu&te=") + shouldMute)
    }

    fun setupRemoteRender() {
        if (renderDone) {
            return
        }
        getLiveChannelInfo()?.let {
            val anchorUidInt = it.anchorUidInt
            getPlayContainer()?.let { playContainer ->
                val render = RtcManager.delegate.setRemoteVideoRender(anchorUidInt, playContainer, false)
                AppLogger.d(AppUtils.stripNoiseChars("dq-\$Flo%atL&ive'Str(eam)ing"), AppUtils.stripNoiseChars("mHa\$sSe%tRe&nde'rVi(ew=") + render)
                // Only a return value of 0 counts as bound. Any other value leaves renderDone
                // false, so later calls retry.
                renderDone = render == 0
            }
        }
    }

    /**
     * Requires channel info, a non-empty token, and a game or show room.
     */
    fun canShowFloat(): Boolean {
        getLiveChannelInfo() ?: return false
        return !TextUtils.isEmpty(getLiveChannelInfo()?.token)
                && (getLiveChannelInfo()!!.isGameRoom() || getLiveChannelInfo()!!.isShowRoom())
    }

    /**
     * A single Runnable instance, so removeCallbacks in onPaused drops both the delayed and the
     * posted copies.
     */
    val resumeTask = Runnable {
        handleResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Events are ignored unless the float can show.
        if (!canShowFloat()) {
            return
        }
        when (event.code) {
            // Leaving and marking the anchor as gone make the next handleResume rejoin through
            // joinRoom.
            4099 -> {
                leaveChannel()
                setAnchorLeave(true)
            }
            4142 -> {
                (event.data as? String)?.let {
                    if (it.isNotEmpty()) {
                        mainHandler.post(resumeTask)
                    }
                }
            }
        }
    }
}
