/*
 * Switches a live room between solo and PK layouts and shows a paid-access mask over the room.
 * Room info, room-state updates and two event-bus signals all lead either into switchMode or to
 * direct writes of viewModel.roomStateValue. PK mode adds one PkRoomMainFragment into
 * pkRoomContainer, and solo mode removes it. The mask is driven separately by a lifecycle-bound
 * flow that combines roomType with the game state holder and uses the views found in bindView.
 * Fragment transactions cast owner to FragmentActivity, so the controller must be hosted by one.
 */
package app.liveroom.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import app.diagnostics.AppUtilsKt as AppUtils
import app.diagnostics.FragmentHelper
import app.eventbus.RegisterEventBus as BusSubscriber
import app.imageload.ImageLoader
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.liveroom.SignalViewModel
import app.misc.makeVisible
import app.liveroom.ui.RechargeRewardController.PayLauncher
import app.pk.message.PkRoomEndCmd
import app.text.StringDecoder
import app.ui2.BaseActivity
import app.util3.AppLogger
import app.util3.ClickUtils
import chat.room.ui.PkRoomMainFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdA
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.ThreadMode

/**
 * 房间模式控制（单人/PK）。
 *
 * - 监听房间模式切换（SOLO/PK）
 * - 根据模式动态添加/移除 PK 房间碎片（[PkRoomMainFragment]）
 * - 根据房间类型与状态显示/隐藏房间遮罩
 */
@BusSubscriber
class RoomModeController(view: View, owner:LifecycleOwner): BaseLiveController(view, owner) {
    /**
     * The single PK fragment this controller has added; null means none, so switchMode creates a
     * new one and removePkFragment does nothing.
     */
    private var pkRoomFragment: PkRoomMainFragment? = null

    override fun onRelease() {
    }

    override fun bindView(view: View) {
        maskView = view.findViewById(R.id.roomMainMaskView)
        maskImage = view.findViewById(R.id.ivRoomMainMaskView)
        maskTipImage = view.findViewById(R.id.ivPartOpenMaskTip)
    }

    /**
     * Room id from the previous onRoomInfo call; it is null until the first call, which lets
     * onRoomInfo tell a first load from a move to another room.
     */
    private var roomId3: String? = null
    override fun onRoomInfo(info: LiveRoomInfo) {
        AppLogger.log(
            StringDecoder.decode("Swi\$tch%Roo&mMo'deC(ont)rol*ler"),
            StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed )Roo*mMo+de=") + info.liveModelType +
                StringDecoder.decode("  n\$ow %roo&mMo'de=") + viewModel.roomStateValue.value?.roomMode +
                StringDecoder.decode(" ro\$omI%d=") + roomId3 +
                StringDecoder.decode(" ro\$omI%nfo&.ro'omI(d=") + info.roomId
        )
        val currentRoomId = roomId3
        val pkLive = info.isPkLive
        if(!pkLive){//不是pk live的时候，需要和当前房间进行比较
            // A non-PK room switches mode only on a move to a different known room. With roomId3
            // null, the first info for room A just records A. A later info for room B calls
            // switchMode, which for SOLO_LIVE removes any PK fragment.
            if(currentRoomId != null && !currentRoomId.isBlank() && currentRoomId != info.roomId) {
                switchMode(info.liveModelType)
            }
        } else {
            // PK info always switches; switchMode skips adding when a fragment already exists, so
            // repeated PK info adds nothing.
            switchMode(info.liveModelType)
        }
        // Recorded after the comparison so the check above still sees the previous room.
        roomId3 = info.roomId
    }

    override fun onRoomUpdated(state: PkRoomState) {
        switchMode(state.roomMode)
    }

    /**
     * Mask views found in bindView; each may be null, and every mask step goes through ?. so a
     * layout without them just shows no mask.
     */
    private var maskView: View? = null
    private var maskImage: ImageView? = null
    private var maskTipImage: ImageView? = null
    override fun observeRoomState() {
        super.observeRoomState()
        owner.lifecycleScope.launch {
            // Emits true only when the game state is false and roomType is exactly 0. For example,
            // roomType 0 with enabled false gives true, while roomType 2 or null, or enabled true,
            // gives false.
            viewModel.roomType.asFlow().combine(viewModel.gameStateHolder.stateFlow) { roomType, enabled ->
                AppLogger.d(
                    StringDecoder.decode("Swi\$tch%Roo&mMo'deC(ont)rol*ler"),
                    StringDecoder.decode("ena\$ble%Rea&lLi've ") + enabled +
                        StringDecoder.decode(", r\$oom%Typ&e ") + roomType
                )
                !enabled && (roomType!=null && roomType==0)
            }
                .distinctUntilChanged()
                .flowWithLifecycle(
                    this@RoomModeController.owner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect { showMask ->
                    AppLogger.log(
                        StringDecoder.decode("Swi\$tch%Roo&mMo'deC(ont)rol*ler"),
                        StringDecoder.decode("sho\$wMa%sk ") + showMask
                    )
                    // Because of distinctUntilChanged, the image load and click listener below run
                    // only when the flag changes, not on every upstream emission; collection
                    // pauses while the lifecycle is below STARTED.
                    if(showMask) {
                        maskView?.isVisible = true
                        maskImage?.let {
                            val info = viewModel.roomInfo.value
                            // An empty or missing vaguePic skips loading, so the image keeps
                            // whatever it showed before.
                            val picUrl = info?.vaguePic ?: StringDecoder.decode("")
                            if(picUrl.isNotEmpty()) {
                                ImageLoader.loadImage(activity, it, picUrl, R.mipmap.bg_cover_list_default)
                            }
                        }
                        maskTipImage?.let {
                            // The listener is set on each show and replaces the earlier one.
                            // roomType is read at click time, so type 2 opens PartyPartOpen and
                            // any other value opens LiveRoomPay.
                            ClickUtils.setThrottledClickListener(it) { view ->
                                PayLauncher.tryShowPay(
                                    activity,
                                    if (viewModel.roomType.value == 2) {
                                        EventScene.PartyPartOpen
                                    } else {
                                        EventScene.LiveRoomPay
                                    }
                                )
                            }
                        }
                    }else {
                        maskView?.isGone = true
                    }
                }
        }
    }

    /**
     * ViewModelProvider returns the activity's existing instance or creates one; the result is
     * dropped, so this call only makes later lookups from this activity share one SignalViewModel.
     */
    override fun onViewReady() {
        // 在 Activity 作用域内创建 SignalViewModel
        ViewModelProvider(activity)[SignalViewModel::class.java]
    }

    @Suppress("SameParameterValue")
    private fun switchMode(roomType: LiveModelType) {
        AppLogger.log(
            StringDecoder.decode("Swi\$tch%Roo&mMo'deC(ont)rol*ler"),
            StringDecoder.decode("swi\$tch%Roo&mMo'de ") + roomType
        )
        // SOLO_LIVE removes the PK fragment, PK_LIVE adds one if none is held, and any other type
        // leaves the layout as it is.
        when (roomType) {
            LiveModelType.SOLO_LIVE -> {
                removePkFragment()
            }

            LiveModelType.PK_LIVE -> {
                if(pkRoomFragment==null) {
                    // roomParams is put into the arguments only when present; without it the
                    // fragment gets an empty bundle.
                    val roomData = this.roomParams
                    val fragment = PkRoomMainFragment()
                    val bundle = Bundle()
                    if (roomData != null) {
                        bundle.putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomData)
                    }
                    fragment.arguments = bundle
                    pkRoomFragment = fragment
                    (activity as BaseActivity)
                        .rootView.findViewById<View?>(R.id.pkRoomContainer)?.makeVisible()
                    // The container is made visible before the add so the fragment shows at once.
                    // activity is cast to BaseActivity and owner to FragmentActivity, so a
                    // controller hosted elsewhere fails with ClassCastException.
                    FragmentHelper.addFragment(
                        (owner as FragmentActivity).supportFragmentManager,
                        R.id.pkRoomContainer,
                        pkRoomFragment
                    )
                }
            }

            else -> {

            }
        }
    }

    private fun removePkFragment() {
        if(pkRoomFragment!=null) {
            val manager: FragmentManager? = (owner as FragmentActivity).supportFragmentManager
            val fm = pkRoomFragment
            if (manager != null && fm != null) {
                try {
                    // Removal is attempted only for an added fragment. commitAllowingStateLoss
                    // lets it run even after the activity has saved its state, and any exception
                    // is only logged.
                    if (fm.isAdded) {
                        val tx = manager.beginTransaction()
                        tx.remove(fm)
                        tx.commitAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    Log.e(
                        StringDecoder.decode("Fra\$gme%ntU&til's"),
                        StringDecoder.decode("rem\$ove%Fra&gme'nt (err)or ") + e
                    )
                }
            }
            // Cleared whether or not the removal ran, so the next PK_LIVE creates a fresh fragment
            // and a second call here does nothing.
            pkRoomFragment = null
        }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(signal: CallSignalCmdA) {
        when (signal.code) {
            69637 -> {
                AppLogger.log(
                    StringDecoder.decode("Swi\$tch%Roo&mMo'deC(ont)rol*ler"),
                    StringDecoder.decode("EVE\$NT_%PK_&ROO'M_E(ND")
                )
                val result = (signal.payload as? PkRoomEndCmd)?.result
                // Only results 2 and 3 end the PK
                // view. Any other result leaves the mode unchanged.
                if(result!=null && AppUtils.containsInt(result, 2, 3)) {
                    // The state is reset and the fragment removed only when the room is currently
                    // PK; a solo room ignores the end signal.
                    viewModel.roomStateValue.value?.let {
                        if(it.isPkLive) {
                            viewModel.roomStateValue.value = PkRoomState(LiveModelType.SOLO_LIVE, null, null, null)
                            removePkFragment()
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        when (event.code) {
            8198 -> {
                AppLogger.log(
                    StringDecoder.decode("Swi\$tch%Roo&mMo'deC(ont)rol*ler"),
                    StringDecoder.decode("EVE\$NT_%RE_&STA'RT_(PUS)H_R*OOM+ sw,itc-h S.OLO/_LI0VE 1isA2nch3orP4k=") + isPk
                )
                // Only a PK room is reset to SOLO_LIVE state with null details; this handler does
                // not remove the fragment itself.
                if(isPk) {
                    viewModel.roomStateValue.value = PkRoomState(LiveModelType.SOLO_LIVE, null, null, null)
                }
            }
            else -> {

            }
        }
    }
}
