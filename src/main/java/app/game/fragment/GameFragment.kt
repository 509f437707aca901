/*
 * Runs a game lobby tab that shows currency balances, a horizontal row of live rooms, a
 * recommended games row, a category list, a banner, a guide icon or rank entrance, and a floating
 * activity entrance. Each fetch runs on Dispatchers.IO, switches to Main, stores list results in
 * the pending* fields and calls refreshLists, which hands them to the adapters only while the
 * fragment is visible; onVisible calls it again so lists that arrived while hidden are applied
 * later. A rank-settle result arrives either as an event-bus code or as a stored flag plus stored
 * JSON that onResume checks. Payment-status pushes rerun loadGuideInfo, which also calls loadData,
 * while popup pushes only update the floating entrance.
 */
package app.game.fragment

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.game.fragment.RankDialogRemover as DialogRemover
import app.account3.Session
import app.account6.BalanceInfo
import app.account6.CurrencyType
import app.analytics.EventLogger
import analytics.params.ParamHelper as ParamPairs
import analytics.params.ParamHelper as ParamWriter
import app.analytics.sender.EventReporter
import support.ConfigLookup as ComposeBridge
import app.camera.impl.ListClickRouter
import app.bus.PayStatusBus
import app.bus.PopupNotifyBus
import app.call6.NotifyPopupPush
import app.call6.PayStatusPush
import app.chat.BaseFragment
import app.chat.ui.PushPayTriggerController
import app.config.GameConfigSync
import app.device2.JsonUtils
import app.ui.listeners.BlueDiamondGuideDialog
import app.ui2.LtrDialog as CommonDialog
import app.dialog5.RankSettleDialog
import app.dispatch2.MultiListener
import app.evromex.CodedStatus as LiveRoomEvent
import app.event2.BlueDiamondEventHub
import app.eventbus.Subscribe
import app.diagnostics.MmkvStore as KvStore
import app.diagnostics.dpToPx as dp
import app.diagnostics.dpFloatToPx as dpFloat
import app.diagnostics.formatLargeNumber
import app.misc.setVisible
import app.game3.FloatingEntrance as ActivityEntrance
import app.game3.FunctionEntrance as GameBanner
import app.game3.GameLobbyList as GameCategory
import app.game3.GameGuide
import app.game3.GameDetail as GameItem
import app.game3.GameLobbyHome as GameLobbyList
import app.game3.GuideType
import app.imageload.ImageLoader
import app.live.model2.RankSettleInfo
import app.live4.LiveRoomPagingResponse
import app.live4.LiveUserInfo
import app.rpc.RoomServiceHolder as LiveRepositoryProvider
import app.liveroom.GameRankViewModel
import app.mode.AppMode as Metadata
import app.misc.ViewUtils
import app.paging2.Failure as ApiFailure
import app.paging2.Success as ApiSuccess
import app.popup.PopupType
import accountlookup.AccountHolder as GameRepositoryProvider
import app.tabs.GameFragmentTabListener
import app.handlers.LogFormat as LogLines
import app.text.StringDecoder
import app.game.fragment.GameRoomOpenHandler as RankIconClick
import app.game.fragment.GameGuideClickHandler as RankEntranceClick
import app.game.fragment.GameWallOpenHandler
import app.game.fragment.GameWallOpenHandler as LiveMoreClick
import app.game.fragment.GameLobbyClickHandler as GoldBalanceClick
import app.game.fragment.DebouncedClickListener as BannerClickListener
import app.game.fragment.GameRankGuideHandler as GameFragmentObserver
import app.game.fragment.GameWallLoadCoroutine as GameFragmentShowRank
import app.tracking.FollowTypes
import app.tracking.FollowTypes as ListType
import app.tracking.TabType
import app.ui.CategoryAdapter
import app.ui.LiveGameAdapter
import app.ui.RecommendGameAdapter
import app.ui.binding.GameRankScreenBaseBinding
import app.ui4.ListItemClickListener
import app.ui4.PayEntranceClick
import app.game.fragment.GameSelectHandler as SwitchClickHandler
import app.ui5.SwipeRefreshController
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.misc.makeGone
import app.misc.makeVisible
import app.wallet.walletService
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.GameWallActivity
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.cloudconfig.core.ConfigManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe as gJ
import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏大厅 Fragment
 */
@Subscribe
class GameFragment : BaseFragment() {

    /**
     * Written from serverTime of the latest successful live-rooms fetch in loadData, on the IO
     * thread.
     */
    var lastRankTime: Long = 0
    /**
     * Null until initView binds contentView; every access uses safe calls, so results that come
     * back without a bound view change nothing.
     */
    var binding: GameRankScreenBaseBinding? = null
    /**
     * Live rooms waiting for tabAdapter (rvLive); refreshLists sets it back to null once applied,
     * so null means nothing new to show.
     */
    var pendingGameList: List<LiveUserInfo>? = null
    /**
     * The rank settle dialog most recently created; showRankDialog dismisses the old one before
     * replacing it.
     */
    var rankDialog: CommonDialog? = null
    /**
     * Recommended games waiting for liveAdapter (rvGames); cleared to null once applied.
     */
    var pendingLiveList: List<GameItem>? = null
    /**
     * Latest activity-entrance state; updateDialogVisibility returns early while this is null.
     */
    var pendingPopup: ActivityEntrance? = null
    /**
     * Categories waiting for roomAdapter (rvCategory); cleared to null once applied.
     */
    var pendingRoomList: List<GameCategory>? = null
    /**
     * Mirrors the lobby's showDiamond flag; onVisible reports the diamond show event only while it
     * is true.
     */
    var intTab: Boolean = false
    /**
     * Set in initView; onResume observes its gameRankGuide data.
     */
    lateinit var viewModel: GameRankViewModel
    /**
     * The blue diamond guide dialog last shown; it is dismissed before a new one is created, so
     * this fragment keeps at most one open.
     */
    var guideDialog: CommonDialog? = null
    /** The game session app.ui4.SwitchClickHandler's default kind reads (its current game's page); nothing here sets one yet. */
    @JvmField var gameSession: app.game3.GameSession? = null
    /**
     * Lazy with no locking, so these adapters must be first touched on the main thread;
     * liveAdapter feeds rvGames, roomAdapter rvCategory and tabAdapter rvLive.
     */
    val liveAdapter = lazy(LazyThreadSafetyMode.NONE) { RecommendGameAdapter() }
    val roomAdapter = lazy(LazyThreadSafetyMode.NONE) { CategoryAdapter() }
    val tabAdapter = lazy(LazyThreadSafetyMode.NONE) { LiveGameAdapter() }
    /** The recommend list's adapter, whose cover animations a pull-to-refresh releases. */
    val effectRegistry: RecommendGameAdapter get() = liveAdapter.value
    /**
     * Jump URL from the latest successful guide fetch.
     */
    var guideUrl: String = StringDecoder.decode("")
    /**
     * Stays NONE until a guide loads; onVisible reports the rank widget event only when it is
     * GAME_RANK.
     */
    var guideType: GuideType = GuideType.GUIDE_TYPE_NONE

    // 云控开关，决定列表的上下排列顺序
    val useEdgeLayout: Boolean = ComposeBridge.getConfig(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
        ConfigManager.instance,
        StringDecoder.decode("bas\$e"),
        StringDecoder.decode("fun\$_ga%me")
    ).getBoolean(StringDecoder.decode("gam\$e_l%ive&_to'p"), false)

    /**
     * Read once, on first access in onResume; the rank guide bubble is only considered while the
     * current time is at or before this value, and the long default is used when the key is
     * absent.
     */
    val configTime by lazy(LazyThreadSafetyMode.NONE) {
        ComposeBridge.getConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringDecoder.decode("bas\$e"),
            StringDecoder.decode("fun\$cti%on_&con'fig")
        ).getLong(StringDecoder.decode("gam\$e_r%ank&_gu'ide(_no)t_s*how+_ti,me"), 1759248000000L)
    }
    /**
     * Set to the first banner's gameId in applyLiveEntries.
     */
    var strLiveTitle: String = StringDecoder.decode("")

    // 活动入口悬浮窗
    val guideDialogLazy = lazy {
        // Built on first access of guideDialogLazy.value, which happens only in
        // updateDialogVisibility after a pending popup exists; the builder takes the pay activity
        // layout, two offsets converted from dp to float pixels, and a PayEntranceClick handler
        // bound to this fragment.
        val builder = bKc.u_2.b5()
        builder.fn = (-2).dpFloat()
        builder.fP = (-40).dpFloat()
        builder.n = null
        builder.b5_5 = R.layout.layout_game_pay_act
        builder.jz = true
        builder.a7 = bHI.bs.LEFT_OR_BOTTOM
        builder.a7()
        builder.fA = true
        builder.bs_3 = bHI.a7_2.Normal
        builder.aM()
        bKc.cx.b5.bs(builder, PayEntranceClick(this, 3))
        builder.e8 = false
        (builder.b5() as bKc.u_2).aM(this)
    }

    /**
     * Layout that contentView is inflated from and that the binding in initView expects.
     */
    override fun getLayoutId(): Int = R.layout.fragment_game_v2

    /**
     * Creates the binding and the ViewModel; if contentView is null the binding stays null and
     * later view setup is skipped.
     */
    override fun initView() {
        // ViewBinding
        binding = contentView?.let { GameRankScreenBaseBinding.bind(it) }
        // ViewModel
        viewModel = ViewModelProvider(this).get(GameRankViewModel::class.java)
        // Binds the push pay trigger to this fragment under the game tab popup scene.
        PushPayTriggerController.bind(this, EventScene.PopDialogGameTab)
    }

    /**
     * Wires click handlers; the four throttled clicks go through ClickUtils so rapid repeated taps
     * are filtered.
     */
    override fun onInit() {
        binding?.let { b ->
            // 点击事件
            ClickUtils.setThrottleClick(b.ivGuide, RankIconClick(this))
            ClickUtils.setThrottleClick(b.rankEntrance, RankEntranceClick(this))
            ClickUtils.setThrottleClick(b.tvLiveMore, LiveMoreClick(this))
            ClickUtils.setThrottleClick(b.tvGold, GoldBalanceClick(this))

            liveAdapter.value.owner = ListClickRouter(this)
            roomAdapter.value.onItemClick = ListItemClickListener(this, 1)
            roomAdapter.value.goToWallet = SwitchClickHandler(this)
            roomAdapter.value.onSubItemClick = GameCategoryClickHandler(this)
            tabAdapter.value.onTabSelect = GameFragmentTabListener(this, 2)
            // The pull-to-refresh listener; per reloadContent it reloads the tab through
            // loadGuideInfo.
            val swipe = MultiListener(this, 4)
            b.refreshLayout.setOnRefreshListener(swipe)
            ClickUtils.setThrottleClick(b.tvDiamond, GameWallOpenHandler(this))
            val banner = b.clBanner
            // The banner uses a debounced listener built around the banner view itself rather than
            // ClickUtils throttling.
            banner.setOnClickListener(BannerClickListener(banner, this))
        }
    }

    /**
     * Positions and connects the lists after the binding exists; nothing here runs when binding is
     * null.
     */
    override fun initData() {
        binding?.let { b ->
            val internalTop = statusBarHeight() + 12.dp
            ViewUtils.setTopMargin(b.tvGold, internalTop)

            // 设置刷新
            SwipeRefreshController(b.refreshLayout, b.scrollContainer)

            (b.tvLiveTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                // With useEdgeLayout true the live title sits under rvGames and the categories
                // under rvLive; with it false the categories sit under rvGames and the live title
                // under the categories, swapping the order of the two sections.
                topToBottom = if (useEdgeLayout) b.rvGames.id else b.rvCategory.id
            }.also {
                b.tvLiveTitle.layoutParams = it
            }
            (b.rvCategory.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = if (useEdgeLayout) b.rvLive.id else b.rvGames.id
            }.also {
                b.rvCategory.layoutParams = it
            }
            // RecyclerView 初始化
            b.rvGames.apply {
                // Recommended games scroll horizontally; the category list below uses the default
                // vertical orientation.
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                adapter = liveAdapter.value
            }

            b.rvCategory.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = roomAdapter.value
            }

            b.rvLive.apply {
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                adapter = tabAdapter.value
            }
            // 滑到末端时打开游戏墙
            b.rvLive.setTriggerCallback {
                // When rvLive is swiped past its end, reports a lobby swipe event with the live
                // group title, then opens the game wall screen.
                val groupName = ResourceUtils.getStringById(R.string.game_tab_title_game_live)
                val event = EventLogger(StringDecoder.decode("gam\$e_l%obb&y_s'wip(e_r)igh*t"))
                event.put(StringDecoder.decode("gro\$up_%nam&e"), groupName)
                EventReporter.report(event, false, 3)
                val context = requireActivity()
                context.startActivity(Intent(context, GameWallActivity::class.java))
            }

        }
    }

    /**
     * EventBus callback delivered on the main thread; only code 4191 carrying a RankSettleInfo is
     * acted on, anything else is ignored.
     */
    @gJ(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: LiveRoomEvent) {
        when (event.code) {
            4191 -> {
                val payload = event.data
                val rankInfo = payload as? RankSettleInfo
                if (rankInfo != null) {
                    // The flag reads true when never stored, so a first result shows at once if
                    // the tab is visible; otherwise only the flag is set, and onResume later reads
                    // the rank info from a separately stored JSON string.
                    if (KvStore.getBoolean(StringDecoder.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"), true) && isFragmentVisible) {
                        // 显示游戏排行榜
                        showRankDialog(rankInfo)
                    } else {
                        //需要显示结果弹框，但是当前页面不是游戏页面
                        KvStore.put(true, StringDecoder.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Starts the first guide and lobby load and registers three listeners on the fragment's
     * lifecycleScope, so they live as long as the fragment rather than its view.
     */
    override fun onLoadData() {
        loadGuideInfo()

        // 监听蓝钻指导事件
        lifecycleScope.launch {
            // Events that arrive while the tab is hidden are skipped here; onVisible shows
            // BlueDiamondEventHub.lastEvent instead, which this branch clears when it shows the
            // dialog itself.
            BlueDiamondEventHub.eventFlow.collect { event ->
                if (isFragmentVisible) {
                    BlueDiamondEventHub.lastEvent = null
                    guideDialog?.dismiss()
                    BlueDiamondGuideDialog.create(requireActivity(), event, GameItemClickHandler(this@GameFragment))
                        .also { guideDialog = it }
                        .show()
                }
            }
        }

        // 监听支付状态变化，刷新数据
        PayStatusBus.observe(lifecycleScope) { _: PayStatusPush, _: Boolean ->
            loadGuideInfo()
        }

        // 监听支付引导弹窗更新
        PopupNotifyBus.observe(lifecycleScope) { popup: NotifyPopupPush, _: Boolean ->
            if (popup.popupType == PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE) {
                // Only the recharge-activity-start popup type is handled; it becomes a visible
                // entrance whose web URL is the popup's html content, falling back to a decoded
                // constant when that is null.
                val htmlContent = popup.popupData?.html_content ?: StringDecoder.decode("")
                pendingPopup = ActivityEntrance(GameBanner(web_url = htmlContent), true)
                updateDialogVisibility()
            }
        }
    }

    /**
     * While hidden, pending lists are kept untouched; when visible, each non-null list is applied
     * and then nulled, so a repeat call does not reset an adapter with the same data. Example: the
     * lobby loads while another tab is shown, pendingLiveList stays set, and the next onVisible
     * applies it.
     */
    fun refreshLists() {
        if (isFragmentVisible) {
            val games = pendingGameList
            if (games != null) {
                tabAdapter.value.setNewData(games)
                pendingGameList = null
            }
            val liveGames = pendingLiveList
            if (liveGames != null) {
                liveAdapter.value.setNewData(liveGames)
                pendingLiveList = null
            }
            val rooms = pendingRoomList
            if (rooms != null) {
                roomAdapter.value.setNewData(rooms)
                pendingRoomList = null
            }
            AppLogger.log(StringDecoder.decode("Gam\$eV2%Fr"), StringDecoder.decode("fre\$sh %ite&m"))
        } else {
            AppLogger.log(StringDecoder.decode("Gam\$eV2%Fr"), StringDecoder.decode("tab\$ no%t v&isi'ble"))
        }
    }

    /**
     * Runs on each time the tab becomes visible: applies pending lists, reports show events,
     * resyncs config and shows any queued blue diamond guide.
     */
    override fun onVisible() {
        super.onVisible()
        this.refreshLists()
        if (guideType == GuideType.GUIDE_TYPE_GAME_RANK) {
            val action = StringDecoder.decode("sho\$w")
            val event = EventLogger(StringDecoder.decode("gam\$e_r%ank&ing'_wi(dge)t"))
            event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
            EventReporter.report(event, false, 3)
        }
        // Config sync and preload run on IO in the view's lifecycle scope, so leaving the view
        // cancels them; they repeat on every visibility change.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            GameConfigSync.sync()
            GameRepositoryProvider.get().preload()
        }
        if (intTab) {
            val action = StringDecoder.decode("sho\$w")
            val event = EventLogger(StringDecoder.decode("dio\$mon%d"))
            event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
            EventReporter.report(event, false, 3)
        }
        // Shows a blue diamond event the collector skipped while hidden, then clears it so it is
        // shown only once.
        val lastEvent = BlueDiamondEventHub.lastEvent
        if (lastEvent != null) {
            guideDialog?.dismiss()
            BlueDiamondGuideDialog.create(requireActivity(), lastEvent, GameItemClickHandler(this))
                .also { guideDialog = it }
                .show()
            BlueDiamondEventHub.lastEvent = null
        }

        // Reports one list-show event whose pairs carry the game-wall, game-tab and follow-type
        // referrer values.
        val gameWallReferrer = ListType.GAME_WALL.value
        val tabReferrer = TabType.GAME_TAB.value
        val followTabReferrer = FollowTypes.GAME_WALL.value
        val noTabReferrer = StringDecoder.decode("")
        val tabParams = EventLogger(StringDecoder.decode("lis\$t_s%how"))
        ParamPairs.writePairs("lis\$t", tabParams, gameWallReferrer, "fir\$st_%tab", tabReferrer)
        ParamPairs.writePairs("sec\$ond%_ta&b", tabParams, followTabReferrer, "thi\$rd_%tab", noTabReferrer)
        EventReporter.report(tabParams, false, 3)
    }

    /**
     * Reloads balances and live rooms on every resume, then handles the rank guide, a stored rank
     * result and the rank coroutine.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        val action = StringDecoder.decode("sho\$w")
        val event = EventLogger(StringDecoder.decode("gam\$e_l%obb&y"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
        EventReporter.report(event, false, 3)
        if (System.currentTimeMillis() <= configTime) {
            // 需要显示引导气泡
            val showed = KvStore.getBoolean(StringDecoder.decode("sho\$wed%_ga&me_'ran(k_g)uid*e"), false)
            if (!showed) {
                // The guide observer is attached only in interview mode or when face recognition
                // is required; removing earlier observers first stops repeated resumes from
                // stacking duplicates.
                if (Metadata.isInterviewMode() || Session.isFaceRecognitionRequired()) {
                    viewModel.gameRankGuide.removeObservers(viewLifecycleOwner)
                    viewModel.gameRankGuide.observe(viewLifecycleOwner, GameFragmentObserver(this))
                }
            }
        }

        // Any failure while reading or parsing the stored rank JSON is caught and logged, so a
        // malformed string never breaks onResume.
        try {
            if (KvStore.getBoolean(StringDecoder.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))) {
                // 显示游戏排行榜
                val rankInfoStr = KvStore.getString(
                    StringDecoder.decode("is_\$con%tai&n_g'ame(_ra)nk_*uid"),
                    StringDecoder.decode("")
                )
                if (!rankInfoStr.isNullOrEmpty()) {
                    val gson = JsonUtils.gson.fromJson(rankInfoStr, RankSettleInfo::class.java)
                    if (gson != null) {
                        val popUids = gson.popUids
                        // The dialog is shown only when the current uid is listed in popUids;
                        // otherwise the stored flag stays true and is checked again on the next
                        // resume.
                        if (popUids != null && popUids.contains(Session.getUid())) {
                            showRankDialog(gson)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val tag = StringDecoder.decode("msm\$-lo%g")
            val message = StringDecoder.decode("che\$ckI%sSh&owR'ank(Svg)a e*rro+r: ")
            e.printStackTrace()
            AppLogger.d(tag, message + e)
        }

        // Launches the GameFragmentShowRank suspend block on IO within the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = GameFragmentShowRank(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** [loadGuideInfo] under the name the pull-to-refresh listener reloads the tab by. */
    fun reloadContent() = loadGuideInfo()

    /**
     * Calls loadData and then fetches the lobby and the guide in parallel; each of the four
     * requests that fails for a reason other than cancellation shows its own network toast, and
     * whichever request succeeds first stops the refresh spinner.
     */
    fun loadGuideInfo() {
        loadData()
        // 游戏大厅列表
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = GameRepositoryProvider.get().fetchLobby()
            if (result is ApiSuccess) {
                // The Success data is cast to the lobby type; the banner, the category lists, the
                // diamond visibility and the activity entrance all come from this one response.
                val lobby = result.data as GameLobbyList
                withContext(Dispatchers.Main) {
                    binding?.tvDiamond?.setVisible(lobby.showDiamond)
                    intTab = lobby.showDiamond
                    pendingLiveList = lobby.category?.games
                    pendingRoomList = lobby.categories
                    refreshLists()
                    binding?.refreshLayout?.isRefreshing = false
                    applyLiveEntries(lobby.banners)
                    pendingPopup = lobby.activityEntrance
                    updateDialogVisibility()
                }
            }
            // Cancellation, such as the view being destroyed mid-request, is excluded so leaving
            // the tab shows no error toast.
            if (result is ApiFailure && result.error !is CancellationException) {
                val msg = ResourceUtils.getStringById(R.string.network_err)
                ToastUtils.showShortText(msg)
            }
        }

        // 引导入口
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = GameRepositoryProvider.get().fetchGuide()
            if (result is ApiSuccess) {
                val guide = result.data as GameGuide
                withContext(Dispatchers.Main) {
                    // The plain guide icon appears only with a non-empty icon and no guide type,
                    // and the rank entrance only for GAME_RANK; any other type hides both.
                    binding?.ivGuide?.setVisible(
                        guide.icon.isNotEmpty() && guide.guideType == GuideType.GUIDE_TYPE_NONE
                    )
                    binding?.rankEntrance?.setVisible(guide.guideType == GuideType.GUIDE_TYPE_GAME_RANK)
                    binding?.ivGuide?.let {
                        ImageLoader.load(requireActivity(), it, guide.icon)
                    }
                    binding?.refreshLayout?.isRefreshing = false
                    guideUrl = guide.jumpUrl
                    guideType = guide.guideType
                    binding?.rankEntrance?.setData(guide.rankData)
                }
            }
            if (result is ApiFailure && result.error !is CancellationException) {
                val msg = ResourceUtils.getStringById(R.string.network_err)
                ToastUtils.showShortText(msg)
            }
        }
    }

    /**
     * With no pending popup it does nothing, so the floating dialog is never built before an
     * entrance arrives; show() is called only when b5() returns false, and an entrance whose
     * isShow is false hides it.
     */
    fun updateDialogVisibility() {
        val popup = pendingPopup ?: return
        if (popup.isShow) {
            if (!guideDialogLazy.value.b5()) {
                guideDialogLazy.value.show()
            }
        } else {
            if (!popup.isShow) {
                guideDialogLazy.value.hide()
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // Requests gold and blue diamond balances together and passes them to updateCurrencies on
        // the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 加载余额
            val result = walletService.fetchBalances(
                listOf(CurrencyType.CURRENCY_TYPE_GOLD, CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND)
            )
            if (result is ApiSuccess) {
                val balances = result.data as List<BalanceInfo>
                withContext(Dispatchers.Main) {
                    updateCurrencies(balances)
                }
            }
            if (result is ApiFailure && result.error !is CancellationException) {
                val msg = ResourceUtils.getStringById(R.string.network_err)
                ToastUtils.showShortText(msg)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 加载直播游戏
            val result = LiveRepositoryProvider.get().fetchGameLives()
            if (result is ApiSuccess) {
                lastRankTime = result.serverTime
                val response = result.data as LiveRoomPagingResponse
                withContext(Dispatchers.Main) {
                    // The live title and the "more" link are hidden when the returned list is
                    // empty.
                    binding?.tvLiveTitle?.setVisible(response.list.isNotEmpty())
                    binding?.tvLiveMore?.setVisible(response.list.isNotEmpty())
                    pendingGameList = response.list
                    refreshLists()
                    // Tells rvLive whether more pages exist, from the response's has_more value.
                    binding?.rvLive?.hasMore = response.has_more
                    binding?.refreshLayout?.isRefreshing = false
                }
            }
            if (result is ApiFailure && result.error !is CancellationException) {
                val msg = ResourceUtils.getStringById(R.string.network_err)
                ToastUtils.showShortText(msg)
            }
        }
    }

    /**
     * Only gold and blue diamond entries update text; any other currency is ignored and a currency
     * missing from the list keeps its previous text.
     */
    fun updateCurrencies(list: List<BalanceInfo>) {
        list.forEach { balance ->
            when (balance.currencyType) {
                CurrencyType.CURRENCY_TYPE_GOLD -> binding?.tvGold?.text = balance.amount.formatLargeNumber()
                CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND -> binding?.tvDiamond?.text = balance.amount.formatLargeNumber()
                else -> {}
            }
        }
        binding?.refreshLayout?.isRefreshing = false
    }

    /** 展示排行榜结算弹窗 */
    fun showRankDialog(rankInfo: RankSettleInfo) {
        // The flag is cleared before anything else so neither onResume nor the event handler shows
        // the same result again.
        KvStore.put(false, StringDecoder.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))
        // Closes any earlier rank dialog before a new one is created for this result.
        rankDialog?.dismiss()
        rankDialog =
            RankSettleDialog.create(this.requireActivity(), rankInfo)
        val popIds = rankInfo.popUids
        // Only when the current uid is in popUids is the dialog record removed, with a null id
        // replaced by a decoded constant; the outcome is logged as failed or succeeded.
        if (popIds != null && popIds.contains(Session.getUid())) {
            lifecycleScope.launch {
                val result = DialogRemover.remove(rankInfo.id ?: StringDecoder.decode(""))
                LogLines.appendAndLog(
                    StringBuilder().append(StringDecoder.decode("rem\$ove% di&alo'g ") + rankInfo.id).append(' '),
                    StringDecoder.decode(if (result.isFailure) "fai\$led" else "suc\$cee%d"),
                    AppLogger,
                    StringDecoder.decode("Gam\$eV2%Fra&gme'nt")
                )
            }
        }
    }

    /**
     * Only the first banner is used; an empty list hides the banner container and returns.
     */
    fun applyLiveEntries(entries: List<GameBanner>) {
        val primary = entries.firstOrNull() ?: run {
            binding?.clBanner?.makeGone()
            return
        }

        strLiveTitle = primary.gameId
        binding?.apply {
            clBanner.makeVisible()

            // An animated banner shows the animation view and cover image and hides the icon; a
            // static banner shows only the icon.
            bannerAnim.setVisible(primary.isAnim)
            ivBannerCover.setVisible(primary.isAnim)
            ivBannerIcon.setVisible(!primary.isAnim)

            if (primary.isAnim) {
                // The animation URL's hashCode, as a string, is passed as an identifier next to
                // the URL itself, so the same URL always gives the same identifier.
                bannerAnim.play(1, primary.animUrl.hashCode().toString(), primary.animUrl, false)
                ImageLoader.load(this@GameFragment.requireActivity(), ivBannerCover, primary.imageUrl)
            } else {
                ImageLoader.load(this@GameFragment.requireActivity(), ivBannerIcon, primary.icon)
            }
        }
    }

    companion object {

        /**
         * Static so other classes can report a game action without a fragment instance; it reports
         * one event carrying the click action, the game id, the lobby source and subFrom.
         */
        @JvmStatic
        fun trackGameEvent(gameId: String, subFrom: String) {
            val event = EventLogger(StringDecoder.decode("all\$_ga%me_&act'ion"))
            ParamWriter.writeTwo("cli\$ck", event, StringDecoder.decode("eve\$nt_%act&ion"), "gam\$e_i%d", gameId)
            ParamWriter.writeTwo("gam\$e_l%obb&y", event, StringDecoder.decode("fro\$m"), "sub\$_fr%om", subFrom)
            EventReporter.report(event, false, 3)
        }
    }

}
