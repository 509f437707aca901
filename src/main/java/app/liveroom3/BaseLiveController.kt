/*
 * Drives video playback for a live room: it joins the RTC room, binds the anchor's remote video to
 * a container view and reacts to RTC callbacks. onViewReady loads liveChannelInfo from roomParams
 * and registers liveCallback with RtcManager. onResumed and onPaused add and remove that callback,
 * and onRelease unregisters it and releases the engine. tryJoinRtcRoom checks call state, clears
 * the shared first-frame flag and enters the room. setupVideoRender binds a uid to playContainer
 * or remoteRenderContainer and reschedules itself every 5000 ms until the engine returns 0. The
 * companion's handleRemoteRenderSuccess sets that flag on the anchor's first frame and calls back
 * into the subclass.
 */
package app.liveroom3

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.sender.EventSender
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.util3.AppLogger
import app.event2.ErrorCode2
import app.eventbus.EventBus
import app.live.rtc.RtcManager
import app.tasks.ActionRunnable as ModeTask
import app.liveroom3.LiveCallbackAdapter as PipUtilsAdapterHolder
import app.text.AppUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.evromex.CodedStatus as ChatSignalModel
import live.room.model.CallSignalCmdA

/**
 * Subclasses must supply getLiveType, shouldKeepSession, isFloatWindow, onRenderReady and
 * onRenderStart. muteRemoteVideo, onRemoteVideoStopped, handleFailed and handleRemoteUid have
 * empty bodies here, and several other open hooks only log.
 */
abstract class BaseLiveController(
    view: View,
    owner: LifecycleOwner
) : app.live2.BaseLiveController(view, owner, false) {


    /**
     * firstFrameRendered lives here, so it is one flag per process shared by every controller
     * instance. tryJoinRtcRoom on any instance clears it, and handleRemoteRenderSuccess on any
     * instance sets it.
     */
    companion object {
        /**
         * logTag is built once when the companion loads, and TAG holds the same value.
         */
        @JvmField
        val logTag = AppUtils.stripNoiseChars("dq-") + BaseLiveController::class.java.simpleName

        /** The log tag under the name some callers read. */
        @JvmField
        val TAG = logTag

        /** 标记远端首帧是否已经渲染成功 */
        @JvmField
        val firstFrameRendered = AtomicBoolean(false)


        /**
         * Runs once, when the companion is first loaded, and only writes a debug line.
         */
        init {
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, <c-lin.it>"))
        }

        /**
         * 处理远端视频渲染成功事件。
         * 主播 uid 的首帧渲染成功时，移除重进任务并触发 onRenderStart()；
         * 其它情况仅记录日志并上报。
         */
        @JvmStatic
        fun handleRemoteRenderSuccess(b: BaseLiveController, uid: Int) {
            val channelInfo = b.liveChannelInfo
            // With no channel info this is false, so every rendered frame goes to the non-anchor
            // branch below.
            val isHostUid = channelInfo != null && uid == channelInfo.anchorUidInt
            // Only the anchor's first frame since the flag was last cleared takes this path. A
            // second anchor frame, or a frame from any other uid such as a PK guest, falls through
            // and is reported under the second event name.
            if (isHostUid && !firstFrameRendered.get()) {
                // Cancels a pending reEnterRoomTask on the main handler now that the anchor's
                // picture is showing.
                b.h.removeCallbacks(b.reEnterRoomTask)
                AppLogger.instance.debug(logTag, AppUtils.stripNoiseChars("han\$dle%Ren&der'Suc(ces)s,u*id=") + uid)
                // The flag is set before onRenderStart runs, so another success reported during
                // that callback takes the non-anchor branch.
                firstFrameRendered.set(true)
                b.onRenderStart()
                // reportLiveEvent sends nothing when getLiveType returns "float_live", but the
                // logging around it still runs.
                b.reportLiveEvent(uid, AppUtils.stripNoiseChars("fir\$st_%rem&ote'_vi(deo)_fr*ame"))
                AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ha-ndl.eRe/nde0rSu1cce2ss"))
                return
            }
            AppLogger.info(logTag, AppUtils.stripNoiseChars("han\$dle%Ren&der'Suc(ces)s,a*not+her, ui-d=") + uid)
            b.reportLiveEvent(uid, AppUtils.stripNoiseChars("ano\$the%r_f&irs't_r(emo)te_*vid+eo_,fra-me"))
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ha-ndl.eRe/nde0rSu1cce2ss"))
        }
    }

    /**
     * 直播流画面容器（FrameLayout）
     * 用于承载远端主播的视频画面。
     */
    @JvmField var playContainer: FrameLayout? = null

    /**
     * This class only reads shouldMute: onResumed logs it and getShouldMute returns it.
     */
    @JvmField var shouldMute = false

    /**
     * 当前直播间的频道信息。
     * 其中包含主播 uid / 房间 roomId 等字段。
     */
    @JvmField var liveChannelInfo: LiveChannelInfo? = null

    /**
     * PK 时远端渲染的目标容器。
     */
    @JvmField var remoteRenderContainer: ViewGroup? = null

    @JvmField var pendingUid  =0


    /**
     * 当前主播的 uid，会在 onUserJoined 时根据 ownerSessionId 解析并记录。
     */
    @JvmField var currentAnchorUid = 0

    /**
     * 进房时已在该房间频道中，直接渲染后置为 true。
     */
    @JvmField var reportSuccess = false


    @JvmField var joined = false


    /** 当前主播是否处于离开状态。 */
    @JvmField var anchorLeave = false

    /** 是否已接收过远端视频。 */
    @JvmField var hasReceivedVideo = false

    /** The controller's main-thread handler under the short name this class uses. */
    val h: android.os.Handler
        get() = mainHandler

    /** [resumed] under the name the RTC event handling reads it by. */
    val isResumed: Boolean
        get() = resumed

    /** Set once the first audio/video stats of the joined room have been logged. */
    @JvmField var joinedRoom = false

    /** [getLiveType] under the name the RTC callback adapter reads it by. */
    @get:JvmName("liveTypeValue") val liveType: String
        get() = getLiveType()

    /** rtc callBack监听 */
    @JvmField val liveCallback = PipUtilsAdapterHolder(this)

    /** [liveCallback] under the name the floating live stream controller reads it by. */
    val liveRtcCallback: PipUtilsAdapterHolder
        get() = liveCallback

    /** 进房相关任务引用，用于统一移除。 */
    @JvmField val reEnterRoomTask = ModeTask(this, 5)

    /** The render retry most recently scheduled by setupVideoRender, if any. */
    private var pendingRenderTask: Runnable? = null


    init {

        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, <i-nit.>"))

    }


    /**
     * Chooses the container before anything renders. setupVideoRender calls initLivePlayContainer
     * again if the container is still null at render time.
     */
    override fun bindView(view: View) {
        initLivePlayContainer()
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, in-itV.iew"))
    }


    /**
     * 初始化数据并绑定事件监听。
     * - 从 roomParams 读取 liveChannelInfo
     * - anchorLeave 取自 anchorInfo.isBusy
     * - 注册 rtc 回调
     */
    override fun onViewReady() {
        // If roomParams is null, liveChannelInfo becomes null and anchorLeave falls back to false.
        liveChannelInfo = roomParams?.liveChannelInfo
        anchorLeave = roomParams?.anchorInfo?.isBusy ?: false
        val b = RtcManager.instance
        // The callback is registered here, before any room entry, so RTC events reach this
        // controller from the moment the view is ready. onResumed and tryJoinRtcRoom register it
        // again.
        b.addCallBack(liveCallback)
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, in-itD.ata"))
    }

    /**
     * 释放资源：
     * - 移除重进任务
     * - 注销 rtc 回调
     * - 存在频道信息时释放 rtc
     * - 清空频道信息
     */
    override fun onRelease() {
        // The re-enter task is removed first, so it cannot run against a released engine.
        h.removeCallbacks(reEnterRoomTask)
        val b = RtcManager.instance
        b.removeCallBack(liveCallback)
        // The engine is released only if a channel was bound, and shouldKeepSession from the
        // subclass is passed through unchanged.
        if (liveChannelInfo != null) {
            val keepSession = shouldKeepSession()
            b.release(keepSession)
        }
        // After this, handleRemoteRenderSuccess treats every uid as non-anchor and reportLiveEvent
        // sends a null anchor uid.
        liveChannelInfo = null
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Des.tro/y"))
    }

    override fun onPaused() {
        h.removeCallbacks(reEnterRoomTask)
        // Cleared on every pause, so the flag only describes video received since the last resume.
        hasReceivedVideo = false
        // The callback stays registered while the controller is a float window or the activity is
        // in picture-in-picture mode, so video events keep arriving while the room UI is not in
        // front.
        if (!isFloatWindow() && !PipUtils.isInPipMode(activity)) {
            RtcManager.instance.removeCallBack(liveCallback)
        }
        // onResumed reports 0 to the same method, and this path reports 1.
        RtcManager.instance.onLifecycleChanged(1)
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Pau.se"))
    }

    override fun onResumed() {
        if (isScreenShare()) {
            // Only in screen-share rooms, and only when the anchor is marked as left and the
            // current account is not an anchor, is the client role set to 2 before the callback is
            // registered again.
            if (anchorLeave  && !AccountRepository.isAnchor()) {
                val b = RtcManager.instance
                b.setClientRole(2)
            }
        }
        h.removeCallbacks(reEnterRoomTask)
        AppLogger.info(logTag, AppUtils.stripNoiseChars("onR\$esu%me &thi's=") + this + AppUtils.stripNoiseChars(",mS\$hou%ldM&ute'=") + shouldMute)
        val b = RtcManager.instance
        // Registers the callback again, undoing the removal onPaused may have done.
        b.addCallBack(liveCallback)
        b.onLifecycleChanged(0)
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Res.ume"))
    }


    /**
     * 发起进房流程。
     *
     * 前置校验：
     * - 非通话占用：通过 CallStateGuard 与 CallStateManager 判定
     * - melraRaResult 不为 "enter_room_failed"
     *
     * 关键动作：
     * - 重置 hasReceivedVideo 与 firstFrameRendered，注册 rtc 回调
     * - 如果已在该房间的频道中，直接走一次 setupVideoRender
     * - 调用 rtcEnterRoom 进房
     */
    /** [tryJoinRtcRoom] under the name the float window's controller rejoins by after the anchor left. */
    fun joinRoom() = tryJoinRtcRoom()

    /**
     * Either check below returns before any state is reset, so a blocked attempt leaves
     * hasReceivedVideo and firstFrameRendered unchanged.
     */
    fun tryJoinRtcRoom() {
        // Entry is refused if either CallStateGuard reports a blocked call or CallStateManager
        // reports a private call ready.
        val uiBusy = CallStateGuard.isCallBlocked() || CallStateManager.instance.isPrivateCallReady()
        if ( uiBusy) {
            AppLogger.info(logTag, AppUtils.stripNoiseChars("isC\$all%ing& ig'nor(ed"))
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, tr-yJo.inR/tcR0oom"))
            return
        }
        // A melraRaResult of "enter_room_failed" also stops entry before any state is reset.
        if (viewModel.melraRaResult.value == "enter_room_failed") {
            AppLogger.info(logTag, AppUtils.stripNoiseChars("not\$ en%ter& li've (,ig)nor*ed"))
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, tr-yJo.inR/tcR0oom"))
            return
        }
        // Both flags are reset so that the next anchor frame counts as first again. Because
        // firstFrameRendered is shared, this also resets it for every other controller.
        hasReceivedVideo = false
        firstFrameRendered.set(false)
        val b = RtcManager.instance
        b.addCallBack(liveCallback)

        // If the engine is already in this room, the anchor is rendered at once with mirror true
        // and reportSuccess is set. rtcEnterRoom below still runs in that case.
        liveChannelInfo?.let { channelInfo ->
            if (RtcManager.currentRoomId == channelInfo.roomId) {
                reportSuccess = true
                setupVideoRender(channelInfo.anchorUidInt, true)
                AppLogger.instance.error(logTag, AppUtils.stripNoiseChars("use\$r h%as &joi'ned( Ch)ann*el"))
            }
        }
        AppLogger.info(logTag, AppUtils.stripNoiseChars("ini\$tAg%ora&And'Joi(nRo)om"))
        val enterTag = AppUtils.stripNoiseChars("try\$Joi%nRt&cRo'om")
        val container = playContainer
        RtcManager.roomJoined.set(false)
        // playContainer may still be null here, for example in host rooms where
        // initLivePlayContainer chose null.
        b.rtcEnterRoom(enterTag, container)
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, tr-yJo.inR/tcR0oom"))
    }


    /**
     * 为远端 uid 设置视频渲染。
     *
     * 关键步骤：
     * - 画中画模式下不设置渲染，直接视为成功并发送事件
     * - PK 且存在远端容器时渲染到 remoteRenderContainer，否则渲染到 playContainer
     * - 渲染成功调用 onRenderReady，失败 5000ms 后重试
     */
    fun setupVideoRender(uid: Int, mirror: Boolean) {

        // Rendering happens only in room-locked or screen-share rooms. For any other room only the
        // final debug line runs, no retry is scheduled and onRenderReady is not called.
        if (isRoomLocked()|| isScreenShare()) {
            // -1 is the default result, so when no container can be found the retry branch below
            // is taken.
            var remoteResult = -1

            // In picture-in-picture or auto-PiP no view is bound. The result is forced to 0 so
            // that onRenderReady still runs, and ChatSignalModel(4148) is posted.
            if (PipUtils.isInPipMode(activity) || PiPController.autoPip) {
                remoteResult = 0
                AppLogger.instance.debug(logTag, AppUtils.stripNoiseChars("set\$upC%urr&ent'Anc(hor)Vid*eoR+end,er -pip"))
                EventBus.postEvent(ChatSignalModel(4148, null))
            } else {
                // Double rendering needs both PK mode and a non-null remoteRenderContainer.
                // Otherwise the uid goes to playContainer.
                val doubleRender = isPk && remoteRenderContainer != null
                if (doubleRender) {
                    remoteResult = RtcManager.delegate.setRemoteVideoRender(
                        uid,
                        remoteRenderContainer!!,
                        mirror
                    )
                    // Asks the open hook to render the PK anchor, which only logs here unless a
                    // subclass overrides it.
                    renderAnotherHostVideo(viewModel.pkAnchorUid())
                } else {
                    if (playContainer == null) {
                        AppLogger.info(logTag, AppUtils.stripNoiseChars("set\$upC%urr&ent'Vid(eoR)end*er,+ren,der-Vie.w i/s n0ull"))
                        // initLivePlayContainer uses findViewById, which may itself return null,
                        // leaving the container empty.
                        initLivePlayContainer()
                    }
                    val container = playContainer
                    // If the container is still null, remoteResult stays -1 and a retry is posted.
                    if (container != null) {
                        remoteResult = RtcManager.delegate.setRemoteVideoRender(
                            uid,
                            container,
                            mirror
                        )
                    }
                }
                AppLogger.instance.debug(logTag,
                    AppUtils.stripNoiseChars("upd\$ate%Vid&eoR'end(er,)dou*ble+=") + doubleRender + AppUtils.stripNoiseChars(",re\$sul%t=") + remoteResult + AppUtils.stripNoiseChars(
                        ",th\$is="
                    ) + this
                )
            }
            // The retry captures the same uid and mirror, so each attempt repeats this call
            // exactly, including the room-type check at the top.
            val runRenderTask = Runnable {
                setupVideoRender(uid, mirror)
            }
            // Cancels the retry left by an earlier call, so at most one retry from this method is
            // pending. Example: a call fails at t=0 and posts a retry for t=5000; a second failing
            // call at t=2000 cancels that retry and posts a new one for t=7000.
            pendingRenderTask?.let { h.removeCallbacks(it) }
            pendingRenderTask = runRenderTask

            // 渲染结果判定：
            // - 渲染成功（0）：移除任务并回调 onRenderReady
            // - 渲染失败（非0）：延迟 5000ms 再次尝试渲染
            when (remoteResult) {
                // On success no new retry is posted, and the earlier one was already removed
                // above, so the retry loop stops here.
                0 -> {
                    h.removeCallbacks(runRenderTask)
                    onRenderReady()
                }

                else -> {
                    // Failed renders are retried every 5000 ms for as long as the engine keeps
                    // returning non-zero. onPaused, onRelease and leaveRtcChannel remove only
                    // reEnterRoomTask, not this retry.
                    h.postDelayed(runRenderTask, 5000L)
                }
            }
        }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tup.Cur/ren0tAn1cho2rVi3deo4Ren5der"))
    }

    /**
     * 远端渲染成功回调。
     */
    abstract fun onRenderReady()

    open fun onUserJoined(uid: Int) {
        // uid 0 is ignored before currentAnchorUid is refreshed.
        if (uid == 0) {
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Use.rJo/ine0d"))
            return
        }
        AppLogger.info(logTag, AppUtils.stripNoiseChars("han\$dle%Use&rJo'ine(d,u)id=") + uid + AppUtils.stripNoiseChars(",is\$Sup%por&tTa'keM(icR)oom*()=") + isMultiUser())

        // A null ownerSessionId gives 0, which turns off the mute check below because that check
        // requires currentAnchorUid > 0.
        currentAnchorUid = viewModel.ownerSessionId.value?.toInt() ?: 0

        if (isScreenShare() ) {
            AppLogger.info(logTag, AppUtils.stripNoiseChars("han\$dle%Use&rJo'ine(d,u)id=")
            + uid + AppUtils.stripNoiseChars(",mC\$urr%ent&Anc'hor(Uid)=")+currentAnchorUid)

            val pkHostUid = viewModel.pkAnchorUid()
            // 既不是当前主播也不是 PK 主播的 uid：静音其音视频并上报
            if (uid != currentAnchorUid && currentAnchorUid > 0 && uid != pkHostUid && !isMultiUser()) {
                // Example: anchor 1001, PK anchor 2002, and uid 3003 joins a screen-share room
                // that is not multi-user. Both of 3003's streams are muted, the two return codes
                // are logged, and the join is reported through RoomTracker.
                val bs = RtcManager.delegate
                val mAudio = bs.muteRemoteAudioStream(uid, true)
                val mVideo = bs.muteRemoteVideoStream(uid, true)
                AppLogger.instance.error(
                    logTag,
                    AppUtils.stripNoiseChars("mut\$eAu%dio&=")
                        + mAudio
                        + AppUtils.stripNoiseChars(",mu\$teV%ide&o=")
                        + mVideo
                )
                RoomTracker.reportAnchorLink(
                    uid,
                    AppUtils.stripNoiseChars("ill\$ega%l_l&ink"),
                    AppUtils.stripNoiseChars("liv\$eRo%om &mut'eAu(dio)=") + mAudio +
                            AppUtils.stripNoiseChars(",mu\$teV%ide&o=") + mVideo +
                            AppUtils.stripNoiseChars(",mu\$teA%ll")
                )
            }
            // Only in screen-share rooms, and only when the joining uid is the bound channel's
            // anchor, is ChatSignalModel(4141) posted.
            if (liveChannelInfo != null && uid == liveChannelInfo!!.anchorUidInt) {
                EventBus.postEvent(ChatSignalModel(4141, null))
            }

        }

        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Use.rJo/ine0d"))
    }


    open fun onLeaveChannel(code: Int) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Lea.veC/han0nel"))
    }

    /** A remote user's video was muted or unmuted: subclasses mirror it on the stream. */
    open fun muteRemoteVideo(uid: Int, mute: Boolean) {
    }

    /** Whether this room's controller mutes remote video itself (video party rooms). */
    fun canControlRemoteVideo(): Boolean = isLiveHost()

    /** A remote user left the channel (or stopped sending video). */
    open fun onRemoteVideoStopped(uid: Int) {
    }

    /**
     * Forwards to muteRemoteVideo, which does nothing unless a subclass overrides it.
     */
    open fun onUserMuteVideo(uid: Int, muted: Boolean) {
        muteRemoteVideo(uid, muted)
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Use.rMu/teV0ide1o"))
    }

    open fun showAnchorLeave(isShow:Boolean) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, sh-owA.nch/orL0eav1e"))
    }

    /**
     * 同步主播离开状态。
     */
    fun setAnchorLeave(anchorLeave: Boolean) {
        // This flag gates handleRtcEvent and the role switch in onResumed.
        this.anchorLeave = anchorLeave
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMI.sAn/cho0rLe1ave"))
    }


    /**
     * 设置是否已接收过远端视频。
     */
    fun setHasReceivedVideo(bool: Boolean) {
        // Also cleared by onPaused and tryJoinRtcRoom, so a true value set here lasts only until
        // the next pause or join attempt.
        this.hasReceivedVideo = bool
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMH.asR/ece0ive1dVi2deo"))
    }

    fun setReportSuccess(bool: Boolean) {
        this.reportSuccess = bool
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMH.asR/epo0rtS1ucc2ess"))
    }

    /**
     * 设置当前直播间的频道信息。
     */
    fun setLiveChannelInfo(livingInfo: LiveChannelInfo?) {
        // Changes which uid handleRemoteRenderSuccess treats as the anchor, the roomId that
        // tryJoinRtcRoom compares with the engine, and whether onRelease releases the engine.
        this.liveChannelInfo = livingInfo
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tML.ive/Cha0nne1lIn2fo"))
    }


    /**
     * 设置当前主播的 uid。
     */
    fun setCurrentAnchorUid(uid: Int) {
        this.currentAnchorUid = uid
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMC.urr/ent0Anc1hor2Uid"))
    }

    /**
     * 获取播放容器对象。
     */
    /** The room's streaming engine, under the name the live room screen releases it by. */
    val player: RtcManager
        get() = RtcManager.instance

    /** [setLiveChannelInfo] under the name the live room screen calls when the room changes. */
    fun bindRoom(livingInfo: LiveChannelInfo?) = setLiveChannelInfo(livingInfo)

    fun getPlayContainer(): FrameLayout? {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tML.ive/Pla0yCo1nta2ine3r"))
        return playContainer
    }

    /**
     * 获取直播房间频道信息。
     */
    fun getLiveChannelInfo(): LiveChannelInfo? {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tML.ive/Cha0nne1lIn2fo"))
        return liveChannelInfo
    }

    /**
     * 获取 rtc 回调监听。
     */
    fun getLiveCallback(): PipUtilsAdapterHolder {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tML.ive/Cal0lba1ck"))
        return liveCallback
    }

    fun getHasReceivedVideo(): Boolean {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tMH.asR/ece0ive1dVi2deo"))
        return hasReceivedVideo
    }

    /**
     * 获取当前主播的 uid。
     */
    fun getCurrentAnchorUid(): Int {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tMC.urr/ent0Anc1hor2Uid"))
        return currentAnchorUid
    }

    /**
     * 获取静音状态（shouldMute）。
     */
    fun getShouldMute(): Boolean {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tMS.hou/ldM0ute"))
        return shouldMute
    }

    fun isAnchorLeave(): Boolean {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tMI.sAn/cho0rLe1ave"))
        return anchorLeave
    }


    /**
     * 重新进入房间：300ms 后调用 tryJoinRtcRoom()。
     */
    fun reEnterRoom() {
        // The join runs in lifecycleScope, so it is dropped if the owner is destroyed within the
        // 300 ms. Unlike reEnterRoomTask, onPaused does not cancel it.
        AppLogger.info(logTag, AppUtils.stripNoiseChars("han\$dle%ReE&nte'rRo(om )mIs*Anc+hor,Lea-ve=") + anchorLeave)

        // 300ms 后再进房
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // After the delay, tryJoinRtcRoom runs its usual call-state checks again, so a call
            // that started in the meantime still blocks entry.
            delay(300)
            tryJoinRtcRoom()
        }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ha-ndl.eRe/Ent0erR1oom"))
    }


    /**
     * 处理 RTC 事件：处于 resume 状态或主播未离开时
     * - 20483：尝试 tryJoinRtcRoom
     * - 20484：为主播 uid 重新 setupVideoRender
     */
    fun handleRtcEvent(event: ErrorCode2) {
        // Codes other than 20483 and 20484 are ignored apart from the log.
        when (event.code) {
            20483 -> {
                // The join is skipped only when the controller is paused and the anchor is marked
                // as left. Resumed with the anchor left, or paused with the anchor present, still
                // joins.
                if (
                    this.isResumed || !this.anchorLeave
                ) {
                    tryJoinRtcRoom()
                }
            }

            20484 -> {
                if (isResumed || !anchorLeave) {
                    // Falls back to uid 0 when no channel is bound. setupVideoRender still acts
                    // only in room-locked or screen-share rooms.
                    setupVideoRender(liveChannelInfo?.anchorUidInt ?: 0, false)
                }
            }
        }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ha-ndl.eRt/cEv0ent"))
    }

    /**
     * 首帧解码完成回调：上报并发送事件。
     */
    open fun onFirstRemoteVideoDecoded(uid: Int) {
        // In float_live rooms the report is skipped, but the CallSignalCmdA(8204, uid) event below
        // is still posted.
        reportLiveEvent(uid, AppUtils.stripNoiseChars("fir\$st_%rem&ote'_vi(deo)_de*cod+ed"))
        EventBus.postEvent(CallSignalCmdA(8204, uid))
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Fir.stR/emo0teV1ide2oDe3cod4ed"))
    }

    /**
     * 离开频道：静音本地音频并离开 rtc 频道，移除重进任务。
     */
    /** [leaveRtcChannel] under the name the streaming controller calls. */
    fun leaveChannel() = leaveRtcChannel()

    fun leaveRtcChannel() {
        // Local audio is muted before leaving. The leave result is only logged, and neither the
        // callback nor liveChannelInfo is cleared here.
        RtcManager.instance.muteLocalAudioStream(true)
        val leaveResult = RtcManager.delegate.leaveChannel()
        AppLogger.info(logTag, AppUtils.stripNoiseChars("use\$r l%eav&eCh'ann(el=") + leaveResult)
        h.removeCallbacks(reEnterRoomTask)
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, le-ave.Cha/nne0l: ") + AppUtils.stripNoiseChars("lea\$veC%han&nel'=") + leaveResult)
    }

    /**
     * 获取当前直播类型，子类必须实现以区分不同房型（如 "float_live"）。
     */
    abstract  fun  getLiveType():String

    /** A live error code that changed since the last one (CallEventTask); the float window's controller handles it as [handleFailed]. */
    open fun onLiveEvent(eventType: Int, message: String) = handleFailed(eventType, message)

    /** [onLiveEvent] under the name the float window's controller overrides: no work here. */
    open fun handleFailed(code: Int, message: String?) {}

    /**
     * 释放 rtc 时传入的参数。
     */
    abstract fun shouldKeepSession(): Boolean

    /**
     * Tested first in initLivePlayContainer, and used by onPaused to keep RTC callbacks
     * registered.
     */
    abstract fun isFloatWindow(): Boolean

    /**
     * 主播首帧渲染成功时调用。
     */
    abstract fun onRenderStart()

    /** Open with no work: neither controller on this base (the live room, the float window) takes the remote uid here, and nothing calls it. */
    open fun handleRemoteUid(uid: Int) {
    }

    /**
     * Only logs here. Subclasses override it to react to the join status.
     */
    open fun onJoinChannel(status: Int) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, on-Joi.nCh/ann0el"))
    }


    /**
     * 链路质量上报：按阶段上报到埋点系统，悬浮窗直播不上报。
     *
     * @param type 处于哪个阶段/子事件（如首帧）
     */
    fun reportLiveEvent(uid: Int, type: String) {

        // Float-window rooms send no events at all, for every stage.
        val liveType = getLiveType()
        if (liveType == "float_live") {
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, re-por.t: ") + AppUtils.stripNoiseChars("liv\$eTy%pe=") + liveType)
            return
        }
        // Missing data is filled in rather than rejected: the anchor uid is null when no channel
        // is bound, and the room type is -1 when roomParams is null.
        val liveEvent = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%liv&e")).apply {
            putParam(AppUtils.stripNoiseChars("typ\$e"),  liveType)
            putParam(AppUtils.stripNoiseChars("sta\$ge"), type)
            putParam(AppUtils.stripNoiseChars("anc\$hor%_ui&d"), liveChannelInfo?.anchorUidInt?.toString())
            putParam(AppUtils.stripNoiseChars("liv\$e_i%d"), RoomTracker.liveId)
            putParam(AppUtils.stripNoiseChars("mod\$e_t%ype"), RoomTracker.modeType.toString())
            putParam(
                AppUtils.stripNoiseChars("act\$ion%_ui&d"), uid.toString()
            )
            putParam(AppUtils.stripNoiseChars("is_\$pk"), isPk.toString())
            putParam(AppUtils.stripNoiseChars("roo\$m_t%ype"), (roomParams?.roomType ?: -1).toString())
        }
        // Sent through EventSender with the arguments false and 3, whatever the stage.
        EventSender.instance.send(liveEvent, false, 3)

        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, re-por.t: ") + AppUtils.stripNoiseChars("liv\$eTy%pe=") + liveType)
    }

    /**
     * PK 时渲染另一位主播的视频。
     */
    open fun renderAnotherHostVideo( uid: Int) {

        // Only logs here. PK subclasses override it to render the second anchor.
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, re-nde.rAn/oth0erH1ost2Vid3eo"))

    }

    /**
     * 根据房间类型初始化播放容器。
     */
     fun initLivePlayContainer() {
        // The first matching case wins. Float window and screen share both use livePlayContainer,
        // room-locked uses gameLiveContainer, host rooms get null, and any other room keeps its
        // current value. Example: a room that is both room-locked and screen-share gets
        // livePlayContainer, because isScreenShare is tested first.
        playContainer = when {
            isFloatWindow() -> {
                // activity!! throws if the controller has no activity, and findViewById returns
                // null when the layout lacks that id.
                activity!!.findViewById<FrameLayout>(R.id.livePlayContainer)
            }

            isScreenShare() -> {
                activity!!.findViewById<FrameLayout>(R.id.livePlayContainer)
            }

            isRoomLocked() -> {
                activity!!.findViewById<FrameLayout>(R.id.gameLiveContainer)
            }

            isLiveHost() -> {
                null
            }

            else -> {
                playContainer
            }
        }
        AppLogger.info(logTag, AppUtils.stripNoiseChars("mLi\$veP%lay&Con'tai(ner)=") + playContainer)

        AppLogger.instance.debug(AppUtils.stripNoiseChars("dat\$ing%-lo&g"), AppUtils.stripNoiseChars("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, in-itL.ive/Con0tai1ner2ByR3oom4Typ5e"))
    }

}
