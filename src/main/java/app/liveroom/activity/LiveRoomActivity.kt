/*
 * Runs a live room screen on top of an inherited room activity. It enters the room after creation,
 * builds the room's UI controllers when views are set up, and then reacts to bus events, lifecycle
 * callbacks and new intents. Room data moves through the inherited roomParams and roomViewModel,
 * and roomInfo updates create the info panel and retag the room type view. Most exits go through
 * leaveRoom or exitRoom(false). A kick that arrives while CallManager reports busy is parked in
 * pendingResult and replayed later from onResume, or when a private call ends with no call busy.
 */
package app.liveroom.activity

import user.UserManager
import analytics.Tracker
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.liveroom2.LiveRoomActivity as BaseLiveRoomActivity
import configstore.PipConfigHolder as RoomSettings
import app.eventbus.RegisterEventBus
import app.eventbus.EventBus as RoomEventBus
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import app.call.report.CallStateManager as CallManager
import app.util5.BooleanHolder as PrivateCallEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.repository.ILiveServiceImpl
import chat.beltevik.videocall.msg.nimsdk.customcmd.KickOutRoomCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.KickOutThemePartyRoomCmd
import com.beltevik.lib.appjoint.AppJoint
import app.util3.AppLogger
import res.ResUtils
import app.util3.ToastUtils
import app.util3.UserConfigStore as UserConfigHelper
import config.RoomTypeConfig
import app.analytics4.ControllerRegistry
import app.analytics4.RoomTracker
import android.app.Dialog as CommonDialog
import dialogs.DialogHelper
import app.event2.StatusFlag as PaySuccessEvent
import events.RoomUserTaskEvent
import exit.CancelExitAction
import exit.ConfirmExitAction
import live.room.ui.LiveGalleryController as ContentController
import live.room.ui.MediaProjectionRecordController as MediaProjectionController
import live.room.ui.FaceBeautyHolder as RoomTypeController
import formatter.IntLogFormatter
import support.EventParamHelper as LongParamWriter
import support.EventParamHelper as StringParamWriter
import support.EventParamHelper as BooleanParamWriter
import app.event.EventSender as RoomEventSender
import app.imageload.ImageLoader
import logformat.PairLogFormatter
import numberformat.IntPairFormatter as IntPairLogFormatter
import app.live.model2.ConsumeRankResult as ConsumeCoinsRankSignal
import model.EnterRoomExtra
import model.EnterRoomRequest
import org.greenrobot.eventbus.ThreadMode
import app.chat.floatwindow.DialogManager as DialogTracker
import app.liveroom.ui.AuditGuidePresenter as AdminController
import app.liveroom.ui.SendGiftController as HeaderController
import panel.InfoPanelController
import app.liveroom3.BaseLiveController as BaseStreamController
import room.BottomBarController
import app.liveroom3.ScrollPagerHolder as EffectController
import app.liveroom3.LiveRoomController2 as LiveStreamingController
import room.PipHelper
import app.liveroom3.PipUtils
import app.liveroom.ui.RoomChatButton as RoomChatController
import app.evromex.CodedStatus as RoomEvent
import router.LiveRouter
import chat.room.state.UploadController as MediaProjectionService
import track.TrackEvent
import app.misc.ViewUtils
import util.AppUtils

/**
 * Every OnBusEvent handler below declares ThreadMode.MAIN, so each one runs on the main thread and
 * may touch views directly.
 */
@RegisterEventBus
class LiveRoomActivity : BaseLiveRoomActivity() {

    companion object {
        /**
         * JvmField exposes the tag as a plain static field to Java callers. It tags every log call
         * in this class that doesn't pass its own tag.
         */
        @JvmField
        val LOG_TAG: String = AppUtils.stripNoiseChars("dq-") + "CQp_Dd_UpPfRn3m6"
    }
    /**
     * Keeps only the most recent exit confirmation, because applyRoomLayout dismisses the old one
     * before it stores a new one.
     */
    var exitDialog: CommonDialog? = null
    /**
     * Created the first time roomInfo asks for it and then kept, so a later update that stops
     * asking for it does not remove it.
     */
    var infoPanel: InfoPanelController? = null
    // Message and exit that wait until no call is active
    var pendingResult: Pair<Boolean, String?>? = null
    /**
     * Only leaveRoom sets this flag and nothing clears it, so once the screen starts finishing,
     * applyRoomLayout returns early every time.
     */
    var isLeaving = false
    var roomController: LiveStreamingController? = null
    /**
     * Non-null only when live is enabled and a MediaProjectionService is registered.
     * onActivityResult forwards every result to it.
     */
    var mediaProjectionController: MediaProjectionController? = null
    var roomTypeView: RoomTypeController? = null
    /**
     * The lazy delegate looks the view up once, on first use by event 4131, and caches the result,
     * even a null one.
     */
    val maskView: ImageView? by lazy { rootView.findViewById<ImageView>(R.id.maskView) }

    override fun getLayoutRes(): Int {
        return R.layout.activity_live_room
    }

    override fun initLayout() {
        // Null values fall back to a stripped literal, so these tracker fields are never assigned
        // null.
        RoomTracker.fromPage = roomParams.getFrom() ?: AppUtils.stripNoiseChars("")
        RoomTracker.anchorTag = roomParams.getAnchorTag() ?: AppUtils.stripNoiseChars("")
    }

    override fun onPostCreate() {
        super.onPostCreate()

        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        roomViewModel.roomInfo.observe(this) { info ->
            val showInfoPanel = info.showInfoPanel()
            if (showInfoPanel && infoPanel == null) {
                infoPanel = InfoPanelController(rootView, this)
            }
            // roomTypeView stays null unless onSetupViews created it, and then the update is
            // skipped.
            roomTypeView?.source = if (info.isGroupRoom()) AppUtils.stripNoiseChars("vid\$eo_%par&ty") else AppUtils.stripNoiseChars("in_\$liv%es")
        }
        // The viewer enters the room; its room info comes from the answer. GUESS: once, as the
        // screen is created (no step in the tree enters the room).
        roomViewModel.enterRoom(roomParams)
    }

    override fun onInitViews() {
        super.onInitViews()
        PipHelper.isEntering = false
        // This is wall-clock time since the service recorded its start. For example, a start 1200
        // ms earlier gives enterTime = 1200.
        val enterTime = System.currentTimeMillis() - ILiveServiceImpl.lastStartTime

        AppLogger.info(AppUtils.stripNoiseChars("dq-\$tim%e"), AppUtils.stripNoiseChars("ent\$erR%oom&=") + enterTime)
        val entryTrack = TrackEvent(AppUtils.stripNoiseChars("act\$ion%_pi&p"))
        // Each EventParamHelper.write call receives the event and returns a string that the code
        // then uses as a key. The nesting below runs the boolean write before the long write, and
        // the long write's result keys the from value.
        entryTrack.put(
                StringParamWriter.write("liv\$e_r%oom", entryTrack, AppUtils.stripNoiseChars("sub\$_ac%tio&n"), "per\$mis%sio&n"),
                PipUtils.hasPipPermission(this).toString()
        )
        val enableKey = AppUtils.stripNoiseChars("ena\$ble")
        // With no current settings, the enabled flag is reported as false.
        val roomSetting = RoomSettings.current
        val fromKey = LongParamWriter.write(
                enterTime,
                entryTrack,
                BooleanParamWriter.write(roomSetting?.isEnabled() ?: false, entryTrack, enableKey, "ent\$er_%dur&ati'on"),
                "fro\$m"
        )
        entryTrack.put(fromKey, roomParams.getFrom().toString())
        Tracker.instance.report(entryTrack, false, 3)
    }

    override fun onSetupViews() {
        // The streaming controller is built and logged only once, even if onSetupViews runs
        // again.
        if (roomController == null) {
            roomController = LiveStreamingController(rootView, this).apply { setup() }
            AppLogger.info(
                    LOG_TAG,
                    AppUtils.stripNoiseChars("ini\$tLi%veS&tre'ami(ngC)ont*rol+ler, ro-omT.ype/=") + roomParams.getRoomType() + "," + roomController,
            )
        }
        // Unlike the streaming controller, a new bottom bar is built on every call.
        BottomBarController(rootView, this, false).apply {
            isLiveRoom = true
            pageSource = AppUtils.stripNoiseChars("")
            setup()
        }
        sendGiftController = HeaderController(rootView, this)
        EffectController(rootView, this)
        // Built only when both flags are on. Its source picks from the same two literals the
        // roomInfo observer uses, but it is chosen here from roomParams rather than from room
        // info.
        if (RoomTypeConfig.isEnabled() && LiveRouter.isLiveEnabled()) {
            roomTypeView = RoomTypeController(
                    rootView as ViewGroup,
                    this,
                    AppUtils.stripNoiseChars(if (roomParams.isGroupRoom()) "vid\$eo_%par&ty" else "in_\$liv%es")
            ).apply { setup() }
        }
        // AppJoint returns null when no implementation of the service is registered, and in that
        // case no projection controller is made.
        if (LiveRouter.isLiveEnabled() && AppJoint.instance.service(MediaProjectionService::class.java) != null) {
            mediaProjectionController = MediaProjectionController(rootView, this)
            AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("mMe\$dia%Pro&jec'tio(nCo)ntr*oll+er ,ini-t"))
        }

        RoomChatController(rootView, this)

        val userInfo = UserManager.getUserProperties()
        // The comparison with true means a missing user or a null flag skips the admin controller.
        if (userInfo?.isAdmin == true) {
            AdminController(rootView, this)
        }
        val switchConfig = UserConfigHelper.getUserConfig()?.switchConfig
        // A missing config or switch block counts as false, so the content controller is then not
        // built.
        if (switchConfig?.showContentInLive == true) {
            ContentController(rootView, this)
        }
    }

    /**
     * What the room top visibility step hands the ended overlay's state to (true when it is
     * hidden). The tree shows only this name, which says the value goes unused: nothing is done
     * with it.
     */
    fun ignored(endedHidden: Boolean) {
    }

    override fun updateVideoContainerVisibility(visible: Int) {
        super.updateVideoContainerVisibility(visible)
    }

    /**
     * Handles the cases in order. Once the screen is leaving, nothing happens. In portrait with
     * PiP enabled and isShow set, room type 2 leaves PiP and the room, while other types post
     * event 4146 with true. In any other portrait case the user is asked to confirm the exit. In
     * landscape the room is left at once.
     */
    override fun applyRoomLayout(
        portrait: Boolean,
        isShow: Boolean,
    ) {
        if (isLeaving) {
            AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("has\$ be%en &fin'ish"))
            return
        }
        if (portrait && PipUtils.isPipEnabled(this, roomParams.getRoomType()) && isShow) {
            AppLogger.info(
                    LOG_TAG,
                    AppUtils.stripNoiseChars("clo\$seR%oom& pi'pEn(abl)e ") + roomParams.getRoomType()
            )
            if (roomParams.getRoomType() == 2) {
                PipHelper.instance.exitPip()
                leaveRoom()
            } else {
                RoomEventBus.post(RoomEvent(4146, true))
            }
            return
        }

        if (portrait) {
            // Dismisses any earlier dialog first, so two exit dialogs are never stacked from here.
            exitDialog?.dismiss()
            exitDialog = DialogHelper.showConfirm(
                    this,
                    ResUtils.getString(R.string.common_exit),
                    ConfirmExitAction(this),
                    CancelExitAction,
            ).also { DialogTracker.register(it, null) }
        } else {
            leaveRoom()
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("rel\$eas%e"))
        // Passing zero for both animations suppresses the activity transition.
        overridePendingTransition(0, 0)
        // Empties both the queue and the active list of DialogTracker.
        DialogTracker.dialogQueue.clear()
        DialogTracker.activeDialogs.clear()
    }

    fun leaveRoom() {
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("con\$fir%mLe&ave'Roo(m"))
        // Set before the player is released and finish runs, so layout callbacks arriving while
        // the screen finishes return early.
        isLeaving = true
        // The streaming controller is fetched from the registry. When none is registered, only
        // finish runs.
        val streamingController = ControllerRegistry.instance.get(LiveStreamingController::class.java) as LiveStreamingController?
        if (streamingController != null) {
            streamingController.player?.release(true)
        }
        finish()
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.d(AppUtils.stripNoiseChars("xhs\$-lo%g"), IntLogFormatter.format("liv\$e a%ct ", StringBuilder(), requestCode, " 15\$3 1%52"))
        // Only request codes 152 and 153 are forwarded to the fragment found by the stripped tag.
        // A missing fragment is skipped.
        if (requestCode == 152 || requestCode == 153) {
            val fragment = supportFragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("hal\$f_p%aym&ent"))
            AppLogger.d(AppUtils.stripNoiseChars("xhs\$-lo%g"), AppUtils.stripNoiseChars("fra\$gme%nt=") + fragment)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }

        // Every result, whatever its code, also reaches the projection controller when one exists.
        mediaProjectionController?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * SuppressLint silences the lint check for the missing super call. Back presses therefore
     * never finish the screen directly and only send code 4117.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        RoomEventSender.send(4117, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only ORIENTATION_LANDSCAPE gives true, so portrait and undefined orientations both count
        // as not landscape.
        roomViewModel.orientationState.setLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onConsumeCoinsRankSignal(signal: ConsumeCoinsRankSignal) {
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("onC\$ons%ume&Coi'nsR(ank)Sig*nal+ si,gna-l=") + signal)
        // Signals for any other liveId are logged and ignored.
        if (signal.liveId == roomViewModel.getLiveId()) {
            roomViewModel.coinsRank.bz(signal.getRankData())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("onD\$est%roy"))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val oldRoomId = roomParams.getRoomId()
        val oldType = roomParams.getRoomType()
        val oldAnchorUid = roomParams.getAnchorUid()
        // Precondition: the new intent must carry this parcelable extra, or the non-null assertion
        // throws. From here on, roomParams describes the new room.
        roomParams = intent.getParcelableExtra(AppUtils.stripNoiseChars("roo\$m_d%ata"))!!
        val newRoomId = roomParams.getRoomId()
        val newType = roomParams.getRoomType()
        val newAnchorUid = roomParams.getAnchorUid()
        RoomTracker.hostFlag = AppUtils.stripNoiseChars("cli\$ck_%ent&er")
        AppLogger.info(
                LOG_TAG,
                PairLogFormatter.format("old\$Anc%hor&Uid'=", StringBuilder(), oldRoomId, ",ne\$wAn%cho&rUi'd=", newRoomId),
        )
        AppLogger.info(
                LOG_TAG,
                IntPairLogFormatter.format("old\$Roo%mTy&pe=", StringBuilder(), oldType, ",ne\$wRo%omT&ype'=", newType),
        )
        AppLogger.info(
                LOG_TAG,
                PairLogFormatter.format("old\$Liv%eId&=", StringBuilder(), oldAnchorUid, ",ne\$wLi%veI&d=", newAnchorUid),
        )
        // A change of type alone switches the room type without re-entering the room.
        if (oldType != newType) {
            switchRoomType(newType)
        }
        // 不一样才会单独处理
        if ((oldRoomId != newRoomId && !TextUtils.isEmpty(newRoomId)) || oldAnchorUid != newAnchorUid) {
            val streamController = ControllerRegistry.instance.get(LiveStreamingController::class.java) as BaseStreamController?
            streamController?.bindRoom(null)
            // When the intent gives no source, a stripped literal stands in as the from value.
            val from = roomParams.getFrom() ?: AppUtils.stripNoiseChars("onN\$ewI%nte&nt")
            LiveRouter.enterRoom(this, EnterRoomRequest(from, EnterRoomExtra(newRoomId, newAnchorUid)), false)
        }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: PrivateCallEvent) {
        // Acts only when the event reports no call in progress and CallManager is no longer busy,
        // then replays the parked kick once and clears it.
        if (!event.inCall) {
            val busy = CallManager.getInstance().isBusy()

            if (!busy) {
                pendingResult?.let {
                    ToastUtils.show(it.second)
                    exitRoom(false)
                    pendingResult = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays a parked kick without checking whether a call is busy, so returning to the
        // screen is enough to show the message and exit.
        pendingResult?.let {
            ToastUtils.show(it.second)
            exitRoom(false)
            pendingResult = null
        }
        PipHelper.isEntering = false
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: RoomEvent) {
        val data = event.data
        when (event.code) {
            4125 -> {
                // Precondition: code 4125 carries a Boolean, or the cast throws.
                val disConnect = data as Boolean
                val ivCloseRoom: View? = rootView.findViewById<View>(R.id.iv_close_room)
                val action: View? = rootView.findViewById<View>(R.id.rootRoomViewer)
                if (disConnect) {
                    ivCloseRoom?.visibility = View.GONE
                    // INVISIBLE keeps the root viewer's layout space, while the close button is
                    // removed entirely with GONE.
                    action?.visibility = View.INVISIBLE
                } else {
                    ivCloseRoom?.visibility = View.VISIBLE
                    action?.visibility = View.VISIBLE
                }
            }

            4131 -> {
                maskView?.let { mask ->
                    if (data as Boolean) {
                        ImageLoader.load(this, mask, R.mipmap.bg_cover_list_default, 0)
                        ViewUtils.show(mask)
                    } else {
                        ViewUtils.hide(mask)
                    }
                }
            }

            4136 -> {
                if (data is String) {
                    // A plain String kick is not checked against the current liveId. isKicked is
                    // set even when the exit is deferred because a call is busy.
                    roomViewModel.isKicked = true
                    data.let {
                        if (CallManager.getInstance().isBusy()) {
                            pendingResult = Pair(true, it)
                        } else {
                            // An empty message skips the toast but still exits.
                            if (it.isNotEmpty()) ToastUtils.show(it)
                            exitRoom(false)
                        }
                    }
                    // The return keeps the String case from reaching the command checks below.
                    return
                }
                if (data is KickOutRoomCmd) {
                    val liveId = data.liveId
                    val msg = data.msg
                    // Kicks aimed at another live room are logged and otherwise ignored.
                    if (liveId != roomViewModel.getLiveId()) {
                        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("not\$ cu%r r&oom' ") + liveId + "," + roomViewModel.getLiveId())
                        return
                    }
                    roomViewModel.isKicked = true
                    if (CallManager.getInstance().isBusy()) {
                        pendingResult = Pair(true, msg)
                    } else {
                        if (!msg.isNullOrEmpty()) ToastUtils.show(msg)
                        exitRoom(false)
                    }
                }
            }

            4142 -> {
                // This code and 4185 exit at once, with no busy-call check.
                exitRoom(false)
            }

            4156 -> {
                if (data is KickOutThemePartyRoomCmd) {
                    val liveId = data.liveId
                    val msg = data.msg
                    if (liveId != roomViewModel.getLiveId()) {
                        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("not\$ cu%r r&oom' ") + liveId + "," + roomViewModel.getLiveId())
                        return
                    }
                    roomViewModel.isKicked = true
                    if (CallManager.getInstance().isBusy()) {
                        pendingResult = Pair(true, msg)
                    } else {
                        // Unlike code 4136, the message is shown with no empty check.
                        ToastUtils.show(msg)
                        exitRoom(false)
                    }
                }
            }

            4185 -> {
                exitRoom(false)
            }
        }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onRoomUserTaskEvent(event: RoomUserTaskEvent) {
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("Roo\$mUs%erT&ask'Eve(nt"))

        // Follows the same branch as the PiP case in applyRoomLayout, but for non-type-2 rooms it
        // sends 4146 with null data instead of posting an event carrying true.
        if (roomParams.getRoomType() == 2) {
            PipHelper.instance.exitPip()
            leaveRoom()
        } else {
            RoomEventSender.send(4146, null)
        }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PaySuccessEvent) {
        // Events that don't report success are ignored.
        if (event.isSuccess()) {
            val payState = roomViewModel.payState
            val switchConfig = payState.roomInfo.value?.getSwitchConfig()
            // The switch config is only marked when room info has already arrived, but payRequired
            // is cleared and 4166 is sent either way.
            switchConfig?.markPaid()
            payState.payRequired.value = false
            RoomEventSender.send(4166, null)
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Android calls this when the user chooses to move away from the screen, for example with
        // the home button, and the code then sends 4145.
        RoomEventSender.send(4145, null)
    }
}
