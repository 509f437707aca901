/*
 * Hosts a live room as an activity: it builds the stream, layout, panel, touch and optional
 * projection controllers on one content root, then reacts to lifecycle callbacks and main-thread
 * EventBus subscriptions by toggling views, closing or leaving. Leaving goes through exitRoom,
 * which sets the finishing flag that later close requests check. Close messages that arrive during
 * a call are held in pendingResult and released by flushPendingMessage when a call-related event
 * arrives. onNewIntent swaps launchParams and re-enters the room when the anchor or live id
 * changes.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.StackFiller
import app.StringDecoder
import base.BaseRoomActivity
import base.RoomConfig
import bus.EventBusHelper
import bus.LiveRoomInscribe
import call.CallManager
import callevents.PrivateCallingEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import controller.OverlayController
import controller.RoomPanelController
import core.AppContext
import dialog.DialogFactory
import entry.EnterRoomRequest
import entry.RoomTarget
import events.CallEvent
import events.PaySuccessEvent
import events.RoomUserTaskEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.DismissAction
import listener.LeaveRoomAction
import manager.ControllerRegistry
import manager.RoomTracker
import message.LeaveRoomEvent
import message.RoomEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DialogQueue
import projection.ProjectionController
import router.RoomRouter
import service.LiveModuleService
import state.RoomTiming
import stream.FloatingWindow
import stream.LiveStreamController
import stream.RoomLayoutController
import stream.RoomTouchController
import stream.RoomWindowHelper
import tracking.TrackEvent
import util.AppConfig
import util.LogUtil

@LiveRoomInscribe
class LiveRoomActivity : BaseRoomActivity() {

    companion object {
        val TAG = StringDecoder.decode("dq-") + "Lxjc49"
    }

    /**
     * Set only in exitRoom; once true, onCloseRequest returns early, so close requests that arrive
     * after a leave has started do nothing.
     */
    var finishing = false
    var projectionController: ProjectionController? = null
    var dialog: Dialog? = null
    /**
     * Holds a close message deferred while a call is active; only second is read, by
     * flushPendingMessage, which then clears it.
     */
    var pendingResult: Pair<Boolean, String>? = null
    /**
     * Created once in initControllers and kept across later calls by its null check.
     */
    var roomController: LiveStreamController? = null
    var overlayController: OverlayController? = null

    /**
     * Owner with fromPower in a room RoomWindowHelper allows to minimize: room type 2 dismisses
     * the floating window and exits, other types dispatch RoomEvent 4146 with true instead of
     * leaving. Any other owner request gets a confirm dialog; a non-owner exits at once.
     */
    override fun onCloseRequest(isOwner: Boolean, fromPower: Boolean) {
        if (finishing) {
            LogUtil.d(TAG, StringDecoder.decode("has\$ be%en &fin'ish"))
            return
        }

        if (isOwner && RoomWindowHelper.canMinimize(this, roomParams().roomType()) && fromPower) {
            LogUtil.d(
                TAG,
                StringDecoder.decode("clo\$seR%oom& pi'pEn(abl)e ") + roomParams().roomType()
            )
            if (roomParams().roomType() == 2) {
                FloatingWindow.instance.dismiss()
                exitRoom()
            } else {
                EventBusHelper.dispatch(RoomEvent(4146, true))
            }
            return
        }
        if (isOwner) {
            // The previous dialog is dismissed before the field is replaced, so repeated requests
            // don't leave an earlier confirm dialog showing with no reference to it.
            dialog?.dismiss()
            dialog = DialogFactory.createConfirm(
                this,
                AppConfig.getString(R.string.r05), LeaveRoomAction(this), DismissAction.INSTANCE
            )
            DialogQueue.show(dialog, null)
        } else {
            exitRoom()
        }
    }

    /**
     * 监听直播间信息，按需创建 OverlayController
     */
    override fun initObserver() {
        super.initObserver()
        // The observer is tied to this activity's lifecycle; the null check means repeated updates
        // with the flag on create one controller, and it stays after the flag turns off.
        viewModel().roomInfoData.observe(this) { roomInfo: LiveRoomInfo ->
            if (roomInfo.isOverlayEnabled) {
                if (overlayController == null) {
                    overlayController = OverlayController(contentRoot(), this)
                }
            }
        }
    }

    /**
     * Does nothing when no message is pending. The toast uses the application context on Main
     * through GlobalScope, so it doesn't need this activity alive; closeRoom runs before that
     * coroutine does.
     */
    fun flushPendingMessage() {
        pendingResult?.apply {
            val message = this.second
            val application = AppContext.application
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
            closeRoom(false)
            pendingResult = null
        }
    }

    /**
     * The flag is set first so close requests during teardown are ignored; LeaveRoomEvent is
     * posted before the player stops and finish runs. The stream controller comes from
     * ControllerRegistry, not the roomController field, and stop is skipped if none is registered.
     */
    fun exitRoom() {
        LogUtil.d(TAG, StringDecoder.decode("con\$fir%mLe&ave'Roo(m"))
        finishing = true
        EventBusHelper.post(LeaveRoomEvent())
        ControllerRegistry.get(LiveStreamController::class.java)?.player?.stop(true)
        finish()
    }

    /**
     * Only the stream controller is guarded against re-creation; layout, panel and touch
     * controllers are built fresh on every call, panelController is reassigned, and the touch
     * controller instance is not kept here.
     */
    override fun initControllers() {
        val roomType = roomParams().roomType()
        if (roomController == null) {
            roomController = LiveStreamController(contentRoot(), this)
            roomController!!.init()
            LogUtil.i(TAG, StringDecoder.decode("ini\$tLi%veS&tre'ami(ngC)ont*rol+ler, ro-omT.ype/=") + roomType + "," + roomController)
        }
        RoomLayoutController(contentRoot(), this).init()
        panelController = RoomPanelController(contentRoot(), this)
        RoomTouchController(contentRoot(), this)
        // The projection controller exists only when RoomRouter supports projection, which is why
        // later calls on it use ?.
        if (RoomRouter.supportsProjection()) {
            projectionController = ProjectionController(contentRoot(), this)
            LogUtil.d(TAG, StringDecoder.decode("mMe\$dia%Pro&jec'tio(nCo)ntr*oll+er ,ini-t"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d(
            StringDecoder.decode("xhs\$-lo%g"),
            StringDecoder.decode("liv\$e a%ct ") + requestCode + StringDecoder.decode(" 15\$3 1%52")
        )
        // Results for codes 152 and 153 go to the fragment found by tag, if present; every result
        // also reaches the projection controller when one exists.
        if (requestCode == 152 || requestCode == 153) {
            val fragment =
                supportFragmentManager.findFragmentByTag(StringDecoder.decode("hal\$f_p%aym&ent"))
            LogUtil.d(StringDecoder.decode("xhs\$-lo%g"), StringDecoder.decode("fra\$gme%nt=") + fragment)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
        projectionController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back does not run the default finish; it only
        // posts room event 4117.
        StackFiller.postRoomEvent(4117)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including undefined, stores false.
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        viewModel().landscape.update(isLandscape)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Old values are read before launchParams is replaced so they can be compared with the
        // values read after.
        val lastAnchorUid = roomParams().anchorUid()
        val lastRoomType = roomParams().roomType()
        val lastLiveId = roomParams().liveId()
        launchParams = intent?.getParcelableExtra<BaseRoomParams>(StringDecoder.decode("roo\$m_d%ata"))
        val anchorUid = roomParams().anchorUid()
        val roomType = roomParams().roomType()
        val liveId = roomParams().liveId()
        LogUtil.i(
            TAG,
            StringDecoder.decode("old\$Anc%hor&Uid'=") + lastAnchorUid + StringDecoder.decode(
                ",ne\$wAn%cho&rUi'd="
            ) + anchorUid
        )
        LogUtil.i(
            TAG,
            StringDecoder.decode("old\$Roo%mTy&pe=") + lastRoomType + StringDecoder.decode(
                ",ne\$wRo%omT&ype'="
            ) + roomType
        )
        LogUtil.i(
            TAG,
            StringDecoder.decode("old\$Liv%eId&=") + lastLiveId + StringDecoder.decode(",ne\$wLi%veI&d=") + liveId
        )
        if (lastRoomType != roomType) {
            onRoomTypeChanged(roomType)
        }
        // && binds tighter than ||: re-entry happens when the anchor changed to a non-empty uid,
        // or whenever the live id changed. Example: same anchor, live id 10 to 11 re-enters;
        // anchor A to empty with the same live id does not.
        if (lastAnchorUid != anchorUid && !TextUtils.isEmpty(anchorUid) || lastLiveId != liveId) {
            // The cached target is cleared before entering so the stream controller does not reuse
            // the previous room's target.
            ControllerRegistry.get(LiveStreamController::class.java)?.cachedTarget = null
            RoomRouter.enterRoom(this, EnterRoomRequest(roomParams().source() ?: StringDecoder.decode("onN\$ewI%nte&nt"), RoomTarget(anchorUid, liveId)))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: PrivateCallingEvent) {
        // Acts only when the event reports the call ended and CallManager confirms no call is
        // active, so a pending close waits if another call is still running.
        if (!event.calling) {
            if (!CallManager.instance.isCalling()) {
                flushPendingMessage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset again in onEnterSuccess.
        FloatingWindow.isShowing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: RoomEvent) {
        val target = event.data
        // Codes not listed are ignored. 4136 shows a toast only when data is a String but closes
        // either way; 4125 and 4131 cast data straight to Boolean, so other data throws
        // ClassCastException.
        when (event.code) {
            4136 -> {
                (target as? String)
                    ?.let {
                        val application = AppContext.application
                        GlobalScope.launch(Dispatchers.Main) {
                            Toast.makeText(application, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                closeRoom(false)
            }

            4142 -> closeRoom(false)
            4125 -> {
                val isOpen = target as Boolean
                val view = contentRoot().findViewById<View?>(R.id.hb4)
                val view1 = contentRoot().findViewById<View?>(R.id.hyg)
                // GONE removes hb4 from layout while INVISIBLE keeps hyg's space; views absent
                // from the layout are skipped by ?.
                if (isOpen) {
                    view?.visibility = View.GONE
                    view1?.visibility = View.INVISIBLE
                } else {
                    view?.visibility = View.VISIBLE
                    view1?.visibility = View.VISIBLE
                }
            }

            4131 -> contentRoot().findViewById<View?>(R.id.hlc)?.visibility =
                if (target as Boolean) View.VISIBLE else View.GONE

            4185 -> closeRoom(false)
            4156 -> {
                // 通话中先缓存，通话结束后再处理
                if (CallManager.instance.isCalling()) {
                    pendingResult = Pair(true, target as String)
                } else {
                    val message = target as String
                    val application = AppContext.application
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                    }
                    closeRoom(false)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomUserTaskEvent(event: RoomUserTaskEvent) {
        LogUtil.d(TAG, StringDecoder.decode("Roo\$mUs%erT&ask'Eve(nt"))
        // Room type 2 dismisses the floating window and exits; other types post code 4146 through
        // StackFiller.
        if (roomParams().roomType() == 2) {
            FloatingWindow.instance.dismiss()
            exitRoom()
        } else {
            StackFiller.postRoomEvent(4146)
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        StackFiller.postRoomEvent(4145)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PaySuccessEvent) {
        // Failed payments are ignored. onPaySuccess runs only when current room info and its
        // switchConfig are non-null; the paying flag is reset and 4166 posted either way.
        if (event.isSuccess()) {
            val payState = viewModel().payState()
            payState.roomInfo.current()
                ?.switchConfig
                ?.onPaySuccess()
            payState.paying.value = false
            StackFiller.postRoomEvent(4166)
        }
    }

    override fun onPrepare() {
        // Throwing when no LiveModuleService is registered makes a missing implementation fail at
        // prepare time.
        RoomTracker.enterSource = roomParams().source() ?: StringDecoder.decode("")
        val service = AppJoint.registry.find(LiveModuleService::class.java)
            ?: throw IllegalStateException("Need impl " + LiveModuleService::class.java.name + " interface")
        (service as LiveModuleService).attach(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEvent(event: CallEvent) {
        // Flushes without the CallManager check that onPrivateCallingEvent makes.
        flushPendingMessage()
    }

    override fun beforeFinish() {
        super.beforeFinish()
        // Zero animation arguments turn off the exit transition; both dialog queues are then
        // cleared so nothing queued shows after the room finishes.
        overridePendingTransition(0, 0)
        with(DialogQueue.dialogs) {
            clear()
            DialogQueue.pending.clear()
        }
    }

    /**
     * Overrides without calling super, so the base setupWindow body does not run.
     */
    override fun setupWindow() {
    }

    override fun onEnterSuccess() {
        super.onEnterSuccess()
        FloatingWindow.isShowing = false
        // Measured from RoomTiming.enterStartTime: start 1000 ms, now 3500 ms gives 2500, logged
        // and reported.
        val duration = System.currentTimeMillis() - RoomTiming.enterStartTime
        LogUtil.i(StringDecoder.decode("dq-\$tim%e"), StringDecoder.decode("ent\$erR%oom&=") + duration)
        val trackEvent = TrackEvent(StringDecoder.decode("act\$ion%_pi&p"))
        trackEvent.put(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("liv\$e_r%oom"))
        trackEvent.put(StringDecoder.decode("per\$mis%sio&n"), RoomWindowHelper.permissionState(this).toString())
        // A null feature switch is reported as false.
        trackEvent.put(StringDecoder.decode("ena\$ble"), (RoomConfig.featureSwitch?.isEnabled() ?: false).toString())
        trackEvent.put(StringDecoder.decode("ent\$er_%dur&ati'on"), duration.toString())
        // A null source becomes the text "null", since Kotlin's toString on a nullable returns
        // that.
        trackEvent.put(StringDecoder.decode("fro\$m"), roomParams().source().toString())
        trackEvent.report()
    }

    override fun getLayoutId(): Int {
        return R.layout.m7o
    }
}
