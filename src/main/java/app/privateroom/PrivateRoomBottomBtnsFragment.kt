/*
 * Builds the private room's bottom button bar. It creates the controllers for the current mode,
 * wires the game and coins icons to RoomCallClick and RoomSwitchClick, and owns the
 * FunGameViewModel and loading dialog those clicks use. A WeakHandler and EventBus subscribers
 * drive a timed auto-equip hint and the gift panel. The lateinit fields must be set by the layout
 * and init callbacks before clicks, messages or events use them.
 */
package app.privateroom

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.call.ui3.BottomMoreViewHolder
import app.chatroom.CallUiHelper
import app.mode.AppMode as ModeUtils
import app.diagnostics.ActivityUtils
import app.diagnostics.setVisible
import app.game.room.FunGameViewModel
import app.live.model.LiveRoomStubD
import app.liveroom.ui.GiftPanelController
import app.liveroom.ui.RoomChatButton
import app.liveroom2.BaseRoomFragment
import app.liveroom3.RoomCallButtonController
import app.misc.ViewUtils
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import handler.WeakHandler
import live.room.model.CallSignalCmdB
import live.room.ui.CallAbilityController
import live.room.ui.LiveRoomOverlay
import live.room.ui.MicMuteController
import org.greenrobot.eventbus.ThreadMode

@app.eventbus.BindEventBus
class PrivateRoomBottomBtnsFragment: BaseRoomFragment() {
    lateinit var coinsHelper:GiftPanelController
    //礼物图标
    lateinit var coinsIcon: ImageView
    //游戏图标
    lateinit var gameIcon: ImageView
    lateinit var viewModel2: FunGameViewModel
    lateinit var autoEquipView:View
    var firstShow=true
    /**
     * The lazy block runs once, on the first read of value. If context is null at that moment,
     * null is cached and this fragment never gets a loading dialog.
     */
    val dialogHolder = kotlin.lazy {
        context?.let { CallUiHelper.showLoadingDialog(it) }
    }
    /**
     * guess status active
     */
    var guessRoundActive=true
    // 100 hides the auto-equip view, 101 shows it and schedules hiding after 10 s
    val handler: WeakHandler<PrivateRoomBottomBtnsFragment> = WeakHandler(
        { message ->
            when (message.what) {
                100 -> {
                    if (!ActivityUtils.isDestroyed(hostActivity)) {
                        ViewUtils.makeGone(autoEquipView)
                    }
                }
                101 -> {
                    if (!ActivityUtils.isDestroyed(hostActivity)) {
                        // For example, a question event at time t schedules 101 for t+3 s. The
                        // hint shows then, and the 100 sent here hides it at t+13 s;
                        // guessRoundActive is now false, so further question events schedule
                        // nothing.
                        ViewUtils.makeVisible(autoEquipView)
                        guessRoundActive=false
                        handler.sendEmptyMessageDelayed(100,10000L)
                    }
                }
                else -> {}
            }
            Unit
        }, this
    )
    /**
     * get layout res
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_private_room_bottom_btns
    }

    /**
     * init ui
     */
    override fun onLayoutReady() {
        RoomChatButton(rootView,this)
        coinsHelper= GiftPanelController(rootView,this)
        if (ModeUtils.isInterviewMode()) {
            MicMuteController(rootView,this)
            CallAbilityController(rootView,this)
            LiveRoomOverlay(rootView,this)
        } else {
            RoomCallButtonController(rootView,this)
        }
        BottomMoreViewHolder(rootView,this).apply {
            // Stickers are enabled only in interview mode, which is also when initData hides the
            // coins icon.
            stickerEnabled = ModeUtils.isInterviewMode()
        }
    }

    /**
     * init viewModel and listener
     */
    override fun initListeners() {
        val viewModel=ViewModelProvider(this).get(FunGameViewModel::class.java)
        this.viewModel2=viewModel
        viewModel.loadingState.observe(this) {
            // Reading value here also creates the dialog if it was never requested. Any change of
            // loadingState dismisses it, including the dialog RoomCallClick shows before starting
            // a round.
            if(dialogHolder.value!=null) {
                dialogHolder.value?.dismiss()
            }
        }
    }

    /**
     * find views
     */
    override fun initData() {
        coinsIcon=rootView.findViewById(R.id.ivRoomCoins)
        gameIcon=rootView.findViewById(R.id.ivRoomGame)
        autoEquipView=rootView.findViewById(R.id.autoEquipLayout)
        val isInterviewMode =ModeUtils.isInterviewMode()
        coinsIcon.setVisible(!isInterviewMode)
    }

    /**
     * set click listeners
     */
    override fun initAdapters() {
        // gameIcon and coinsIcon are assigned in initData, so this must run after it.
        ClickUtils.setThrottledClickListener(gameIcon,RoomCallClick(this))
        ClickUtils.setThrottledClickListener(coinsIcon,RoomSwitchClick(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending 100 and 101 messages so a delayed hint does not touch autoEquipView after
        // destroy.
        handler.removeCallbacksAndMessages(null)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuessGameSelectQuestionEvent(stub: LiveRoomStubD) {
        if (guessRoundActive) {
            handler.sendEmptyMessageDelayed(101,3000L)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(openStub: CallSignalCmdB) {
        when (openStub.type) {
            // Only command type 8207 is acted on, through coinsHelper set in onLayoutReady; every
            // other type is ignored.
            8207 -> {
                coinsHelper.showGiftPanelDefaults()
            }
        }
    }
}
