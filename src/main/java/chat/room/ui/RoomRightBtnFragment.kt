/*
 * Creates the right-side button controllers of a live room and keeps their visibility in step.
 * onLayoutReady picks which controllers exist from the room params, interview mode and whether the
 * current account is the anchor; a field left null means that controller was not created for this
 * room. applyRoomState pushes one flag to every existing controller, while showDefaultControls
 * hides them all and then reveals at most one by priority. Event-bus handlers and the isGameRoom
 * observer drive these paths and restart the side-bar fetch job.
 */
package chat.room.ui

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.coroutineScope
import identity.matchesCurrent
import app.account3.AccountRepository
import app.animation.TextJoiner
import app.collect.AppUtils
import app.diagnostics.Domains
import app.diagnostics.isVisible
import androidx.core.view.isVisible
import app.diagnostics.setVisible
import app.eventbus.Subscribe
import app.intimacy.IntimacyPanel
import app.liveroom.ui.GameBannerFragment
import app.liveroom.ui.LiveRoomBannerFragment
import app.liveroom.ui.MinimizedGameController
import app.liveroom.ui.MelraRaExpandBinder
import app.liveroom.ui.RechargeRewardController
import app.liveroom.ui.ReceptionUtilBinder
import app.liveroom.ui.TopicOpenView
import app.liveroom.ui.UserTaskHolder
import app.liveroom2.BaseRoomFragment
import app.liveroom3.AnchorTaskController
import app.liveroom3.GemBoxController
import app.liveroom3.HandleFunGameResultResponse as SuperWinFragment
import app.evromex.CodedStatus
import app.live.model.GameFlags
import app.text.StringDecoder
import app.util2.ReviewFlags
import app.util3.AppLogger
import app.util5.FunctionWrapper
import analytics.params.FormatHelper
import live.room.model.CallSignalCmdB
import live.room.ui.GiftSpecieProgressPanel
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Subscribe
class RoomRightBtnFragment : BaseRoomFragment() {

    /**
     * Set only by onLayoutReady when the room is not type 3, so reads either check that it is
     * initialized or run only where that branch has run.
     */
    private lateinit var buttonGroupCtrl: GameBannerFragment
    /**
     * Each controller below stays null unless onLayoutReady created it for this room kind, so
     * every use goes through a safe call, and showDefaultControls treats null as "not present".
     */
    private var partyBtnCtrl: SuperWinFragment? = null
    private var liveBtnCtrl: GemBoxController? = null
    private var anchorTaskCtrl: AnchorTaskController? = null
    private var giftBtnCtrl: LiveRoomBannerFragment? = null
    private var luckyBagCtrl: GiftSpecieProgressPanel? = null
    private var rechargeCtrl: UserTaskHolder? = null
    private var inviteCtrl: MinimizedGameController? = null
    private var rechargeRewardCtrl: RechargeRewardController? = null

    /**
     * Found in initData; until then onPartyStatusChanged changes nothing.
     */
    private var rootLayout: View? = null

    /**
     * Video is tested before type 3, so a room matching both gets the party layout; null params
     * fall through to the live layout.
     */
    override fun getLayoutRes(): Int {
        val params = roomParams
        return when {
            params?.isVideoRoom() == true -> R.layout.fragment_party_room_right_btns
            params?.isRoomType3() == true -> R.layout.fragment_private_room_right_btns
            else -> R.layout.fragment_live_room_right_btns
        }
    }

    override fun onLayoutReady() {
        AppLogger.info(
            StringDecoder.decode("Roo\$mRi%ght&Btn'Fra(gme)nt"),
            StringDecoder.decode("ini\$tCo%ntr&oll'ers")
        )

        val params = roomParams

        // Type-3 rooms get none of buttonGroupCtrl, liveBtnCtrl or inviteCtrl; the else branch
        // sets all three together, so a non-null inviteCtrl means buttonGroupCtrl is initialized.
        if (params?.isRoomType3() == true) {
            IntimacyPanel(rootView, this)
            if (AppUtils.isInterviewMode()) {
                TopicOpenView(rootView, this)
            }

        } else {
            buttonGroupCtrl = GameBannerFragment(rootView, this).apply {
                hideRewardBtn = true
            }
            liveBtnCtrl = GemBoxController(rootView, this)
            inviteCtrl = MinimizedGameController(rootView, this)
        }

        giftBtnCtrl = LiveRoomBannerFragment(rootView, this)

        // The recharge reward controller exists only outside interview mode and type-3 rooms, and
        // only when matchesCurrent is false for the anchor uid.
        if (!AppUtils.isInterviewMode()
            && !AccountRepository.matchesCurrent(params?.getAnchorUid())
            && params?.isRoomType3() != true
        ) {
            rechargeRewardCtrl = RechargeRewardController(rootView, this)
        }

        // The anchor-task and lucky-bag controllers exist only in video rooms in interview mode.
        if (params?.isVideoRoom() == true) {
            partyBtnCtrl = SuperWinFragment(rootView, this)

            if (AppUtils.isInterviewMode()) {
                anchorTaskCtrl = AnchorTaskController(rootView, this)
                luckyBagCtrl = GiftSpecieProgressPanel(rootView, this)
            }

            MelraRaExpandBinder(rootView, this)
            rechargeCtrl = UserTaskHolder(rootView, this)
            ReceptionUtilBinder(rootView, this).text = StringDecoder.decode("")
        }
    }

    override fun initListeners() {
        // The same video-room check guards onGameStatusEvent, so both sources toggle the layout
        // the same way.
        viewModel.isGameRoom.observe(this) {
            if (roomParams?.isVideoRoom() == true) {
                onPartyStatusChanged(it)
            }
        }
    }

    override fun initData() {
        rootLayout = rootView.findViewById(R.id.roomRightLayout)
    }

    /**
     * Hides the whole right-hand layout while a party game shows; the log records both the
     * argument and the current isGameRoom value, which can differ when the call comes from a
     * GameFlags event.
     */
    fun onPartyStatusChanged(showPartyGame: Boolean) {
        val tag = StringDecoder.decode("Roo\$mRi%ght&Btn'Fra(gme)nt")
        val builder = StringBuilder()
        TextJoiner.appendFlag("sho\$wHi%deR&igh'tBt(n i)sOp*enG+ame,=", builder, showPartyGame, " is\$Par%tyG&ame'Sho(w=")
        AppLogger.debug(
            tag,
            builder.append(viewModel.isGameRoom.value).toString()
        )
        rootLayout?.setVisible(!showPartyGame)
    }

    /**
     * Gives every existing controller the same flag and also stores it in that controller's own
     * field (forceShow, wasLaunched, pendingUpdate, wasShownBefore).
     */
    fun applyRoomState(show: Boolean) {
        partyBtnCtrl?.apply {
            updateVisibility(show)
            forceShow = show
        }

        liveBtnCtrl?.updateRewardState(show)

        inviteCtrl?.apply {
            setMinimizeVisible(show)
            wasLaunched = show
        }

        // The first branch needs no isInitialized check because inviteCtrl is set only together
        // with buttonGroupCtrl. Example: show=true with the invite layout visible hides the
        // banner, and show=false hides it through the else branch; in a type-3 room neither branch
        // runs.
        if (show && inviteCtrl?.rootLayout?.isVisible == true) {
            buttonGroupCtrl.setBannerVisible(false)
        } else if (::buttonGroupCtrl.isInitialized) {
            buttonGroupCtrl.setBannerVisible(show)
        }

        giftBtnCtrl?.apply {
            setBannerVisible(show)
            pendingUpdate = show
        }

        anchorTaskCtrl?.apply {
            anchorTaskView?.setVisible(show && taskDataVisible)
            wasShownBefore = show
        }

        rechargeCtrl?.refreshVisibility(show)

        // A hidden lucky-bag panel is left as it is; otherwise it shows only if it has a gift
        // specie.
        luckyBagCtrl?.let {
            if (!it.isHidden()) {
                it.rootLayout.setVisible(show && it.hasGiftSpecie)
            }
        }
    }

    /**
     * Hides everything, then shows at most one control, the first that applies: lucky bag, then
     * nothing while the recharge reward layout is visible, then anchor task, recharge, gift,
     * invite, live and party. Example: outside interview mode, with no recharge reward layout
     * visible and a user whose isRepurchase is false, only the recharge control is made visible.
     */
    fun showDefaultControls() {
        applyRoomState(false)

        if (AppUtils.isInterviewMode() && luckyBagCtrl?.hasGiftSpecie == true) {
            luckyBagCtrl?.let {
                if (!it.isHidden()) {
                    it.rootLayout.setVisible(it.hasGiftSpecie)
                }
            }
            return
        }

        // onMelraRaEvent sets the reward controller's onDismiss to run this method again.
        if (rechargeRewardCtrl?.rootLayout?.isVisible == true) return

        if (AppUtils.isInterviewMode() && anchorTaskCtrl != null) {
            anchorTaskCtrl?.apply {
                anchorTaskView?.setVisible(taskDataVisible)
                wasShownBefore = true
            }
            return
        }

        val me = AccountRepository.getCurrentUserInfo()

        // A null current user fails this test and falls through to the gift banner.
        if (me?.isRepurchase() == false && rechargeCtrl != null) {
            rechargeCtrl?.refreshVisibility(true)
        } else if (giftBtnCtrl != null) {
            giftBtnCtrl?.apply {
                setBannerVisible(true)
                pendingUpdate = true
            }
        } else if (inviteCtrl != null) {
            inviteCtrl?.apply {
                setMinimizeVisible(true)
                wasLaunched = true
            }
            // buttonGroupCtrl is initialized here because inviteCtrl is non-null; the banner shows
            // only if the invite layout is not visible.
            buttonGroupCtrl.setBannerVisible(inviteCtrl?.rootLayout?.isVisible != true)
        } else if (liveBtnCtrl != null) {
            liveBtnCtrl?.updateRewardState(true)
        } else if (partyBtnCtrl != null) {
            partyBtnCtrl?.apply {
                updateVisibility(true)
                forceShow = true
            }
        }
    }

    /**
     * The fetch runs in the lifecycle's coroutine scope on the main dispatcher, so it is cancelled
     * when the lifecycle is destroyed.
     */
    override fun onLiveRoomInfo(liveRoomInfo: LiveRoomInfo) {
        viewModel.connectionState.value = null
        if (liveRoomInfo.isRoomTypeVideo) {
            liveRoomInfo.getLiveId()?.let {
                lifecycle.coroutineScope.launch(
                    Dispatchers.Main,
                    block = SideBarFetchJob(it, this, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(
            StringDecoder.decode("Roo\$mRi%ght&Btn'Fra(gme)nt"),
            StringDecoder.decode("onD\$est%roy")
        )
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameFlags) {
        val params = roomParams
        if (params?.isVideoRoom() == true) {
            onPartyStatusChanged(event.visible)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            // Both codes restart the same side-bar fetch as onLiveRoomInfo, but take the live id
            // from the view model.
            4166, 4200 -> {
                lifecycle.coroutineScope.launch(
                    Dispatchers.Main,
                    block = SideBarFetchJob(viewModel.getLiveId(), this, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AppLogger.debug(
            StringDecoder.decode("Roo\$mRi%ght&Btn'Fra(gme)nt"),
            StringDecoder.decode("onP\$aus%e")
        )
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMelraRaEvent(event: FunctionWrapper) {
        // A non-Boolean value is ignored; false shows every control through applyRoomState, and
        // true falls back to showDefaultControls.
        if (event.code == 77828) {
            val startSoon = event.value as? Boolean ?: return

            if (!startSoon) {
                applyRoomState(true)
            } else {
                showDefaultControls()
                rechargeRewardCtrl?.onDismiss = { this.showDefaultControls() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug(
            StringDecoder.decode("Roo\$mRi%ght&Btn'Fra(gme)nt"),
            StringDecoder.decode("onR\$esu%me")
        )
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        if (event.code == 8206) {
            val show = event.value as Boolean

            // Only party rooms react; the gift banner ends up visible exactly when show is false.
            if (viewModel.isPartyRoom) {
                // Inside apply, rootLayout resolves to the recharge reward controller's own
                // layout, not this fragment's, because the lambda's receiver takes precedence.
                rechargeRewardCtrl?.apply {
                    val hideAnim = !show
                    val info = RechargeRewardController.latestRewardInfo
                    // The layout changes only when the latest reward info is enabled and has a
                    // positive displayTtl. Example: enable=true, displayTtl=5, show=true and no
                    // review version hides it, since hideAnim is false.
                    if (info?.enable == true && info.displayTtl > 0) {
                        // The stored flag is looked up once and cached afterwards
                        val reviewVersion: Boolean
                        if (ReviewFlags.isReviewVersion) {
                            reviewVersion = true
                        } else {
                            reviewVersion = Domains.getBoolean(StringDecoder.decode("rev\$iew%_ve&rsi'on"), true)
                            ReviewFlags.isReviewVersion = reviewVersion
                        }
                        FormatHelper.logFlag(
                            "isR\$eVi%ewV&ers'ion(=",
                            StringBuilder(),
                            reviewVersion,
                            StringDecoder.decode("Upl\$oad%Log&sHe'lpe(r")
                        )
                        // In a review version the layout is hidden whatever show is.
                        if (reviewVersion) {
                            rootLayout?.setVisible(false)
                        } else {
                            rootLayout?.setVisible(hideAnim)
                        }
                    }
                }
                giftBtnCtrl?.setBannerVisible(!show)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
