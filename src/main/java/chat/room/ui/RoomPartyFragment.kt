/*
 * Builds the party room screen, which runs in video mode or in none/chat mode and listens for room
 * events on the main thread. onLayoutReady adds the public chat child fragment at once and then
 * schedules delayedInit, which creates most child fragments and view controllers. delayedInit is
 * also triggered by the join-channel event and the show-room event; the delayInitDone flag makes
 * its body run once. onLiveRoomInfo creates the three mic controllers on first use and rearranges
 * the ConstraintLayout for the room's mode type. The other subscribers update the theme, the room
 * background, the punish dialog and the root's visibility.
 */
package chat.room.ui

import analytics.sender.EventSender
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.a7_2
import app.analytics.TrackEvent
import app.analytics4.RoomTracker
import app.eventbus.RegisterEventBus as RoomPage
import app.chatroom.CallUiHelper
import app.collect.AppUtils
import support.ConfigLookup as CloudConfigs
import app.diagnostics.ActivityUtils
import app.diagnostics.FragmentHelper
import app.diagnostics.dpToPx
import app.diagnostics.dpToPxFloat
import app.diagnostics.setVisible
import app.dialog5.DialogFactory
import app.event2.BoolWrapper
import kotlin.Triple as TripleHolder
import app.game2.GameOverlayController
import app.game2.GameSpecieView
import app.game2.PartyTipsView
import app.imageload.ImageLoader
import app.liveroom.activity.LiveRoomActivity
import app.liveroom.ui.AdminListFragment
import app.liveroom.ui.BigEmojiFragment
import app.liveroom.ui.CyvaLiaViewHolder
import app.liveroom.ui.GameWinShareController
import app.liveroom.ui.ShowShortTextRunnable as GuideOverlayView
import app.liveroom.ui.HourRankHolder
import app.liveroom.ui.LiveRoomGuidePresenter
import app.liveroom.ui.LiveUtilPanel
import app.liveroom.ui.LiveUtilPresenter
import app.liveroom.ui.PartyMicController
import app.liveroom.ui.RankEnterAnimController
import app.liveroom.ui.RoomBackgroundPanel
import app.liveroom.ui.RoomRankFragment
import app.liveroom.ui.RoomViewerController
import app.liveroom.ui.TaskPanelHolder
import app.liveroom2.BaseRoomFragment
import app.liveroom3.IntimacyBannerController
import app.liveroom3.PlayGameRewardController
import app.live.mic.QuataTixController
import app.live.mic2.MicRegionController
import app.live.mic2.MicRewardTipsController
import app.live.model2.RoomBackgroundInfo
import app.misc.makeGone
import app.text.StringDecoder
import app.ui2.EdgeToEdgeUtils
import app.ui2.LtrDialog
import app.ui4.MenuClickDispatcher
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.MelraRaCountdownView
import chat.beltevik.videocall.widget.RoomVideoPartyMicRegionViewGroup
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper
import gift.panel.GiftPanelView
import gift.panel.RoomViewModel
import live.room.model.CallSignalCmdB
import live.room.ui.FansRankPanel
import live.room.ui.LiveRoomToolPanel
import live.room.ui.MusicPanel
import live.room.ui.PartyRoomFragment
import live.room.ui2.MicActionHandler
import live.room.ui2.MicClickHandler
import live.room.ui2.MicStateDispatcher
import live.room.ui2.VideoPartyController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RoomPage
class RoomPartyFragment : BaseRoomFragment() {
    /**
     * Assigned only inside delayedInit, and only if the fragment is still available there; reading
     * it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomFragment: PartyBottomBtnsFragment
    /**
     * Created in onLiveRoomInfo together with panelController. In video mode it owns the generated
     * mic region group; in none/chat mode that group is set to null.
     */
    private var micRegionManager: VideoPartyController? = null
    /**
     * Like bottomFragment, this is assigned only by delayedInit when the fragment is available.
     */
    private lateinit var rightFragment: RoomRightBtnFragment
    /**
     * Assigned in onLayoutReady, before any delayed work, so public chat is the first child
     * fragment added.
     */
    private lateinit var publicChatFragment: PublicChatFragment
    /**
     * Stays null when delayedInit finds the fragment unavailable at the point where this child
     * would be added.
     */
    private var effectFragment: GiftEffectFragment? = null
    /**
     * One instance, which onLiveRoomInfo passes to both panelController and micRegionManager, so
     * both work on the same mic state.
     */
    private var micController: QuataTixController? = null
    /**
     * Keeps the last punish dialog so a new notice can dismiss the old one first, and so onDestroy
     * can dismiss it.
     */
    private var punishDialog: LtrDialog? = null
    /**
     * The last Boolean carried by room event 8206; true makes the top bar invisible and hides the
     * fans-rank and rank animation views.
     */
    private var roomHidden = false
    /**
     * Set at the start of the first delayedInit that gets past the availability check. Any later
     * call from the posted runnable, the join-channel event or event 8201 then returns early.
     */
    private var delayInitDone = false
    private var anchorRankView: View? = null
    /**
     * Inflated at most once, in delayedInit.
     */
    private var moreToolsStub: ViewStub? = null
    /**
     * The image target for the game theme, for room background events and for the background
     * chosen in onLiveRoomInfo.
     */
    private var themeBgView: ImageView? = null
    /**
     * Plays the animated room background; it is released in onDestroy.
     */
    private var backgroundAnimView: AnimEffectView? = null
    @JvmField var enabled = true
    /**
     * The none/chat mode mic region controller; in video mode its recycler view and adapter are
     * set to null.
     */
    @JvmField var panelController: MicRegionController? = null
    /**
     * Created and initialised at the end of delayedInit; onDestroy sets it back to null.
     */
    private var lifecycleController: MusicPanel? = null
    private var fansRankContainer: FrameLayout? = null
    /**
     * Assigned only when fansRankContainer was found, so code outside delayedInit checks
     * ::flowController.isInitialized before use.
     */
    private lateinit var flowController: FansRankPanel
    /**
     * Created in onLayoutReady; event 8206 toggles its rankAnimView with the room's hidden state.
     */
    private var rankAnimController: RankEnterAnimController? = null
    private var topContainer: ConstraintLayout? = null
    private var roomContainer: ConstraintLayout? = null

    /**
     * Read once, when the fragment is constructed, from the cloud config with a 2000 ms default. A
     * value of 0 makes onLayoutReady call delayedInit straight away instead of posting it.
     */
    private val delayInitDuration: Long = CloudConfigs.obtain(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
        ConfigManager.instance,
        StringDecoder.decode("bas\$e"),
        StringDecoder.decode("fun\$_ro%om")
    ).getLongOrDefault(
        StringDecoder.decode("liv\$e_d%ela&y_i'nit(_du)rat*ion"), 2000L
    )

    override fun getLayoutRes(): Int = R.layout.fragment_room_party

    /**
     * Adds the rank animation controller and the public chat fragment first, then either runs
     * delayedInit now or posts it to mainHandler, depending on delayInitDuration.
     */
    override fun onLayoutReady() {
        rankAnimController = RankEnterAnimController(rootView, this)

        // The room params are read once into a local and handed to the child as a Parcelable
        // argument; delayedInit passes the same params, under the same key, to every child
        // fragment it adds.
        val data = roomParams
        publicChatFragment = PublicChatFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), data) }
        }
        FragmentHelper.addFragment(
            childFragmentManager, R.id.rootPublicChatContainer, publicChatFragment
        )
        // The mic bar pre-draw listener is attached here only when the params are not valid. With
        // valid params, event 8201 attaches it at the moment it makes the root visible.
        if (!isParamsValid()) {
            rootView.findViewById<ConstraintLayout>(R.id.micLayout).apply {
                viewTreeObserver.addOnPreDrawListener(PartyBarPreDrawListener(this, this@RoomPartyFragment))
            }
        }
        if (viewModel.isPartyRoom) {
            // Built only for its side effects on rootView; the instance is not kept.
            PartyRoomFragment(rootView, this, true)
        }
        // With the default 2000 ms, delayedInit runs about two seconds later unless the
        // join-channel event or event 8201 calls it first. In that case the posted call returns at
        // the delayInitDone check.
        val initDelay = delayInitDuration
        if (initDelay == 0L) {
            delayedInit(StringDecoder.decode("pos\$tDe%lay&ed"))
        } else {
            mainHandler.postDelayed({ delayedInit(StringDecoder.decode("pos\$tDe%lay&ed")) }, initDelay)
        }
        AppLogger.info(
            StringDecoder.decode("Roo\$mPa%rty&Fra'gme(nt"),
            StringDecoder.decode("ini\$tCo%ntr&oll'ers( en)d d*ela+yIn,itD-ura.tio/n=") + initDelay
        )
    }

    override fun initListeners() {
        // Only caches view references from rootView; a field stays null when its id is not in the
        // layout, and every later use goes through a safe call.
        fansRankContainer = rootView.findViewById(R.id.rootFansRank)
        themeBgView = rootView.findViewById(R.id.ivThemeBg)
        backgroundAnimView = rootView.findViewById(R.id.backgroundAnim)
        topContainer = rootView.findViewById(R.id.rootLiveTopContainer)
        roomContainer = rootView.findViewById(R.id.rootRoomContainer)
        anchorRankView = rootView.findViewById(R.id.clRoomAnchorRank)
        moreToolsStub = rootView.findViewById(R.id.toolsMoreStub)
    }

    override fun initData() {
        topContainer?.let {
            // Each inset change sets the top bar's top margin to dpToPx(10) plus the inset. For
            // example, if dpToPx(10) returns 30 and the inset is 24, topMargin becomes 54.
            EdgeToEdgeUtils.observeInsetHeight(it) { topInset ->
                topContainer?.let { container ->
                    val params = container.layoutParams as? ConstraintLayout.LayoutParams
                    params?.topMargin = dpToPx(10) + topInset
                    container.layoutParams = params
                }
            }
        }
        // With valid params and a CallUiHelper.retryCount of 0 or 1, the whole room starts hidden
        // until event 8201 shows it. With a retryCount of 2 it stays visible.
        if (isParamsValid() && CallUiHelper.retryCount <= 1) {
            rootView.setVisible(false)
        }
        roomContainer?.setOnClickListener(MenuClickDispatcher(this, 3))
        // In the user's own room the anchor rank view is hidden, and delayedInit likewise skips
        // RoomRankFragment.
        if (isSelfLiveRoom()) {
            anchorRankView.makeGone()
        }
        backgroundAnimView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    /**
     * The source argument only goes into the log. Most controllers below are constructed with
     * rootView and this and are not stored, so they are built for their side effects on the view
     * tree.
     */
    fun delayedInit(source: String) {
        AppLogger.info(
            StringDecoder.decode("Roo\$mPa%rty&Fra'gme(nt"),
            StringDecoder.decode("del\$ayI%nit& ha'sDe(lay)Ini*t=") + delayInitDone +
                    StringDecoder.decode(" so\$urc%e=") + source
        )
        // Returns before delayInitDone is set, so a call that comes too early leaves the flag
        // false, and a later trigger can still run the initialisation.
        if (isUnavailable()) {
            AppLogger.info(
                StringDecoder.decode("Roo\$mPa%rty&Fra'gme(nt"),
                StringDecoder.decode("del\$ayI%nit& is'Add(ed=") + isAdded +
                        StringDecoder.decode(" mA\$cti%vit&y=") + mActivity
            )
            return
        }
        if (delayInitDone) return
        delayInitDone = true
        CyvaLiaViewHolder(rootView, this)
        RoomViewerController(rootView, this).init()
        PlayGameRewardController(rootView, this)
        // Availability is checked again before each child fragment transaction. When the check
        // fails, that child is skipped and its lateinit field stays unassigned.
        if (!isUnavailable()) {
            val data = roomParams
            effectFragment = GiftEffectFragment().apply {
                arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), data) }
            }
            FragmentHelper.addFragment(
                childFragmentManager, R.id.rootEffectContainer, effectFragment
            )
        }
        moreToolsStub?.let {
            // A ViewStub removes itself from its parent when inflated, so the parent check limits
            // inflation to once.
            if (it.parent != null) {
                it.inflate()
                AppLogger.debug(
                    StringDecoder.decode("Roo\$mPa%rty&Fra'gme(nt"),
                    StringDecoder.decode("sho\$wMo%reT&ool's m(ore)Too*lsS+tub, in-fla.te")
                )
            }
        }
        if (!isUnavailable()) {
            val data = roomParams
            bottomFragment = PartyBottomBtnsFragment().apply {
                arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), data) }
            }
            FragmentHelper.addFragment(
                childFragmentManager, R.id.rootBottomContainer, bottomFragment
            )
        }
        if (!isUnavailable()) {
            val data = roomParams
            rightFragment = RoomRightBtnFragment().apply {
                arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), data) }
            }
            FragmentHelper.addFragment(childFragmentManager, R.id.rootRightContainer, rightFragment)
        }
        // flowController is only assigned when the fans-rank container exists, which is why event
        // 8206 checks isInitialized.
        fansRankContainer?.let {
            flowController = FansRankPanel(it, this)
        }
        if (!isSelfLiveRoom()) {
            RoomRankFragment(rootView, this)
        }
        // The game species and admin list views are added only when the room params are valid.
        if (isParamsValid()) {
            GameSpecieView(rootView, this)
            AdminListFragment(rootView, this)
        }
        // Interview mode decides between the two views: tips appear outside it, and the guide
        // overlay appears only inside it when the params' from value is "popup_go".
        if (!AppUtils.isInterviewMode()) {
            PartyTipsView(rootView, this)
        }
        if (AppUtils.isInterviewMode() && roomParams?.from == "popup_go") {
            GuideOverlayView(rootView, this)
        }
        if (viewModel.isPartyRoom) {
            RoomBackgroundPanel(rootView, this, true)
        }
        GiftPanelView(rootView, this)
        // Built in VideoParty mode with the compose view that the layout provides for gift
        // actions.
        RoomViewModel(
            rootView, this, mActivity,
            RoomViewModel.RoomMode.VideoParty, rootView.findViewById<ComposeView>(
                R.id.composeViewGiftForAction
            )
        )
        LiveUtilPanel(rootView, this)
        LiveRoomToolPanel(rootView, this)
        GameOverlayController(rootView, this)
        BigEmojiFragment(rootView, this)
        GameWinShareController(rootView, this)
        LiveUtilPresenter(rootView, this, true)
        // Each delayedInit run gives the tips controller its own empty map.
        MicRewardTipsController(rootView, this, true).apply { tipsByMicId = HashMap() }
        IntimacyBannerController(rootView, this)
        LiveRoomGuidePresenter(rootView, this)

        TaskPanelHolder(rootView, this)
        HourRankHolder(rootView, this)

        // Kept in a field so onDestroy can drop it; init must be called after construction.
        lifecycleController = MusicPanel(rootView, this)
        lifecycleController?.init()
    }

    // True when the fragment or its activity can no longer host views
    fun isUnavailable(): Boolean {
        // Returns false only when the fragment is added, not detached, not being removed, and
        // ActivityUtils accepts the activity. For example, a fragment being removed reports true
        // even with a valid activity.
        if (isAdded && !isDetached && !isRemoving) {
            if (!ActivityUtils.isActivityInvalid(mActivity)) {
                return false
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveJoinChannelSuccess(wrapper: BoolWrapper) {
        AppLogger.info(
            StringDecoder.decode("Roo\$mPa%rty&Fra'gme(nt"),
            StringDecoder.decode("onL\$ive%Joi&nCh'ann(elS)ucc*ess+ is,Fir-st=") + wrapper.flag
        )
        delayedInit(StringDecoder.decode("Joi\$nCh%ann&elS'ucc(ess"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorPunishV2(tripleHolder: TripleHolder<String?, String?, String?>) {
        if (tripleHolder.first != "live") return
        val msg = tripleHolder.second
        val highlight = tripleHolder.third
        // TextUtils.isEmpty treats null and "" alike, so a null message with a non-empty highlight
        // still sends the track event and shows the dialog.
        if (!TextUtils.isEmpty(msg) || !TextUtils.isEmpty(highlight)) {
            val event = TrackEvent(StringDecoder.decode("liv\$e_p%uni&sh"))
            event.put("msg", msg)
            event.put(StringDecoder.decode("liv\$e_i%d"), RoomTracker.liveId)
            event.put(StringDecoder.decode("mod\$e_t%ype"), RoomTracker.modeType.toString())
            EventSender.send(event, false, 3)
            // The track event is always sent, but the dialog only appears while the activity is
            // not destroyed. The previous dialog is dismissed first, so at most one is kept in
            // punishDialog.
            if (!ActivityUtils.isActivityDestroyed(mActivity)) {
                punishDialog?.dismiss()
                punishDialog =
                    DialogFactory.showPushAnchorPunishedTips(mContext, msg, highlight) {}
                punishDialog?.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(wrapper: LambdaWrapper) {
        when (wrapper.code) {
            // game theme changed
            77841 -> {
                (wrapper.value as? GameInfo)?.let { gameInfo ->
                    themeBgView?.let { themeBgView ->
                        context?.let {
                            // The theme image loads only while the fragment has a context, but the
                            // cached gameInfo and the hidden animation are updated either way.
                            ImageLoader.loadImage(
                                it,
                                themeBgView, gameInfo.themeBgUrl
                            )
                        }
                    }
                    // Updates the cached room info in place; this does nothing while the LiveData
                    // has no value.
                    viewModel.roomInfo.value?.gameInfo = gameInfo
                    backgroundAnimView.makeGone()
                }
            }

            // room background changed
            77847 -> {
                (wrapper.value as? RoomBackgroundInfo)?.let { bgInfo ->
                    context?.let { ctx ->
                        if (!ActivityUtils.isContextDestroyed(ctx)) {
                            // Backgrounds sent for a different live id are ignored, so the view
                            // and the cached info keep the current room's values.
                            if (bgInfo.liveId == viewModel.currentLiveId) {
                                themeBgView?.let { themeBgView ->
                                    ImageLoader.loadImage(
                                        ctx,
                                        themeBgView,
                                        bgInfo.roomBackground
                                    )
                                }
                                // The animation view is shown only for a non-empty URL. Any
                                // running playback is stopped before the new one starts, with the
                                // URL's hash code as its key; an empty URL hides the view and
                                // starts nothing.
                                backgroundAnimView?.setVisible(!bgInfo.roomBackgroundAnim
                                        .isNullOrEmpty())
                                bgInfo.roomBackgroundAnim?.takeIf { it.isNotEmpty() }?.let { url ->
                                    backgroundAnimView?.stopPlayback()
                                    backgroundAnimView?.startPlayback(
                                        1, url.hashCode().toString(), url, false
                                    )
                                }
                                // Both fields are copied into the cached room info, including a
                                // null or empty animation URL.
                                viewModel.roomInfo.value?.roomBackground = bgInfo.roomBackground
                                viewModel.roomInfo.value?.roomBackgroundAnim = bgInfo.roomBackgroundAnim
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(wrapper: CallSignalCmdB) {
        when (wrapper.code) {
            // room overlay hidden or shown
            8206 -> {
                // Code 8206 must carry a Boolean; any other value makes this cast throw
                // ClassCastException. INVISIBLE hides the top bar but keeps its layout space.
                roomHidden = wrapper.value as Boolean
                topContainer?.setVisibility(if (roomHidden) View.INVISIBLE else View.VISIBLE)
                val isDisplay = !roomHidden
                // flowController exists only once delayedInit has created it from the fans-rank
                // container.
                if (::flowController.isInitialized) flowController.isVisibleFlow?.value = isDisplay
                val animController = rankAnimController
                if (animController != null) {
                    val userVisible = !roomHidden
                    animController.rankAnimView?.setVisible(userVisible)
                }
            }

            // show the party room
            8201 -> {
                // Acts only with valid params: it shows the root, adds the pre-draw listener to
                // the mic bar and runs delayedInit, which returns early if it has already run.
                if (isParamsValid()) {
                    rootView.setVisible(true)
                    rootView.findViewById<ConstraintLayout>(R.id.micLayout).apply {
                        viewTreeObserver.addOnPreDrawListener(PartyBarPreDrawListener(this, this@RoomPartyFragment))
                    }
                    delayedInit(StringDecoder.decode("Joi\$nCh%ane&lSu'cce(ss"))
                }
            }

            // hide the party room
            8198 -> {
                // Only hides the root; the controllers and child fragments created so far stay in
                // place.
                rootView.setVisible(false)
            }
        }
    }

    /**
     * May run on every room info update; the layout and the mic region are rebuilt from the mode
     * type each time.
     */
    override fun onLiveRoomInfo(roomInfo: LiveRoomInfo) {
        AppLogger.debug(
            StringDecoder.decode("Roo\$mPa%rty&Fra'gme(nt"),
            StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed=") + roomInfo
        )
        // The three mic controllers are created on the first room info. They are rebuilt together
        // if any one is missing, and all share one QuataTixController.
        if (panelController == null || micController == null || micRegionManager == null) {
            micController = QuataTixController(rootView, this, PartyMicController(rootView, this))
            panelController = MicRegionController(rootView, this, true, micController!!)
            micRegionManager = VideoPartyController(rootView, this, micController!!)
        }

        // The layout is changed only when the mic bar, the public chat container and the right
        // container all exist. Mode types other than video, none and chat leave the constraints as
        // they are.
        val modeType = roomInfo.getModeType()
        val micLayout = rootView.findViewById<View>(R.id.micLayout)
        if (micLayout != null) {
            val roomContainer = rootView.findViewById<View>(R.id.rootPublicChatContainer)
            if (roomContainer != null) {
                val rightContainer = rootView.findViewById<View>(R.id.rootRightContainer)
                if (rightContainer != null) {
                    if (modeType == RoomModeType.MODE_VIDEO.value) {
                        val micParams = micLayout.layoutParams as ConstraintLayout.LayoutParams
                        // A height of 0 in ConstraintLayout means match constraints, so the mic
                        // bar stretches between the fans rank and public chat. Chat gets a fixed
                        // 248 dp height, 60 dp above the parent bottom.
                        micParams.height = 0
                        micParams.topToBottom = R.id.rootFansRank
                        micParams.bottomToTop = R.id.rootPublicChatContainer
                        micParams.topMargin = dpToPx(10)
                        micLayout.layoutParams = micParams

                        val roomParams = roomContainer.layoutParams as ConstraintLayout.LayoutParams
                        roomParams.height = dpToPx(248)
                        // -1 clears the constraint, so public chat is anchored only to the parent
                        // bottom.
                        roomParams.topToBottom = -1
                        roomParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        roomParams.topMargin = 0
                        roomParams.bottomMargin = dpToPx(60)
                        roomContainer.layoutParams = roomParams

                        val rightParams = rightContainer.layoutParams as ConstraintLayout.LayoutParams
                        rightParams.topToTop = R.id.rootPublicChatContainer
                        rightParams.bottomToTop = R.id.webGameContainer
                        rightContainer.layoutParams = rightParams
                    } else if (modeType == RoomModeType.MODE_NONE.value || modeType == RoomModeType.MODE_CHAT.value) {
                        val micParams = micLayout.layoutParams as ConstraintLayout.LayoutParams
                        // In none/chat mode the mic bar wraps its content under the fans rank.
                        // Public chat fills the space from 34 dp below the mic bar to 60 dp above
                        // the bottom, and the right buttons start below the mic bar.
                        micParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        micParams.topToBottom = R.id.rootFansRank
                        micParams.bottomToTop = -1
                        micParams.topMargin = dpToPx(5)
                        micLayout.layoutParams = micParams

                        val roomParams = roomContainer.layoutParams as ConstraintLayout.LayoutParams
                        roomParams.height = 0
                        roomParams.topToBottom = R.id.micLayout
                        roomParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        roomParams.topMargin = dpToPx(34)
                        roomParams.bottomMargin = dpToPx(60)
                        roomContainer.layoutParams = roomParams

                        val rightParams = rightContainer.layoutParams as ConstraintLayout.LayoutParams
                        rightParams.topToBottom = R.id.micLayout
                        rightParams.bottomToTop = R.id.webGameContainer
                        rightContainer.layoutParams = rightParams
                    }
                }
            }
        }

        // None/chat mode clears the video group and lets panelController build the mic region from
        // roomInfo. Video mode drops panelController's list and adapter and builds a video mic
        // region in the mic bar.
        when (roomInfo.getModeType()) {
            RoomModeType.MODE_NONE.value,
            RoomModeType.MODE_CHAT.value -> {
                micRegionManager?.micRegionGroup = null
                panelController?.setupMicRegion(rootView, roomInfo)
            }

            RoomModeType.MODE_VIDEO.value -> {
                if (viewModel.isPartyRoom) {
                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.str_party_video_tip))
                }

                panelController?.apply {
                    micRecyclerView = null
                    micAdapter = null
                }

                micRegionManager?.apply {
                    // A new group is created on every video-mode room info; removeAllViews below
                    // discards the previous one.
                    val micRegionGroup = RoomVideoPartyMicRegionViewGroup(rootView.context).apply {
                        id = R.id.viewMicRegion
                    }
                    this.micRegionGroup = micRegionGroup

                    // The three click listeners each wrap micRegionManager, so clicks on the group
                    // are handled through that controller.
                    micRegionGroup.setOnBeanClickListener(MicClickHandler(this))
                    micRegionGroup.setOnGemClickListener(MicActionHandler(this))
                    micRegionGroup.setOnAvatarClickListener(MicStateDispatcher(this))

                    // The countdown starts hidden, below the mic group.
                    countdownView = MelraRaCountdownView(rootView.context, null, 0)
                    countdownView.makeGone()

                    // In the vertical container, the mic group takes all remaining height through
                    // weight 1, and the countdown below it wraps its content.
                    val container = LinearLayoutWrapper(rootView.context).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(
                            micRegionGroup,
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F)
                        )
                        addView(
                            countdownView,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }

                    rootView.findViewById<ConstraintLayout>(R.id.micLayout).apply {
                        removeAllViews()
                        addView(
                            container, ConstraintLayout.LayoutParams(0, 0).apply {
                                topToTop = 0
                                bottomToBottom = 0
                                startToStart = 0
                                endToEnd = 0
                                marginStart = dpToPxFloat(12).toInt()
                                marginEnd = dpToPxFloat(12).toInt()
                            })
                    }

                    // A null mic list is passed as an empty list, together with the room's mic
                    // update time.
                    this.micRegionGroup?.updateMicList(
                        roomInfo.getMicList().orEmpty(), roomInfo.getMicUpdateAt()
                    )
                }
            }
        }

        if (roomInfo.isRoomTypeVideo) {
            // Empty strings count as missing. The room background is preferred, then the game
            // theme: a roomBackground of "" with a theme URL of "x" loads "x", and if both are
            // empty the view gets only the placeholder.
            var bgUrl = roomInfo.roomBackground
            if (bgUrl?.isEmpty() == true) bgUrl = null
            if (bgUrl == null) {
                val info = roomInfo.getGameInfo()
                bgUrl = info?.themeBgUrl
                if (bgUrl?.isEmpty() == true) bgUrl = null
            }
            themeBgView?.let { themeBgView ->
                if (bgUrl != null) {
                    ImageLoader.loadImage(
                        mContext, themeBgView, bgUrl, placeHolder = R.mipmap.bg_push_room_preview
                    )
                } else {
                    ImageLoader.loadCircleAvatar(
                        mContext,
                        themeBgView, null, R.mipmap.bg_push_room_preview, size = 28
                    )
                }
            }
            // Unlike event 77847, this starts playback without stopping the current one first.
            backgroundAnimView?.setVisible(!roomInfo.roomBackgroundAnim.isNullOrEmpty())
            roomInfo.roomBackgroundAnim?.takeIf { it.isNotEmpty() }?.let { url ->
                backgroundAnimView?.startPlayback(
                    1, url.hashCode().toString(), url, false
                )
            }

            val container = rootView.findViewById<ConstraintLayout>(R.id.micLayout)
            // Posting puts the a7_2 runnable in the mic bar's message queue, so it runs after the
            // layout changes made above.
            container.post(a7_2(1, container, this))
        }
    }

    override fun onDestroy() {
        // Releases the animation player, dismisses any open punish dialog and drops the music
        // panel. If the host is a LiveRoomActivity, it also clears its event listener's container.
        super.onDestroy()
        backgroundAnimView?.release()
        punishDialog?.dismiss()
        lifecycleController = null
        (mActivity as? LiveRoomActivity)?.let {
            it.eventListener?.clearContainer()
        }
    }

    /** Set once the mic bar's pre-draw check switched the mic list to its compact layout (PartyBarPreDrawListener). */
    @JvmField var isReady = false

    companion object {
        /** No delay (0 ms), as the posted delayed init names it; an Int, as the root container click (app.ui4.MenuClickDispatcher) reads it. */
        const val NO_DELAY = 0

        /**
         * The value the mic bar's pre-draw check reads first (into a local it does not use). GUESS: 0;
         * the tree shows no value.
         */
        const val DEFAULT_VALUE = 0
    }
}
