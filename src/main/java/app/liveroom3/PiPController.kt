/*
 * Moves a live-room screen into and out of Android picture-in-picture. It decides when entry is
 * allowed, builds the PiP parameters, and rearranges the player views (their elevation, and which
 * container holds the video render view) so the remote video stays visible in the small window.
 * Event-bus subscribers take coded status events that start entry, toggle the cover overlay or
 * open a PiP settings dialog. Listeners must be registered before entry, which bindView and
 * enterPip both make sure of. Companion fields hold process-wide PiP and floating-room state,
 * which FloatLauncher.openFloat and other screens read.
 */
package app.liveroom3

import app.liveroom3.LiveRoomController as DnsProviderEntry

import app.liveroom3.ReportPipStatusHandler as BannerFragment

import analytics.params.EventParams
import app.live.api.LiveApiService
import app.liveroom.activity.LiveRoomActivity
import app.call.report.CallStateManager
import app.util5.BooleanHolder
import app.util5.LambdaWrapper
import com.beltevik.lib.images.LayoutInflaters as InflaterProvider
import app.util3.AppLogger
import common.AppStatus
import app.util3.RecorderUtils
import compat.PipParamsCompat
import compat.PipSourceCompat
import app.live2.BaseLiveController
import coroutines.DispatchersHolder
import app.anim.DisplayInfo
import app.eventbus.EventBusHelper
import app.eventbus.RegisterEventBus as RegisterEvents
import org.greenrobot.eventbus.Subscribe
import app.evromex.CodedStatus
import app.chat.floatwindow.DialogManager
import app.chat.floatwindow.FloatWindowManager
import app.chat.floatwindow.GlobalLiveParamModel
import chat.room.ui.GiftUiState as RoomGameFragment
import app.imageload.ImageLoader
import app.ui.listeners.ModeClickListener
import app.live.model2.LiveModelType
import app.live.model2.MuteSoundInfo
import app.network.ServiceCache
import app.registry.OverlayRegistry
import live.room.model.CallSignalCmdA
import app.event2.StatusFlag
import report.EventReporter
import request.RequestRunner
import app.live.rtc.RtcManager
import app.dispatch2.TaskRunner2
import text.AppUtils
import app.diagnostics.ActivityUtils
import app.misc.dpToPx
import app.misc.setInvisible
import app.misc.setVisible
import analytics.params.FileStringUtils as MiscCallbacks
import analytics.params.ParamHelper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.TicketEntity
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import io.agora.rtc2.video.VideoCanvas
import org.greenrobot.eventbus.ThreadMode
import android.animation.ObjectAnimator
import android.app.Dialog
import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import android.view.Gravity
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.appcompat.widget.wB_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.lifecycle.LifecycleOwner

/**
 * 画中画控制器：负责 PiP 模式切换、PK 视图调整及渲染刷新
 */
@RegisterEvents
class PiPController(
    root: View,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(root, lifecycleOwner, false) {

    /**
     * View references filled by findViews, which applyPipLayout calls on first PiP entry. They
     * stay null until then, so every use goes through a safe call.
     */
    var rootPlayerView: ConstraintLayout? = null
    var pkRoomContainer: FrameLayout? = null
    var livePlayContainer: FrameLayout? = null
    var doubleLinkContainer: LinearLayout? = null
    var hostLinkStub: ViewStub? = null
    var videoContainer: View? = null
    var coverImage: ImageView? = null
    var pipStubView: View? = null
    /**
     * Created once in bindView on the inflated PiP stub. Its stubRoot is shown while in PiP.
     */
    var loadingHolder: LoadingCoverPresenter? = null

    /**
     * Posted 150 ms after a PiP exit by onPipEnterChanged(false). It is removed on every PiP
     * change and in onRelease, so re-entering within 150 ms cancels the pending run.
     */
    val hideRunnable = wB_2(this, 5)
    /**
     * Guards registerListeners so listener and observer registration happens once per instance.
     */
    var listenersAttached = false
    /**
     * The JvmName renames the generated setter, which would otherwise clash on the JVM with the
     * setOverlayVisible(Boolean) method below. While true, PiP entry and payment events leave the
     * cover image as it is.
     */
    @set:JvmName("setOverlayVisibleValue") var overlayVisible = false
    var pipRequested = false
    /** Set when the screen pauses into PiP, cleared on resume: the lifecycle observer's flag (LifecycleStateObserver). */
    @JvmField var pipFlag = false
    var pipEndText: TextView? = null
    /**
     * When true, tryAutoEnterPip sets pendingPip and posts its events even outside PiP. onRelease
     * clears it.
     */
    @JvmField var hostLinkActive = false
    /**
     * Only the dialog built by the latest 4144 event is kept, so code 4111 can dismiss only that
     * one.
     */
    var settingsDialog: Dialog? = null
    /**
     * Kept as fields so the same instances can be removed before re-adding and detached in
     * onRelease.
     */
    val pipModeListener = PipStateListener(this)
    val lifecycleObserver2 = LifecycleStateObserver(this)

    override fun bindView(root: View) {
        // Clears the companion-wide pipPending flag each time a room view binds.
        pipPending = false
        // A ViewStub can be inflated only once, so inflation and the lookups that depend on it run
        // only while pipStubView is still null.
        if(pipStubView== null){
            val inflated = root.findViewById<ViewStub>(R.id.stubPiP).inflate()
            pipEndText = activity.findViewById(R.id.tvPiPEnd)
            coverImage = activity.findViewById(R.id.ivPiPCover)
            loadingHolder = LoadingCoverPresenter(inflated, this.activity,R.id.viewStubPiPLoading).also { it.attach() }
            pipStubView = inflated
        }
        registerListeners()
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"), AppUtils.stripNoiseChars("che\$ckE%nte&rPi'P ")+roomParams?.getPipMode())
        // PiP mode 1 in the room params asks for PiP on arrival, and only on Android 8.0+, where
        // the PiP API exists. The mode is reset to 0 first so a later bind does not repeat it.
        // Entry is posted 100 ms later with finish=true, so a refused entry restores the room
        // layout.
        if(roomParams?.getPipMode() == 1 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            roomParams?.setPipMode(0)
            mainHandler.postDelayed({
                enterPip(true)
            },100)
        }
    }

    override fun onAppStateCheck() {
        val logger = AppLogger.instance
        logger.debug(
            AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
            AppUtils.stripNoiseChars("che\$ckA%ppI&nFr'ont( ") + AppStatus.isVisible + "  " + AppStatus.isStarted
        )
        // When AppStatus reports the app as started but not visible, a room that is still alive is
        // closed. This applies only if the screen is in the RTC channel or locked.
        if (!AppStatus.isVisible && AppStatus.isStarted) {
            if (!activity.isFinishing && !activity.isDestroyed && (isInRoom() || isRoomLocked())) {
                // The RTC engine is released before the activity finishes.
                RtcManager.release(true)
                activity.finish()
                logger.debug(
                    AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                    AppUtils.stripNoiseChars("act\$ivi%ty &not' in( fr)ont*,cl+ose")
                )
            }
        }
    }

    override fun onRelease() {
        // pipActive is companion-level, so clearing it here makes state and roomId report false to
        // every reader.
        pipActive = false
        hostLinkActive = false
        activity.removeOnPictureInPictureModeChangedListener(pipModeListener)
        mainHandler.removeCallbacks(hideRunnable)
    }

    /**
     * 切换 PiP 布局：移除背景并修改 PK 视图
     */
    fun applyPipLayout(inPip: Boolean) {
        // In PK rooms the anchor's video is rebound into livePlayContainer on entry. If findViews
        // has not run yet, livePlayContainer is null and nothing is bound.
        if (inPip && (roomType == LiveModelType.PK_LIVE || isPk)) {
            bindRemoteVideo(livePlayContainer)
        }
        rootPlayerView?.background = null
        if (inPip && videoContainer == null ) {
            findViews()
        }
        // In PiP, the PK container and host-link stub drop to elevation -1 and the video container
        // rises to 1, so the video draws above them. Outside PiP all three return to 0.
        pkRoomContainer?.let { it.elevation = if (inPip) -1f else 0f }
        videoContainer?.let { it.elevation = if (inPip) 1f else 0f }
        hostLinkStub?.let { it.elevation = if (inPip) -1f else 0f }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"), AppUtils.stripNoiseChars("mod\$ify%Pla&yEl'eva(tio)n  ")+rootPlayerView+" "+inPip)
        setDoubleLinkElevation(inPip)
        // In a locked room, the render view travels between containers. On entry it moves from the
        // game container into livePlayContainer. On exit it moves back, and the remote video is
        // rebound to the game container.
        if(isRoomLocked()){
            if(inPip){
                val game = findGameContainer()
                if(game != null){
                    val view = findPipStubView(game)
                    if(view != null){
                        livePlayContainer?.addView(view)
                    }
                }
            }else{
                // findPipStubView detaches the view from its old parent first, because addView
                // throws for a view that already has a parent.
                val view = findPipStubView(livePlayContainer)
                if(view != null){
                    val game = findGameContainer()
                    if(game != null){
                        game.addView(view)
                        bindRemoteVideo(game)
                    }
                }
            }
        }
        pipStubView?.setInvisible(inPip)
        loadingHolder?.stubRoot?.setVisible(inPip)
    }

    /**
     * 请求进入 PiP 模式
     */
    fun enterPip(finish : Boolean) {
        try {
            // Entry needs several conditions: no active call, PiP enabled for the current mode, a
            // viewer rather than the host, and API 26+. Otherwise only the log after this block
            // runs.
            if(!CallStateManager.getInstance().isInCall()){
                if (PipUtils.isPipEnabled(activity,getMode()) && !isLiveHost() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Makes sure the mode-change listener and lifecycle observer are attached
                    // before the system switches modes.
                    if (!listenersAttached) registerListeners()
                    val logger = AppLogger.instance
                    logger.debug(
                        AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                        AppUtils.stripNoiseChars("pip\$ ") + getMode()
                    )
                    // The PiP layout is applied before the system is asked. A refused request
                    // (success false) is therefore undone through exitPipCleanup.
                    onPipEnterChanged(true)
                    // buildPipParams also stores the params on the activity. The call returns
                    // false when the system does not enter PiP.
                    val success = activity.enterPictureInPictureMode(buildPipParams())
                    logger.debug(
                        AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                        AppUtils.stripNoiseChars("pip\$ re%sul&t ") + success
                    )

                    // Both outcomes go through exitPipCleanup: success dismisses dialogs, failure
                    // restores the layout. The return skips the log below.
                    exitPipCleanup(success, finish)
                    return
                }
            }
            AppLogger.instance.debug(
                AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                AppUtils.stripNoiseChars("in \$cal%lin&g")
            )
        } catch (err: Exception) {
            AppLogger.instance.debug(
                AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                AppUtils.stripNoiseChars("pip\$ er%ror& ") + err
            )
            // Any exception, including the platform rejecting the params, counts as a failed
            // entry, so the layout is restored the same way.
            exitPipCleanup(false, finish)
        }
    }


    fun tryAutoEnterPip() {
        // If already in PiP, autoPip is set and codes 4154 and 4142 are posted. Otherwise the same
        // two codes are posted only while a host link is active, with pendingPip set instead. In
        // all other cases nothing happens.
        if (PipUtils.isInPipMode(activity)) {
            autoPip = true
            EventBusHelper.post(CodedStatus(4154, null))
            EventBusHelper.post(CodedStatus(4142, null))
            return
        }
        if (hostLinkActive) {
            pendingPip = true
            EventBusHelper.post(CodedStatus(4154, null))
            EventBusHelper.post(CodedStatus(4142, null))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: BooleanHolder) {
        // Only a true flag leads to automatic entry; false is ignored.
        if (event.flag) {
            tryAutoEnterPip()
        }
    }


    /**
     * 处理事件总线消息，控制 PiP 进入或悬浮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        // Code 4148 only matters while in PiP. An elevation of -1 on the host-link stub means the
        // PiP layout is in place, so the double-link container is pushed back again and the video
        // rebound. A null stub skips that step.
        if (event.code == 4148) {
            val inPip = PipUtils.isInPipMode(activity)
            if (inPip) {
                val currentElevation = hostLinkStub?.elevation
                if (currentElevation == -1f) {
                    setDoubleLinkElevation(true)
                }
                bindRemoteVideo(livePlayContainer)
            }
            return
        }
        if (event.code == 4182) {
            tryAutoEnterPip()
            return
        }
        if (event.code == 4192) {
            val logId = event.data
            // The cover is shown only when the payload is a TicketEntity whose liveId matches the
            // current room. Any other payload is ignored.
            if (logId is TicketEntity && logId.liveId == viewModel.roomInfo.value?.getLiveId()) {
                coverImage?.setVisible(true)
            }
            return
        }
        when (event.code) {
            4098, 4112 -> {
                setOverlayVisible(false)
            }

            4109 -> {
                setOverlayVisible(true)
            }

            4110 -> {
                enterPip(false)
            }

            4111 -> {
                val currentDialog = settingsDialog
                if (currentDialog?.isShowing == true) {
                    currentDialog.dismiss()
                }
            }
            4144 -> {
                // A new dialog is built on every 4144 event. It replaces settingsDialog without
                // dismissing an earlier one.
                val dialogView = InflaterProvider.get(activity)
                    .inflate(R.layout.dialog_pip_setting, null)
                val dialog = Dialog(activity,R.style.CenterDialog)
                settingsDialog = dialog
                dialog.setContentView(dialogView)
                val switchView = dialogView.findViewById<ImageView>(R.id.iv_switch)
                val containerView = dialogView.findViewById<View>(R.id.container)
                containerView.setOnClickListener(ModeClickListener(2))
                val dialogContainer = dialogView.findViewById<View>(R.id.fr_container)
                dialogContainer.setOnClickListener(
                    CloseSettingsClickListener(
                        dialogContainer,
                        dialog,
                        this
                    )
                )
                // The switch icon reflects the current enabled state for this mode, read again on
                // each open.
                switchView.setImageResource(if (PipUtils.isPipEnabled(activity,getMode())) R.mipmap.ic_setting_open else R.mipmap.ic_setting_close)
                switchView.setOnClickListener(PipSettingClickListener(switchView, this, dialog, switchView))
                dialog.setCanceledOnTouchOutside(true)
                val window = dialog.window
                if (window != null) {
                    // Slide-in offset: the container animates from 156 dp below its place to 0
                    // over 150 ms.
                    val translationY = dpToPx(156)
                    window.setGravity(Gravity.BOTTOM)
                    window.setBackgroundDrawableResource(R.color.transparent)
                    // Assigning flags replaces every existing window flag with
                    // FLAG_NOT_TOUCH_MODAL alone.
                    val attributes = window.attributes.apply {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    }
                    dialog.window?.setAttributes(attributes)
                    // The event is reported and the dialog shown only while the activity is
                    // usable. Otherwise the dialog is built but never shown.
                    if (!ActivityUtils.isUnavailable(activity)) {
                        val params = EventParams(AppUtils.stripNoiseChars("liv\$e_m%ore&_mi'nim(ize"))
                        ParamHelper.putPair(
                            "eve\$nt_%act&ion",
                            params,
                            AppUtils.stripNoiseChars("set\$tin%g"),
                            "roo\$m_t%ype",
                            (roomParams?.getRoomType() ?: -1).toString()
                        )
                        ParamHelper.putPair(
                            "typ\$e",
                            params,
                            AppUtils.stripNoiseChars("sho\$w"),
                            "mod\$e_t%ype",
                            roomParams?.let { MiscCallbacks.getRoomIdString(it) } ?: AppUtils.stripNoiseChars("")
                        )
                        EventReporter.report(params, false, 3)
                        dialog.show()
                        ObjectAnimator.ofFloat(
                            containerView,
                            View.TRANSLATION_Y,
                            translationY.toFloat(),
                            0f
                        ).setDuration(150).start()
                    }
                }
            }


            // The payload is used as the finish flag. A null or non-Boolean payload gives false,
            // so a failed entry does not restore the room layout.
            4145, 4146 -> {
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                    AppUtils.stripNoiseChars("liv\$eRo%omE&ven't ") + event.code
                )
                enterPip(event.data as? Boolean ?: false)
            }
        }

    }

    fun bindRemoteVideo(parent: FrameLayout?) {
        // The anchor uid falls back to 0 when the room params are missing.
        val uid = roomParams?.getAnchorUidAsInt()?:0
        parent?.let { container ->
            if (container.childCount > 0) {
                // The first TextureView or SurfaceView child is reused as the canvas, in hidden
                // render mode, which fills the view and crops the overflow. The method returns
                // after the first match.
                container.forEach { child ->
                    if (child is TextureView || child is SurfaceView) {
                        val hd = RtcManager.delegate
                            .setupRemoteVideo(VideoCanvas(child, VideoCanvas.RENDER_MODE_HIDDEN, uid))
                        AppLogger.info(
                            AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                            AppUtils.stripNoiseChars("fre\$sh %can&vas' re(sul)t=")+hd
                        )
                        return
                    }
                }
            }
            // An empty container, or one with no render child, is handed as a whole to
            // setRemoteVideoRender.
            val re = RtcManager.delegate.setRemoteVideoRender(uid, container, false)
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                AppUtils.stripNoiseChars("pip\$ ha%ndl&eVi'deo(Ui )anc*hor+Uid,=") + uid + AppUtils.stripNoiseChars(" re\$sul%t=") + re
            )
        }
    }

    fun findGameContainer(): FrameLayout? {
        // Only the activity's top-level fragments are searched. The first RoomGameFragment wins.
        // The result is null if that fragment has no view yet.
        val fragments = activity.supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is RoomGameFragment) {
                return fragment.view?.findViewById(R.id.gameLiveContainer)
            }
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun partyRoomEvent(event: LambdaWrapper) {
        // Code 77838 copies the muted state into the floating-room snapshot. Other payload types,
        // or a null floatRoom, change nothing.
        if (event.code == 77838) {
            val newData = event.data as? MuteSoundInfo ?: return
            floatRoom?.muteSound = newData.muted
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: StatusFlag) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"), AppUtils.stripNoiseChars("tot\$alP%urc&has'eTi(mes) = ")+event.level)
        // After a payment the cover is hidden unless the overlay is showing.
        if(event.isPaid()){
            if(!overlayVisible){
                coverImage?.setVisible(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pkRoomEvent(event: CallSignalCmdA){
        if(event.code == 8206){
            // postValue lets this run safely off the main thread, though the subscriber is
            // delivered on MAIN.
            loadingHolder?.viewModel?.isAdmin?.postValue(false)
        }
    }

    /** PiP 模式参数 */
    fun buildPipParams(): PictureInPictureParams {
        // The ratio is taken from the screen size; for example, 1080×2340 gives Rational(1080,
        // 2340). Android rejects ratios outside its PiP limits by throwing. enterPip catches that
        // and treats it as failure.
        val ratio = Rational(DisplayInfo.screenWidth, DisplayInfo.screenHeight)
        // The rect stays empty when rootPlayerView is null or not on screen.
        val bounds = Rect().also { rootPlayerView?.getGlobalVisibleRect(it) }
        val builder = PipParamsCompat.newBuilder()
            .setAspectRatio(ratio)
        // The source-rect hint is applied only on Android 12 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PipSourceCompat.applySourceRect(RecorderUtils.asBuilder(builder), bounds)
        }
        // Also set on the activity, so a system-started entry uses the same params.
        return builder.build().also { activity.setPictureInPictureParams(it) }
    }

    fun registerListeners(){
        if (listenersAttached) return
        listenersAttached = true
        findViews()
        // Removing before adding keeps a single registration even if the same listener or observer
        // is already attached.
        activity.removeOnPictureInPictureModeChangedListener(pipModeListener)
        activity.addOnPictureInPictureModeChangedListener(pipModeListener)
        activity.lifecycle.removeObserver(lifecycleObserver2)
        activity.lifecycle.addObserver(lifecycleObserver2)
    }


    /** 当 PiP 模式变化时调整布局与封面显隐 */
    fun onPipEnterChanged(enter: Boolean) {
        AppLogger.instance.debug(
            AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
            AppUtils.stripNoiseChars("pip\$Ent%er ") + enter
        )
        // A pending hide is cancelled first, so entering right after an exit is not undone by it.
        mainHandler.removeCallbacks(hideRunnable)
        if (enter) {
            applyPipLayout(true)
            // When entering, the cover follows isPipAllowed unless the overlay already controls
            // it.
            if (!overlayVisible) coverImage?.setVisible(isPipAllowed())
        } else {
            mainHandler.postDelayed(hideRunnable, 150)
        }
    }

    fun findViews(){
        // Only videoContainer and rootPlayerView are looked up in the whole activity. The rest are
        // looked up under rootPlayerView, so they stay null when it is missing.
        videoContainer = activity.findViewById(R.id.flVideoContainer)
        rootPlayerView = activity.findViewById(R.id.rootPlayerView)
        pkRoomContainer = rootPlayerView?.findViewById(R.id.pkRoomContainer)
        livePlayContainer = rootPlayerView?.findViewById(R.id.livePlayContainer)
        hostLinkStub = rootPlayerView?.findViewById(R.id.viewStubHostLinkContainer)
    }

    /**
     * 进入 PiP 后关闭弹窗，失败时恢复 UI。
     */
    fun exitPipCleanup(enteredPiP: Boolean, finish: Boolean) {
        // On success every tracked dialog is dismissed. An exception while iterating is only
        // logged, and fragment dismissal and list clearing still run.
        if (enteredPiP) {
            val dialogs = DialogManager.dialogs
            try {
                for (dialog in dialogs) {
                    dialog.dismiss()
                }
            } catch (err: Exception) {
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    AppUtils.stripNoiseChars("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + err
                )
            }
            DialogManager.dismissFragments(activity.supportFragmentManager.fragments)
            dialogs.clear()
        } else {
            // On failure with finish set, the room layout is restored through
            // applyRoomLayout(true, false), but only on a LiveRoomActivity. The hide is scheduled
            // either way.
            if(finish){
                (activity as? LiveRoomActivity) ?.applyRoomLayout(true,false)
            }
            onPipEnterChanged(false)
        }
    }

    /**
     * 设置连麦容器的 elevation
     */
    fun setDoubleLinkElevation(isPip: Boolean) {
        // Looked up from the activity on first use.
        if (doubleLinkContainer == null)  doubleLinkContainer = activity.findViewById<LinearLayout>(R.id.rootDoubleLinkContainer)
        // Entering when it is already at -1 returns early; otherwise it is -1 in PiP and 0
        // outside.
        if (isPip && doubleLinkContainer?.elevation == -1f) return
        doubleLinkContainer?.let { it.elevation = if (isPip) -1f else 0f }
    }

    /**
     * Drives the flag and both views together, so the cover and end text always share one
     * visibility.
     */
    fun setOverlayVisible(visible: Boolean) {
        overlayVisible = visible
        pipEndText?.setVisible(visible)
        coverImage?.setVisible(visible)
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        // Stores the live id and a floating-room snapshot in the companion, so openFloat can use
        // them after this screen is gone. Missing ids fall back to empty, and a missing room type
        // to -1.
        liveId = info.getLiveId() ?: AppUtils.stripNoiseChars("")
        floatRoom = GlobalLiveParamModel(
            roomParams?.getRoomId() ?: AppUtils.stripNoiseChars(""),
            roomParams?.getRoomType() ?: -1,
            info
        )
        // The overlay is reset to hidden for each new room info.
        setOverlayVisible(false)
        val cover = info.getCover()
        // The cover is loaded only when the URL is non-empty, with the default list cover as
        // placeholder.
        if (cover.length > 0) {
            coverImage?.let {
                ImageLoader.load(activity, it, cover, R.mipmap.bg_cover_list_default)
            }
        }
        if (!overlayVisible && isPipAllowed()) {
            // The cover is shown right away if PiP is already on or was marked automatic.
            if (PipUtils.isInPipMode(activity) || autoPip) {
                coverImage?.setVisible(true)
            }
        }
    }

    /** Whether the room's RTC channel is joined, as the background check closes the room by. */
    fun isInRoom(): Boolean = RtcManager.inChannel

    //画中画时是否显示封面
    fun isPipAllowed(): Boolean = when {
        // For example, a video room that is not linking gives true, and a private room gives true
        // whatever its link state. Every other room gives false, so no cover is shown there.
        viewModel.isVideoRoom() && !viewModel.linkState.isLinking.value -> true
        viewModel.isPrivateRoom -> true
        else -> false
    }

    class FloatLauncher {
        companion object {
            /** 打开悬浮窗 */
            @JvmStatic
            fun openFloat() {
                val logger = AppLogger.instance
                logger.debug(
                    AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                    AppUtils.stripNoiseChars("ope\$nFl%oat")
                )
                // Code 4157 is posted and floatOpened set before the room is checked, so both
                // happen even when floatRoom is null.
                EventBusHelper.post(CodedStatus(4157, null))
                floatOpened = true
                val room = floatRoom
                if(room != null) {
                    val roomInfo = room.roomInfo
                    // The stored live id overrides the snapshot's live id when non-empty.
                    if (liveId.isNotEmpty() && roomInfo != null) {
                        roomInfo.liveId = liveId
                    }
                    FloatWindowManager.floatVisible = true
                    AppLogger.info(
                        AppUtils.stripNoiseChars("xhs\$-Ag%ora&Flo'atU(til"),
                        AppUtils.stripNoiseChars("ope\$nAp%pFl&oat")
                    )
                    val tagView = OverlayRegistry.find(AppUtils.stripNoiseChars("tag\$_fl%oat&_pi'p"))
                    // If the tagged floating view is already showing, only a log is written.
                    // Otherwise the event is reported and the floating window manager is pointed
                    // at this room.
                    if (tagView != null && tagView.isShowing()) {
                        logger.debug(
                            AppUtils.stripNoiseChars("xhs\$-Ag%ora&Flo'atU(til"),
                            AppUtils.stripNoiseChars("flo\$at %vie&w i's s(how) ") + FloatWindowManager.currentRoom?.roomInfo?.getLiveId() + "=" + roomInfo?.getLiveId()
                        )
                    } else {
                        val params = EventParams(AppUtils.stripNoiseChars("liv\$e_m%ore&_mi'nim(ize"))
                        ParamHelper.putPair(
                            "eve\$nt_%act&ion",
                            params,
                            AppUtils.stripNoiseChars("pip"),
                            "roo\$m_t%ype",
                            room.roomType.toString()
                        )
                        ParamHelper.putPair(
                            "typ\$e",
                            params,
                            AppUtils.stripNoiseChars("sho\$w"),
                            "mod\$e_t%ype",
                            (roomInfo?.getModeType() ?: RoomModeType.MODE_NONE).toString()
                        )
                        EventReporter.report(params, false, 3)
                        FloatWindowManager.currentRoom = room
                        // The report callback is a DnsProviderEntry with enabled set to true.
                        FloatWindowManager.reportCallback = DnsProviderEntry(AppUtils.stripNoiseChars("sce\$ne_%pip")).also { it.enabled = true }
                        FloatWindowManager.uiHandler.post(TaskRunner2(room, 6))
                        // currentRoom was just set to room, so this enters with the snapshot's
                        // live id.
                        FloatWindowManager.handleEnterRoom(FloatWindowManager.currentRoom?.roomInfo?.getLiveId(), true)
                    }
                    logger.debug(
                        AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"),
                        AppUtils.stripNoiseChars("ope\$nFl%oat& li'veI(d=") + roomInfo?.getLiveId() + AppUtils.stripNoiseChars(" ro\$omT%ype&=") + roomInfo?.getRoomType()
                    )
                }
            }
        }
    }
    companion object{
        /**
         * Volatile, so reads from other threads see the latest value.
         */
        @Volatile @JvmField var pipActive = false
        @JvmField var pipPending = false
        @JvmField var autoPip = false
        var floatRoom: GlobalLiveParamModel? = null
        var liveId = AppUtils.stripNoiseChars("")
        @JvmField var pendingPip = false
        var floatOpened = false

        /** Whether PiP is showing, under the names the pay page reports read it by (their pip_show value). */
        val state: Boolean get() = pipActive
        /**
         * Both getters return pipActive, so they can never differ.
         */
        val roomId: Boolean get() = pipActive

        /** 取出容器中的视频渲染 View 并将其移出容器 */
        @JvmStatic
        fun findPipStubView(parent : FrameLayout?): View? {
            if (parent != null && parent.childCount > 0) {
                // Iterating over a copied list lets the view be removed without disturbing the
                // iteration. Only the first render view is taken; if there is none, the result is
                // null.
                for (view in parent.children.toList()) {
                    if (view !is TextureView && view !is SurfaceView) continue
                    parent.removeView(view)
                    return view
                }
            }
            return null
        }

        @JvmStatic
        fun sendRoomAction(roomId: String?, enter: Boolean) {
            // A null roomId sends no request. The enter flag picks which action string goes to
            // updateSmallWindow.
            roomId?.let { id ->
                oq.bz(
                    if (enter) ServiceCache.getService(LiveApiService::class.java,true, true).updateSmallWindow(id,
                        AppUtils.stripNoiseChars("ent\$er")
                    )
                    else ServiceCache.getService(LiveApiService::class.java,true, true).updateSmallWindow(id, AppUtils.stripNoiseChars("lea\$ve"))
                ).run {
                    // Both observers get the same enter flag. The request then runs on the
                    // scheduler from DispatchersHolder.
                    onNext.observe(null, BannerFragment(enter))
                    onReport.observe(null, ReportStatusFunction(enter))
                    RequestRunner.execute(this, DispatchersHolder.scheduler())
                }
            }
        }
    }
}
