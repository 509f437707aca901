/*
 * Shows a countdown tip when face detection reports no face, and posts a CallSignalCmdB message
 * when the countdown reaches zero. Remote settings read in onViewReady decide whether the feature
 * runs at all and set both delays. Every later handler returns early when the feature is off or
 * when isLiveHost is true. Face events update hasFace and showTip, and a true showTip schedules
 * checkRunnable on mainHandler, which shows the tip and starts the one-second countDownRunnable
 * chain through showCountDownText. A face seen again while resumed hides the tip and resets the
 * countdown, and each stage sends an analytics record through reportEvent.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.analytics4.ControllerRegistry
import app.analytics4.RoomTracker
import app.animation.DeviceCapabilities
import app.call.events2.CallEventListener
import app.diagnostics.setVisible
import app.event2.ErrorCode2
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus
import app.facetrack.FaceTrackState
import app.imageload.ImageLoader
import app.evromex.CodedStatus
import app.chatroom.CallUiHelper as LiveState
import app.text.AppUtils.Companion.stripNoiseChars
import app.util2.ReviewFlags
import app.util3.AppLogger
import app.util3.ResourceUtils
import analytics.sender.EventSender as Trackers
import live.room.model.CallSignalCmdB
import videocall.rtc.config.VideoEncoderProfiles
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class AnchorFaceTipHolder(view: View, lifecycleOwner: LifecycleOwner) :app.live2.BaseLiveController(view, lifecycleOwner,false) {

    /** The controller's [view] under the name its view lookups read. */
    private val rootView: View
        get() = view

    private var rootTipView: View? = null
    private var tipsText: TextView? = null
    private var coverView: ImageView? = null
    /**
     * Latest face state: it starts from defaultHasFace and is replaced by checkTracking on resume
     * and by every face event.
     */
    private var hasFace = false
    /**
     * True only while no face is seen, the device supports face detection and no leave to a call
     * is in progress; see updateShowTip.
     */
    private var showTip = false
    /**
     * Face events since the last live start; a value of zero makes the next event log, and the
     * count is sent as a report parameter.
     */
    private var eventCount = 0
    private var faceCount = 0
    /**
     * Whole seconds from startTime to the latest no-face event, sent with reports.
     */
    private var liveDuration = 0L
    /**
     * Set by leave events, so updateShowTip keeps the tip off and onPaused cancels pending work;
     * cleared on every resume.
     */
    private var isLeaveToCall: Boolean = false
    private var agoraFaceEnabled: Boolean = false
    /**
     * Seconds from scheduling a check to checkRunnable firing.
     */
    private var faceCheckTime: Int = 10
    /**
     * Full countdown length in seconds; remoteCountDown equal to it means no countdown is running.
     */
    private var remoteCheckTime: Int = 10
    private var defaultHasFace: Boolean = true
    /**
     * Seconds left in the visible countdown; hideAnchorTips sets it back to remoteCheckTime.
     */
    private var remoteCountDown: Int = 10
    /**
     * Reset on each live start event; liveDuration is measured from it.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Sent as a report parameter; the first no-face event clears it and nothing sets it back.
     */
    private var isCurrentCountDown = true
    /**
     * True when the camera profile and the detection switch are both on; also sent as a report
     * parameter.
     */
    private var isCountCallback = true
    /**
     * Feature switch computed once in onViewReady; the room observer, the pause handling and the
     * face, push and scheduling paths skip their work while it is false.
     */
    private val isRemoteEnabled = AtomicBoolean(false)

    // Ticks the countdown shown in the tip once per second
    private val countDownRunnable = Runnable {
        // The value drops before it is shown, so a chain started at 10 shows 10 from
        // checkRunnable, then 9 down to 0 from the ticks.
        remoteCountDown--
        showCountDownText()
    }

    // Runs after the face check delay and shows the tip when no face was seen
    private val checkRunnable = Runnable {
        // showTip is read again when this fires, so a face seen meanwhile keeps the tip hidden.
        // A countdown already under way is left to its own chain.
        if (showTip && remoteCountDown == remoteCheckTime) {
            rootTipView?.setVisible(true)
            // A tick that is still queued is dropped first, so showCountDownText posts the only
            // one.
            mainHandler.removeCallbacks(countDownRunnable)
            showCountDownText()
        }
    }

    override fun bindView(view: View,) {
        rootTipView = rootView.findViewById(R.id.rootAnchorTipView)
        coverView = rootView.findViewById(R.id.ivAnchorCover)
        tipsText = rootView.findViewById(R.id.tvAnchorTips)
    }

    override fun onViewReady() {
        // Every setting comes from the same settings group; missing switches default to true and
        // missing times to 10 seconds.
        val isEnabled = ReviewFlags.getSettings(stripNoiseChars("app\$_ui"), stripNoiseChars("liv\$e_f%ace&_de'tec(tio)n")).getBoolean(
            stripNoiseChars("is_\$ena%ble"), true)
        val agoraEnabled = ReviewFlags.getSettings(stripNoiseChars("app\$_ui"), stripNoiseChars("liv\$e_f%ace&_de'tec(tio)n")).getBoolean(
            stripNoiseChars("ago\$ra_%fac&e_d'ete(ct_)ena*ble"), true)
        AppLogger.info(TAG, stripNoiseChars("fuD\$ete%ctE&nab'le=") + isEnabled + stripNoiseChars(",ag\$ora%Fac&eDe'tec(tEn)abl*e=") + agoraEnabled)
        defaultHasFace = ReviewFlags.getSettings(stripNoiseChars("app\$_ui"), stripNoiseChars("liv\$e_f%ace&_de'tec(tio)n")).getBoolean(
            stripNoiseChars("def\$aul%t_h&as_'fac(e"), true)
        hasFace = defaultHasFace
        AppLogger.info(TAG, stripNoiseChars("rem\$ote% mR&emo'teD(efa)ult*Has+Fac,e=") + defaultHasFace + stripNoiseChars(",mH\$asF%ace&=") + hasFace)
        // The camera profile picks which switch applies: with it off only agoraEnabled counts,
        // with it on only isEnabled counts.
        agoraFaceEnabled = !VideoEncoderProfiles.isCameraEnabled() && agoraEnabled
        isCountCallback = VideoEncoderProfiles.isCameraEnabled() && isEnabled
        isRemoteEnabled.set(isCountCallback || agoraFaceEnabled)
        remoteCheckTime = ReviewFlags.getSettings(stripNoiseChars("app\$_ui"), stripNoiseChars("liv\$e_f%ace&_de'tec(tio)n")).getInt(
            stripNoiseChars("cou\$nt_%dow&n_s'eco(nds"), 10)
        faceCheckTime = ReviewFlags.getSettings(stripNoiseChars("app\$_ui"), stripNoiseChars("liv\$e_f%ace&_de'tec(tio)n")).getInt(
            stripNoiseChars("fac\$e_c%hec&k_t'ime"), 10)
        // The countdown starts at full length so that checkRunnable's equality test sees no
        // countdown running.
        remoteCountDown = remoteCheckTime
        AppLogger.info(TAG, stripNoiseChars("mRe\$mot%eEn&abl'e=") + isRemoteEnabled + stripNoiseChars(",mC\$oun%tDo&wn=") + remoteCountDown)
        // With the feature off the cover is never loaded, and observeRoomState likewise skips its
        // observer.
        if (!isRemoteEnabled.get()) return
        val url = getAnchorAvatarUrl()
        ImageLoader.loadSimple(coverView!!, url, DEFAULT_COVER_RES)
    }

    override fun observeRoomState() {
        super.observeRoomState()
        if (!isRemoteEnabled.get()) return
        // Each room info update reloads the avatar into the cover, passing DEFAULT_COVER_RES as
        // the holder.
        viewModel.roomInfo.observe(owner, Observer {
            ImageLoader.loadSimple(
                view = coverView!!,
                url = it.anchorInfo?.avatarUrl,
                holderId = DEFAULT_COVER_RES
            )
        })
    }

    override fun onRelease() {
        // Cleared first, so the final report always carries a callback count of zero.
        eventCount = 0
        reportEvent(stripNoiseChars("on_\$des%tro&y"))
    }

    private fun checkTracking() {
        // With the beauty and camera profiles both on, the face state comes from the call
        // service's callType and the cached tracking flag; otherwise it comes from the host link
        // presenter's pusher.
        if (VideoEncoderProfiles.isBeautyEnabled() && VideoEncoderProfiles.isCameraEnabled()) {
            AppLogger.info(TAG, stripNoiseChars("che\$ckI%sTr&ack'ing(,ca)che*d m+Has,Fac-e=") + FaceTrackState.enabled)
            val faceBeauty =
                AppJoint.getService(CallEventListener::class.java)?.callType ?: 0
            hasFace = faceBeauty > 0 || FaceTrackState.enabled
            AppLogger.info(
                TAG,
                stripNoiseChars("che\$ckI%sTr&ack'ing(,fa)ceB*eau+ty=") + faceBeauty + stripNoiseChars(",mH\$asF%ace&=") + hasFace
            )
        } else {
            val hostPresenter =
                ControllerRegistry.instance.findController(HostLinkPresenter::class.java) as HostLinkPresenter?
            val pusher = hostPresenter?.livePusher
            // A missing presenter or pusher counts as no face.
            hasFace = hostPresenter != null && pusher != null && pusher.faceDetected
            AppLogger.info(TAG, stripNoiseChars("che\$ckI%sTr&ack'ing( Ag)ora*,mH+asF,ace-=") + hasFace)
        }
    }

    private fun scheduleCheckFace() {
        AppLogger.info(TAG, stripNoiseChars("che\$ckF%ace&Del'ay=") + isRemoteEnabled.get() + stripNoiseChars("，mH\$asF%ace&=") + hasFace)
        if (!isRemoteEnabled.get() || isLiveHost()) return
        // faceCheckTime is in seconds and 1000L makes the product a Long, so 10 gives 10000 ms;
        // earlier posts stay queued, so repeated calls can leave several checks pending, and
        // removeCallbacks cancels all of them together.
        mainHandler.postDelayed(checkRunnable, faceCheckTime * 1000L)
    }

    override fun onRoomInfo(state: LiveRoomInfo) {

    }

    override fun onResumed() {
        // Cleared before the early return, so every resume ends the leave-to-call state.
        isLeaveToCall = false
        if (!isRemoteEnabled.get() || isLiveHost()) return
        // This default reaches only the log below, because checkTracking assigns hasFace on both
        // of its branches.
        hasFace = defaultHasFace
        AppLogger.info(TAG, stripNoiseChars("res\$ume% mH&asF'ace(=") + hasFace)
        checkTracking()
        // showTip follows the tracked state, and the scheduled check shows the tip after
        // faceCheckTime unless a face event turns showTip off first.
        updateShowTip(hasFace)
        AppLogger.debug(TAG, stripNoiseChars("onR\$esu%me &mHa'sFa(ce=") + hasFace)
        if (DeviceCapabilities.supportsFaceDetect()) {
            scheduleCheckFace()
        }
    }

    override fun onPaused() {
        if (isRemoteEnabled.get() && !isLiveHost()) {
            // The tip is hidden on every pause, but the runnables are cancelled only when leaving
            // to a call; otherwise the countdown keeps ticking and can still reach zero.
            rootTipView?.setVisible(false)
            AppLogger.debug(TAG, stripNoiseChars("onP\$aus%e m&IsL'eav(eTo)Cal*l=") + isLeaveToCall)
            if (isLeaveToCall) {
                mainHandler.removeCallbacks(checkRunnable)
                mainHandler.removeCallbacks(countDownRunnable)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onFaceEvent(event: ErrorCode2) {
        AppLogger.debug(TAG, stripNoiseChars("mRe\$mot%eEn&abl'e=") + isRemoteEnabled.get() + stripNoiseChars(",mC\$oun%tDo&wn=") + remoteCountDown)
        // Only code 20481 carries a face result, and its value is cast to Boolean.
        if (isRemoteEnabled.get() && !isLiveHost() && event.code == 20481) {
            val isFace = event.value as Boolean
            updateShowTip(isFace)
            // hasFace still holds the previous result here, so the log fires only on the first
            // event or on a change.
            if (eventCount == 0 || hasFace != isFace) {
                AppLogger.info(
                    TAG,
                    stripNoiseChars("mHa\$sFa%ce=") + isFace + stripNoiseChars("，is\$Tip%s=") + showTip + stripNoiseChars(",To\$Cal%l=") + isLeaveToCall
                )
            }
            hasFace = isFace
            eventCount++
            if (showTip) {
                scheduleCheckFace()
                // Integer division: 90500 ms since startTime gives 90.
                liveDuration = (System.currentTimeMillis() - startTime) / 1000
                reportEvent(stripNoiseChars("no_\$fac%e"))
                isCurrentCountDown = false
            } else if (resumed) {
                hideAnchorTips()
                mainHandler.removeCallbacks(checkRunnable)
                mainHandler.removeCallbacks(countDownRunnable)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // These codes only move isLeaveToCall and apply even when the feature is off.
        when (event.code) {
            4098, 4112 -> isLeaveToCall = false
            4099 -> {
                isLeaveToCall = true
                AppLogger.info(TAG, stripNoiseChars("EVE\$NT_%LEA&VE_'ROO(M"))
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: CallSignalCmdB) {
        if (isRemoteEnabled.get() && !isLiveHost()) {
            when (event.code) {
                // A new live start resets the timer and the callback count and schedules the first
                // check.
                8193 -> {
                    startTime = System.currentTimeMillis()
                    scheduleCheckFace()
                    AppLogger.info(TAG, stripNoiseChars("sta\$rt %liv&e,m'Has(Fac)e=") + hasFace)
                    eventCount = 0
                    reportEvent(stripNoiseChars("ini\$t"))

                }

                8202 -> {
                    isLeaveToCall = true
                }
            }
        }
    }

    private fun getAnchorAvatarUrl(): String? {
        // roomParams comes first and the view model's current room info is the fallback; the
        // result is null when neither has an avatar.
        return roomParams?.anchorInfo?.avatarUrl ?: viewModel.roomInfo.value?.anchorInfo?.avatarUrl
    }

    private fun hideAnchorTips() {
        AppLogger.debug(TAG, stripNoiseChars("hid\$eAn%cho&rTi'psU(I ") + showTip)
        rootTipView?.setVisible(false)
        mainHandler.removeCallbacks(countDownRunnable)
        // A countdown that has started leaves a different value, for example 7 against 10.
        if (remoteCheckTime != remoteCountDown) {
            //移除的时候才记录下
            reportEvent(stripNoiseChars("rec\$ove%r"))
        }
        // Restoring the full length is what lets checkRunnable start a new countdown later.
        remoteCountDown = remoteCheckTime
    }

    private fun showCountDownText() {
        AppLogger.info(TAG, stripNoiseChars("sho\$wMe%ssa&geT'ext( mC)oun*tDo+wn=") + remoteCountDown)
        tipsText?.text = ResourceUtils.getStringWithArgs(R.string.text_push_anchor_face_out, remoteCountDown.toString())
        // At zero no further tick is posted, so the chain stops and the message goes out once per
        // chain.
        if (remoteCountDown > 0) {
            mainHandler.postDelayed(countDownRunnable, 1000)
        } else {
            //发送结束直播间消息
            EventBus.postMessage(CallSignalCmdB(8197, stripNoiseChars("no_\$fac%e")))
            reportEvent(stripNoiseChars("no_\$fac%e_l&ive'_en(d"))
        }
    }

    private fun updateShowTip(isFace: Boolean) {
        // For example, no face on a supporting device with no leave in progress gives true; a
        // face, an unsupported device or a leave in progress gives false.
        showTip = !isFace && DeviceCapabilities.supportsFaceDetect() && !isLeaveToCall
    }

    private fun reportEvent(type: String) {
        // Each call builds a fresh logger from the current state and sends it at once through
        // Trackers.sendRecord.
        val logger = EventLogger(stripNoiseChars("liv\$e_f%ace&_de'tec(t"))
        logger.putParam(stripNoiseChars("typ\$e"), type)
        logger.putParam(stripNoiseChars("no_\$fac%e_c&oun't"), faceCount.toString())
        logger.putParam(stripNoiseChars("has\$_fa%ce"), hasFace.toString())
        logger.putParam(stripNoiseChars("is_\$bea%uty"), isCountCallback.toString())
        logger.putParam(stripNoiseChars("cou\$nt_%cal&l_b'ack"), eventCount.toString())
        logger.putParam(stripNoiseChars("is_\$fir%st"), isCurrentCountDown.toString())
        logger.putParam(stripNoiseChars("cur\$_co%unt&_do'wn"), remoteCountDown.toString())
        logger.putParam(stripNoiseChars("rem\$ote%_co&unt'_do(wn"), remoteCheckTime.toString())
        logger.putParam(stripNoiseChars("rem\$ote%_ch&eck'_ti(me"), faceCheckTime.toString())
        logger.putParam(stripNoiseChars("loc\$al_%fac&e_e'nab(le"), VideoEncoderProfiles.isSpeakerEnabled().toString())
        logger.putParam(stripNoiseChars("cou\$nt_%cal&l_b'ack"), eventCount.toString())
        logger.putParam(stripNoiseChars("tra\$ck_%sta&tus"), FaceTrackState.unsetId.toString())
        logger.putParam(stripNoiseChars("dur\$ati%on"), liveDuration.toString())
        logger.putParam(stripNoiseChars("liv\$e_s%tat&us"), LiveState.retryCount.toString())
        logger.putParam(stripNoiseChars("def\$aul%t_h&as_'fac(e"), defaultHasFace.toString())
        logger.putParam(stripNoiseChars("liv\$e_i%d"), RoomTracker.liveId.toString())
        logger.putParam(stripNoiseChars("mod\$e_t%ype"), RoomTracker.modeType.toString())
        Trackers.sendRecord(logger)
    }

    companion object {
        private val TAG = stripNoiseChars("dq-") + AnchorFaceTipHolder::class.java.simpleName
        private val DEFAULT_COVER_RES = R.mipmap.bg_cover_list_default
    }
}
