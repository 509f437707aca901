/*
 * Shows a paged wall of party rooms under a horizontal strip of sub-tabs, as either the main party
 * list or the follow list, chosen by the fragment arguments. setupTabs builds the tab adapter and
 * asks for page 1. loadPartyList sends the request, shapes the rows, caches them per tag and hands
 * them to the wall adapter only if the selected tag is unchanged. Each caller sets pageNum (and
 * most also isLoadingMore) first, because loadPartyList reads both. updateVisibleItems and
 * onUserPicLoadSuc share pendingItems and shownItems for exposure reports. onInvisible, onVisible
 * and EventBus events decide when the list reloads.
 */
package app.live.filter

import android.os.Bundle
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.EventLogger
import app.diagnostics.MmkvStore as AppStorage
import extensions.dpToPxFloat
import app.analytics.sender.EventReporter
import app.analytics2.AnalyticsReporter
import app.eventbus.BindEventBus
import app.call.ui.ImageMainFragment
import app.call2.GameController
import app.chat.BaseFragment
import app.chat.event.ChatEventMarkerG
import app.chat.event.MainChangeThirdTabEvent
import app.chat.event.TabInfo
import app.mode.AppMode as CollegeList
import app.device2.JsonUtils
import app.error2.ErrorInfo
import app.event2.ImageLoadEvent
import org.greenrobot.eventbus.Subscribe
import app.galvivia.FollowRelation
import app.live.api.LiveApiService
import app.evromex.CodedStatus
import app.liveroom.HomeBannerViewModel
import app.main2.BlockListRepository
import app.main2.MainViewModel
import lifecycle.RequestChain.Companion.execute
import app.misc.makeVisible
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import kotlinx.coroutines.flow.launchIn
import app.pay.ui.WallEventHandler
import app.room.RoomInfo2
import app.runtime.DispatchRunnable
import app.text.StringDecoder
import app.tracking.FollowTypes
import app.tracking.FollowTypes as SecondTabType
import app.tracking.TabType
import app.ui.PartyTabAdapter
import app.ui.PartyWallAdapter
import app.ui.binding.PagerListBaseBinding
import util.time.UniqueTimestamp
import app.util3.AppLogger
import app.util.clicks
import app.util3.ResourceUtils.getStringById
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.LiveThemeSubTab
import chat.beltevik.videocall.lib_commons.model.PartyWallItemInfo
import chat.beltevik.videocall.lib_commons.model.RefreshPartyInfo
import chat.beltevik.videocall.lib_commons.model.TransParams
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * 派对直播墙列表
 */
@BindEventBus
class PartyWallFragment : BaseFragment() {

    companion object {
        private const val INITIAL_INDEX = 0

        /** The callers' name for [Factory.newInstance]. */
        @JvmStatic
        fun newInstance(tabId: String?, fromFollowGroup: Boolean): PartyWallFragment =
            Factory.newInstance(tabId, fromFollowGroup)
    }

    /**
     * The one wall adapter behind pagerView. wallAdapter and partyAdapter return this same
     * instance, so data set here is what those readers see.
     */
    val adapter: PartyWallAdapter by lazy { PartyWallAdapter(this) }

    /** [adapter] under the name the channel banner loader reads it by. */
    val wallAdapter: PartyWallAdapter
        get() = adapter

    /** [adapter] under the name the wall's item click step (app.pay.ui.WallEventHandler) reads it by. */
    val partyAdapter: PartyWallAdapter
        get() = adapter
    /**
     * Stays null until setupTabs finds a non-empty tab list while a context exists. Every read
     * goes through ?., so a request sent before then carries an empty tag and an empty game id.
     */
    @JvmField internal var tabAdapter: PartyTabAdapter? = null
    /**
     * True from the load-more callback until that request's response or error. loadPartyList reads
     * it to append the page instead of replacing the list, and to skip the extra first-page rows.
     */
    @JvmField var isLoadingMore = false
    private var fromFollowGroup: Boolean = false
    /**
     * The page sent by the next loadPartyList call. Refresh, filter changes, tab setup and the
     * timed reload set it to 1, and load-more adds one. The tab adapter callback sets it to the
     * page it passes for the chosen tab.
     */
    @JvmField var pageNum = 1
    @JvmField var isFollowList = false
    /**
     * Holds fresh first-page rows that arrived while the page was not visible. onVisible applies
     * and clears them; a later first-page response that arrives while visible clears them without
     * applying them.
     */
    private var pendingList: List<PartyWallItemInfo>? = null

    var viewModel: HomeBannerViewModel? = null
    internal lateinit var binding: PagerListBaseBinding

    // 上次隐藏的时间戳，用于判断是否超过刷新间隔
    private var lastHiddenTime: Long = -1L
    // 自动刷新间隔，单位毫秒，默认1分钟
    private val refreshIntervalMs = 60 * 1000

    // 上报使用的来源类型
    @JvmField val sourceType = FollowRelation.PARTY
    /**
     * Set by onLiveRoomEvent and consumed only in onVisible, so a requested reload waits until the
     * page is shown again, however recently it was hidden.
     */
    private var needRefresh = false
    /**
     * Kept so that setupTabs can detach the previous listener before attaching a new one. Without
     * that step, each tab rebuild would stack another listener on listView.
     */
    private var tabScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Resolved on first access through ViewModelLazy with the three providers built from this
     * fragment. onLoadData reads and observes its userConfig.
     */
    private val userViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ActivityStoreProvider(this),
        FactoryProvider(this),
        ExtrasProvider(this)
    )

    // 当前可见但未上报的 item
    private var pendingItems = linkedSetOf<RoomInfo2>()
    // 记录曝光过的 item 集合（防重复上报）
    private var shownItems = linkedSetOf<RoomInfo2>()

    /**
     * Scroll handler for pagerView. Only the change to SCROLL_STATE_IDLE does any work, so
     * exposure checks run once per scroll gesture rather than on every scroll step.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 停止滚动后再检测可见项
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Reports the list event first, tagged with the current tab's modeType or an empty
                // string, and then rechecks which rows count as shown.
                AnalyticsReporter.reportLiveView(
                    StringDecoder.decode("sli\$de"), null, null, null, null, sourceType.name,
                    null, null, null, null, tabAdapter?.tabInfo?.modeType ?: "", null, 12254
                )
                updateVisibleItems()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_party_wall_list

    override fun initView() {
        // Both flags come from the bundle that Factory.newInstance writes under the same decoded
        // keys. A missing bundle or key leaves both false, which gives the party list.
        isFollowList =
            arguments?.getBoolean(StringDecoder.decode("par\$ty_%wal&l_l'ist(_ty)pe"), false) ?: false
        fromFollowGroup = arguments?.getBoolean(StringDecoder.decode("fro\$m_f%oll&ow_'gro(up"), false) ?: false
        val activity = requireActivity()
        // Obtained from the activity's ViewModelStore, so this is the same HomeBannerViewModel
        // instance that any other fragment asking the activity store receives.
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[HomeBannerViewModel::class]
        val activity1 = requireActivity()
        val repository = ViewModelProvider(
            activity1.viewModelStore,
            activity1.defaultViewModelProviderFactory,
            activity1.defaultViewModelCreationExtras
        )[BlockListRepository::class]
    }

    override fun onInit() {
        // Pull-to-refresh starts over at page 1 and clears isLoadingMore, so the response replaces
        // the list instead of being appended to it.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            isLoadingMore = false
            loadPartyList(null)
        }
        // pageNum is raised before the request is sent, so the response handler sees isLoadingMore
        // as true and appends that page to the rows already shown.
        adapter.setOnLoadMoreListener({
            isLoadingMore = true
            pageNum++
            loadPartyList(null)
        }, binding.pagerView)
        adapter.eventHandler = WallEventHandler(this)
        binding.pagerView.addOnScrollListener(scrollListener)
    }

    override fun initData() {
        binding = PagerListBaseBinding.bind(rootView)
        // Turning off change animations on both lists stops SimpleItemAnimator from cross-fading
        // rows when setNewData or addData rebinds them.
        binding.listView.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                supportsChangeAnimations = false
            }
        }
        binding.pagerView.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                supportsChangeAnimations = false
            }
        }
        // Only when nested in ImageMainFragment is the content pushed down, by getLazyInt() plus
        // 40dp converted to pixels.
        if (parentFragment is ImageMainFragment) {
            binding.containerView.setPadding(0, getLazyInt() + 40.dpToPxFloat().toInt(), 0, 0)
        }
        // setupTabs builds the tab strip and also sends the first page request through
        // loadPartyList.
        setupTabs()
        binding.pagerView.adapter = adapter
        adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_content_empty, null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallChooseEvent(event: TabInfo) {
        // Only tab events whose id is R.string.str_party change the filter; all other tab events
        // are ignored here.
        if (event.id != R.string.str_party)
            return
        // 更新筛选项
        filterType = event.titleRes
        // event.titleRes becomes the filter type. Type 2 takes event.title as the country code and
        // clears the language code; type 3 does the reverse; type 1 clears both; any other value
        // keeps the previous codes. Example: titleRes 3 with title x sends languageCode x and an
        // empty countryCode.
        when (filterType) {
            1 -> {
                languageCode = ""
                countryCode = ""
            }

            2 -> {
                languageCode = ""
                countryCode = event.title
            }

            3 -> {
                languageCode = event.title
                countryCode = ""
            }
        }
        AppLogger.d(
            StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
            StringDecoder.decode("par\$ty %lis&t h'and(leC)lic*kIt+em ,opt-ion.:") + filterType +
                StringDecoder.decode(",co\$uCo%de:") + languageCode +
                StringDecoder.decode(",la\$nCo%de:") + countryCode
        )
        // 刷新列表
        pageNum = 1
        // A filter change restarts from page 1, so the new filter's results replace the list.
        loadPartyList(null)
    }

    private var filterType = 1 // 1-默认 2-国家 3-语言
    private var languageCode = ""
    private var countryCode = ""

    override fun onLoadData() {
        val userConfig = userViewModel.userConfig.value
        // Applies an already-present config right away. The observer registered below applies the
        // same check to each value it receives.
        if (userConfig != null && userConfig.showFollowTab()) {
            binding.emptyText.makeVisible()
            AppLogger.d(
                StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                StringDecoder.decode("tvG\$oPa%rty& sh'ow ") + userViewModel.userConfig.value?.showFollowTab()
            )
        }

        // Observes with this fragment as the lifecycle owner. UserConfigHandler makes emptyText
        // visible whenever a received config returns true from showFollowTab().
        userViewModel.userConfig.observe(this, ObserverAdapter(UserConfigHandler(this)))
        binding.emptyText.clicks {
            // 点击空视图时请求进入派对
            val request = oq.bz(
                ServiceCache.getService(LiveApiService::class.java, true, true)
                    .requestEntry(EmptyFormBody.create())
            )
            // Both callbacks are built around this fragment. The request then runs in the
            // lifecycle's coroutine scope through launchIn.
            request.onSuccess.subscribe(this@PartyWallFragment, EntrySuccessCallback(this@PartyWallFragment))
            request.onError.subscribe(null, EntryErrorCallback(this@PartyWallFragment))
            request.launchIn(lifecycle.coroutineScope)
        }
    }

    /**
     * 检测当前可见的 item，仅对未曝光过的进行上报
     */
    fun updateVisibleItems() {
        // Exposure checks are skipped while the page is hidden and when pagerView has no
        // LinearLayoutManager.
        if (!isPageVisible) return
        val layoutManager = binding.pagerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        // Either position is negative when no row is fully visible, for example when the list is
        // empty. In that case nothing is recomputed and both sets keep their previous contents.
        if (first < 0 || last < 0) return
        val currentVisible = linkedSetOf<RoomInfo2>()
        val currentShow = linkedSetOf<RoomInfo2>()

        // Only fully visible rows count. Each counted row becomes a RoomInfo2 key, and rows
        // without user info, a uid or a cover are skipped. Matching against stored rooms depends
        // on RoomInfo2's equals.
        for (i in first..last) {
            val item = adapter.getItem(i) ?: continue
            val userInfo = item.userInfo ?: continue
            val userId = userInfo.uid
            val avatar = userInfo.profileInfo?.cover ?: ""
            if (userId.isNotEmpty() && avatar.isNotEmpty()) {
                val room = RoomInfo2(
                    userId = userId, avatar = avatar, themeId = userInfo.themeInfo?.id, partyId = userInfo.roomType,
                    reqId = userInfo.reqId, liveId = userInfo.liveId, roomMode = userInfo.roomModeType
                )
                // 若曾经展示过将此 item移入currentShow
                if (shownItems.contains(room)) {
                    currentShow.add(room)
                } else {
                    // 封面已加载完成则视为曝光
                    if (PartyWallAdapter.loadedCovers[room] == true) {
                        currentShow.add(room)
                        // Rooms whose cover is not yet flagged in PartyWallAdapter.loadedCovers
                        // are not reported here. They wait in currentVisible until
                        // onUserPicLoadSuc reports them.
                        AnalyticsReporter.reportLiveView(
                            StringDecoder.decode("ite\$m_s%how"),
                            room.userId,
                            room.avatar,
                            null,
                            room.channelIndex.toString(),
                            sourceType.name,
                            StringDecoder.decode(if (isFollowList) "fol\$low" else "par\$ty_%lis&t"),
                            room.avatarUrl ?: "",
                            null,
                            room.roomMode.toString(),
                            tabAdapter?.tabInfo?.modeType ?: "",
                            room.rebateMinutes.toString(),
                            1608
                        )
                    } else {
                        // 可见但尚未曝光
                        currentVisible.add(room)
                    }
                }
            }
        }
        // Both sets are replaced, not merged, so they hold only rooms in the current fully visible
        // range. A room that scrolls out and back is reported again. Example: rows 0–3 are shown,
        // then the user scrolls to rows 5–8; shownItems now holds only rows 5–8.
        pendingItems = currentVisible
        shownItems = currentShow
    }

    fun loadPartyList(onLoaded: (() -> Unit)?) {
        AppLogger.i(
            StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
            StringDecoder.decode("get\$Par%tyD&ata' mP(age)Num*:") + pageNum
        )
        // One unique timestamp ties together the analytics event, the request and every returned
        // row, through each row's reqId.
        val uniId = UniqueTimestamp.INSTANCE.nextUniqueTime()
        val event = EventLogger(StringDecoder.decode("get\$_pa%rty&_li'st"))
            .apply {
                putParam(StringDecoder.decode("req\$Id"), uniId.toString())
            }
        EventReporter.report(event, false, 3)

        // 记录发起请求时的标签和页码
        val requestTag = tabAdapter?.currentTag() ?: ""
        // Tag and page are captured before sending, so the response can be cached under its page
        // and ignored for display if the user has switched tabs in the meantime.
        val requestPage = pageNum
        val request = oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .getPartyList(
                    requestTag, requestPage, tabAdapter?.tabInfo?.gameId ?: "", if (isFollowList) 1 else 0,
                    uniId, filterType, languageCode, countryCode
                )
        )
        // The request is bound to the fragment lifecycle's coroutine scope. It is started by
        // execute() at the end, after both callbacks are registered.
        request.bindScope(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        request.onSuccess.subscribe(null) { info: RefreshPartyInfo<UserInfo>? ->
            if (info != null) {
                // Each returned user becomes a row of type 0, stamped with this request's reqId.
                val newList = ArrayList<PartyWallItemInfo>()
                info.list?.forEach {
                    it.reqId = uniId
                    newList.add(PartyWallItemInfo(0, it))
                }
                val currentTag = tabAdapter?.currentTag()

                // Only a first-page response gets the extra rows. On the follow list, an empty
                // result gets a type 2 row. A non-empty recoList appends a type 4 row, followed by
                // one type 3 row per recommended user.
                if (!isLoadingMore) {
                    var position = 4
                    if (isFollowList) {
                        if (newList.isEmpty()) {
                            newList.add(PartyWallItemInfo(2))
                        }
                        if (!info.recoList.isNullOrEmpty()) {
                            newList.add(PartyWallItemInfo(4))
                            val recoList = info.recoList?.map { PartyWallItemInfo(3, it) }
                                ?: emptyList()
                            newList.addAll(recoList)
                        }
                    }
                    // The type 1 row goes at index 4, or at the end when there are fewer than 4
                    // rows, and only on the tabs tagged all or voice. Example: 2 rows give index
                    // 2, so it is appended last; 10 rows give index 4, between the fourth and
                    // fifth rows.
                    if (newList.size < 4) {
                        position = newList.size
                    }
                    if (tabAdapter?.tabInfo?.tag == "all" || tabAdapter?.tabInfo?.tag == "voice") {
                        newList.add(position, PartyWallItemInfo(1))
                    }
                }

                // 按标签缓存每页数据
                tabAdapter?.also { tabs ->
                    val tag = tabs.resolveTag(null) ?: ""
                    val pageData = tabs.pageData
                    // Page 1 starts a fresh cached list; later pages append to the list stored for
                    // the tag, or to a new list if none is stored. The key is the tag that
                    // resolveTag(null) gives at response time, and pageNums records the page just
                    // stored.
                    val cached = (if (requestPage == 1) null else pageData[tag]) ?: ArrayList()
                    cached.addAll(newList)
                    pageData[tag] = cached
                    tabs.pageNums[tag] = requestPage
                    AppLogger.i(
                        StringDecoder.decode("Par\$tyT%abA&dap'ter"),
                        StringDecoder.decode("ins\$ert% da&ta 'tag(:") + tag + StringDecoder.decode(",li\$st:") +
                            cached.size + StringDecoder.decode(",nu\$m:") + requestPage +
                            StringDecoder.decode(",da\$ta:") + newList.size
                    )
                }

                // Cover preloading runs on Dispatchers.IO in the lifecycle scope whenever the
                // response listed any users, including when the tag no longer matches.
                if (!info.list.isNullOrEmpty()) {
                    lifecycle.coroutineScope.launch(Dispatchers.IO) {
                        PartyWallAdapter.preloadCovers(info)
                    }
                }

                // A response for a tag that is no longer selected only updates the cache above.
                // The wall adapter, the loading flags and the refresh indicator are left as they
                // are.
                if (requestTag != currentTag) {
                    AppLogger.e(
                        StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                        StringDecoder.decode("not\$ av%ail&abl'e t(ag:") + currentTag +
                            StringDecoder.decode(",re\$que%stT&ag:") + requestTag
                    )
                } else {
                    if (!isLoadingMore) {
                        // While the page is hidden, the rows are parked in pendingList for
                        // onVisible. In either case load-more is marked complete and onLoaded
                        // runs.
                        if (isPageVisible) {
                            // 更新当前tab的数据列表
                            pendingList = null
                            adapter.setNewData(newList)
                            AppLogger.i(
                                StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                                StringDecoder.decode("fre\$sh %par&tyL'ist( ") + newList.size
                            )
                        } else {
                            pendingList = newList
                            AppLogger.i(
                                StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                                StringDecoder.decode("par\$tyL%ist& ta'b n(ot )vis*ibl+e")
                            )
                        }
                        adapter.loadMoreComplete()
                        onLoaded?.invoke()
                    } else {
                        // An empty next page ends load-more with loadMoreEnd(true); otherwise the
                        // rows are appended. pageNum is not rolled back in either case.
                        if (!info.list.isNullOrEmpty()) {
                            adapter.addData(newList)
                            adapter.loadMoreComplete()
                        } else {
                            adapter.loadMoreEnd(true)
                        }
                        isLoadingMore = false
                    }
                    // Newly bound rows may already be fully visible, so exposure is rechecked
                    // without waiting for a scroll.
                    updateVisibleItems()
                    binding.refreshLayout.isRefreshing = false
                }
            } else {
                // A null body only stops the refresh indicator and clears the load-more flag; the
                // list shown stays as it was.
                binding.refreshLayout.isRefreshing = false
                isLoadingMore = false
                binding.refreshLayout.isRefreshing = false
            }
        }
        // Any error stops refreshing, clears isLoadingMore and calls loadMoreEnd(true), and this
        // applies to first-page requests too.
        request.onError.subscribe(null) { _: ErrorInfo ->
            binding.refreshLayout.isRefreshing = false
            isLoadingMore = false
            adapter.loadMoreEnd(true)
        }
        request.execute()
    }

    override fun onVisible() {
        super.onVisible()

        // The show event is sent on every visibility change, before any data work.
        AnalyticsReporter.reportLiveView(
            StringDecoder.decode("sho\$w"), null, null, isFollowList.toString(), null, sourceType.name,
            null, null, null, null, tabAdapter?.tabInfo?.modeType ?: "", null, 12246
        )

        // 如果有缓存的数据列表，先刷新列表数据
        pendingList?.let {
            // Rows received while hidden are applied first, so the list is current before the
            // reload decision below.
            adapter.setNewData(it)
            pendingList = null
        }

        AppLogger.i(StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"), StringDecoder.decode("fre\$shI%tem"))
        // Reloads page 1 when the page was hidden longer than refreshIntervalMs, or when
        // needRefresh is set. Because && binds tighter than ||, needRefresh alone is enough.
        // Example: hidden at 1,000,000 ms and shown at 1,070,000 ms gives 70,000 > 60,000, so it
        // reloads. A value of -1 means no hide was recorded and blocks the timed path. Both
        // markers are reset before loading.
        val currentTime = System.currentTimeMillis()
        // 如果超过间隔时间，刷新列表
        if ((currentTime - lastHiddenTime) > refreshIntervalMs && lastHiddenTime >= 0 || needRefresh) {
            needRefresh = false
            lastHiddenTime = -1L
            // 重新载入列表
            AppLogger.d(
                StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                StringDecoder.decode("onV\$isi%ble& re'loa(dPi)c")
            )
            pageNum = 1
            loadPartyList(null)
        } else {
            // Without a reload, exposure is rechecked against the rows already bound.
            updateVisibleItems()
        }
        // The visibility event's tab values come from isFollowList, fromFollowGroup and interview
        // mode. The first tab is checked in that order: follow list from the follow group, then
        // interview mode, then fromFollowGroup. The third tab is the current gameId when it is not
        // blank, and the tag otherwise.
        val listTab = if (isFollowList) FollowTypes.FOLLOW_ROOM.value else FollowTypes.PARTY_WALL.value
        val firstTab =
            if (isFollowList && fromFollowGroup) TabType.FOLLOW_TAB.value else if (CollegeList.isInterviewMode()) TabType.ANCHOR_LIVE_TAB.value else if (fromFollowGroup) TabType.PHOTO_TAB.value else TabType.PARTY_TAB.value

        val secondTab = if (isFollowList) SecondTabType.FOLLOW_ROOM.value else SecondTabType.PARTY_WALL.value
        val thirdTab = if (!tabAdapter?.tabInfo?.gameId.isNullOrBlank()) tabAdapter?.tabInfo?.gameId
            ?: "" else tabAdapter?.tabInfo?.tag ?: ""
        val event = EventLogger(StringDecoder.decode("lis\$t_s%how"))
            .apply {
                putParam(StringDecoder.decode("lis\$t"), listTab)
                putParam(StringDecoder.decode("fir\$st_%tab"), firstTab)
                putParam(StringDecoder.decode("sec\$ond%_ta&b"), secondTab)
                putParam(StringDecoder.decode("thi\$rd_%tab"), thirdTab)
            }
        EventReporter.report(event, false, 3)
    }

    /**
     * The hide time feeds the refreshIntervalMs check in onVisible.
     */
    override fun onInvisible() {
        super.onInvisible()
        // 记录隐藏时间
        lastHiddenTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(roomEvent: CodedStatus) {
        // Codes 4169 and 4177 mark only the follow list for reload; 4185 marks either list; other
        // codes are ignored. The reload itself happens in the next onVisible.
        when (roomEvent.code) {
            4169 -> {
                if (isFollowList)
                    needRefresh = true
            }
            4177 -> {
                if (isFollowList)
                    needRefresh = true

            }
            4185 -> {
                needRefresh = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyListRefresh(result: ChatEventMarkerG) {
        // Rebuilds the tab strip from storage, which also replaces tabAdapter and requests page 1
        // again.
        setupTabs()
    }


    /**
     * Set in onResume; onPause reports the milliseconds elapsed since then.
     */
    private var resumeTime = 0L
    override fun onPause() {
        super.onPause()
        val onTime = System.currentTimeMillis() - resumeTime
        val event = EventLogger(StringDecoder.decode("liv\$e_w%all&_vi'ew"))
            .apply {
                putParam(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("onl\$ine"))
                putParam(StringDecoder.decode("fol\$low"), isFollowList)
                putParam(StringDecoder.decode("on_\$tim%e"), onTime)
                putParam(StringDecoder.decode("fro\$m"), sourceType.name)
                putParam(StringDecoder.decode("mod\$e_t%ype"), tabAdapter?.tabInfo?.modeType ?: "")
            }
        EventReporter.report(event, false, 3)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThirdTabEvent(event: MainChangeThirdTabEvent) {
        val tagName = event.tabName
        tabAdapter?.also { current ->
            val tabIndex = current.tabs.indexOfFirst { it.transParams?.tagName == tagName }
            // indexOfFirst yields -1 when no tab has that tagName, so the range check turns an
            // unknown name into a no-op.
            if (tabIndex in 0 until current.tabs.size) {
                tabAdapter?.selectTab(tabIndex, false)
                binding.listView.scrollToPosition(tabIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(ay: ImageLoadEvent) {
        // Only image events for the party domain count, and only while the page is visible.
        if (ay.domain == "party" && isPageVisible) {
            // Events that arrive during a scroll are dropped. The idle handler reruns
            // updateVisibleItems once the scroll ends.
            if (binding.pagerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            (pendingItems.find { it.userId == ay.userId && it.avatar == ay.imageUrl })?.also {
                // A pending room matching the event's userId and imageUrl moves to shownItems and
                // is reported once. The event's resultCode goes in the slot where
                // updateVisibleItems sends roomMode.
                pendingItems.remove(it)
                shownItems.add(it)
                AnalyticsReporter.reportLiveView(
                    StringDecoder.decode("ite\$m_s%how"),
                    it.userId,
                    it.avatar,
                    null,
                    it.channelIndex.toString(),
                    sourceType.name,
                    StringDecoder.decode(if (isFollowList) "fol\$low" else "par\$ty_%lis&t"),
                    it.avatarUrl ?: "",
                    null,
                    ay.resultCode.toString(),
                    tabAdapter?.tabInfo?.modeType ?: "",
                    it.rebateMinutes.toString(),
                    1608
                )
            }
        }
    }

    /**
     * 初始化标签列表并加载第一页数据
     */
    fun setupTabs() {
        // The party list reads its tabs as a JSON list from AppStorage.kv. The follow list always
        // gets two fixed tabs, labelled from string resources.
        val list = mutableListOf<LiveThemeSubTab>()
        if (!isFollowList) {
            val json = AppStorage.kv.decodeString(StringDecoder.decode("par\$ty_%sub&_ta'b_l(ist")) ?: ""
            // A missing key gives an empty string and so no tabs. A parse failure is swallowed by
            // runCatching and also leaves the list empty.
            runCatching {
                if (json.isEmpty()) emptyList() else JsonUtils.parseList(LiveThemeSubTab::class.java, json)
            }.onSuccess { list.addAll(it) }
        } else {
            list.add(LiveThemeSubTab(transParams = TransParams(StringDecoder.decode("fol\$low%ing"))).apply {
                tagName = getStringById(R.string.str_party_tag_all)
            })
            list.add(LiveThemeSubTab(transParams = TransParams(StringDecoder.decode("joi\$ned"))).apply {
                tagName = getStringById(R.string.str_party_tag_joined)
            })
        }

        // With no tabs, the method returns before replacing tabAdapter or sending a request, so an
        // earlier tab strip stays as it was.
        if (list.isEmpty()) {
            AppLogger.e(StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"), StringDecoder.decode("tab\$ em%pty"))
            return
        }

        // Without a context, nothing is built or requested.
        context?.also { ctx ->
            tabAdapter = PartyTabAdapter(ctx, list) { tab, tabList, first, pageNum, preTag, sel ->
                this@PartyWallFragment.pageNum = pageNum
                AppLogger.i(
                    StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                    StringDecoder.decode("lis\$t s%ize& ") + tabList?.size + StringDecoder.decode(",ha\$sFi%rst&:") +
                        first + StringDecoder.decode(",pa\$geN%um:") + pageNum + StringDecoder.decode(",pr\$eTa%g:") +
                        preTag + StringDecoder.decode(",ta\$b:") + tab.transParams?.tag
                )

                // 记录切换前标签的滚动位置
                binding.pagerView.also {
                    // Before the new tab is shown, the wall's first visible row is saved in
                    // positions under the previous tag, provided that tag is not empty.
                    if (it.layoutManager is LinearLayoutManager) {
                        val footPos =
                            (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Position 0 is stored too, so a tab scrolled back to the top replaces
                        // any older saved position and is restored to the top.
                        if (footPos >= 0) {
                            val tabs = tabAdapter
                            if (tabs != null && preTag.isNotEmpty()) {
                                tabs.positions[preTag] = footPos
                                AppLogger.d(
                                    StringDecoder.decode("Par\$tyT%abA&dap'ter"),
                                    StringDecoder.decode("rec\$ord%e t&ag:") + preTag +
                                        StringDecoder.decode(",po\$s:") + footPos
                                )
                            }
                        }
                    }
                }

                // The callback receives the chosen tab's cached rows, a first flag, its page and a
                // saved position, sel. Cached rows, or a first flag of false, are shown as they
                // are, scrolling to sel when it is above 0. Only an empty first visit clears the
                // list and requests page 1 with TabLoadedCallback for that tag.
                if (!tabList.isNullOrEmpty() || !first) {
                    if (sel > 0) {
                        (binding.pagerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(sel, 0)
                    }
                    adapter.setNewData(tabList)
                } else {
                    // 无缓存数据时重新请求第一页
                    adapter.setNewData(tabList)
                    val tag = tab.transParams?.tag ?: ""
                    this@PartyWallFragment.pageNum = 1
                    isLoadingMore = false
                    loadPartyList(TabLoadedCallback(this@PartyWallFragment, tag))
                }

                // Every tab selection is reported. The third tab is the tab's tagName, and the
                // selection value joins the party wall value and tagName with a hyphen.
                val tabName = tab.transParams?.tagName ?: ""
                val firstTab = if (isFollowList && fromFollowGroup) TabType.FOLLOW_TAB.value
                else if (CollegeList.isInterviewMode()) TabType.ANCHOR_LIVE_TAB.value
                else if (fromFollowGroup) TabType.PHOTO_TAB.value
                else TabType.PARTY_TAB.value
                val partyWall = SecondTabType.PARTY_WALL
                val secondTab = partyWall.value
                val selectTab = partyWall.value + "-" + tabName
                val event = EventLogger(StringDecoder.decode("tab\$_cl%ick"))
                    .apply {
                        putParam(StringDecoder.decode("fir\$st_%tab"), firstTab)
                        putParam(StringDecoder.decode("sec\$ond%_ta&b"), secondTab)
                        putParam(StringDecoder.decode("thi\$rd_%tab"), tabName)
                        putParam(StringDecoder.decode("sel\$ect%_ta&b"), selectTab)
                    }
                EventReporter.report(event, false, 3)
            }
            // After the strip is attached, page 1 of the current tag is requested with
            // TabLoadedCallback.
            binding.listView.adapter = tabAdapter
            val tab = tabAdapter?.currentTag() ?: ""
            pageNum = 1
            isLoadingMore = false
            loadPartyList(TabLoadedCallback(this, tab))
            // The previous listener is removed first, so repeated setupTabs calls leave exactly
            // one tab scroll listener on listView.
            tabScrollListener?.let { binding.listView.removeOnScrollListener(it) }
            tabScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    // 横向滚动标签时禁止外层 ViewPager 滑动，停止后延迟处理
                    when (newState) {
                        // Posting the 50 ms delayed DispatchRunnable is the only step taken on
                        // idle; this listener itself never sets isUserInputEnabled back to true.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            recyclerView.postDelayed(
                                DispatchRunnable(
                                    this@PartyWallFragment,
                                    4
                                ), 50
                            )
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            (parentFragment as? ImageMainFragment)?.let {
                                val viewpager = it.viewPager
                                if (viewpager?.isUserInputEnabled == true) {
                                    viewpager.isUserInputEnabled = false
                                }
                            }
                        }
                    }
                }
            }
            tabScrollListener?.let { binding.listView.addOnScrollListener(it) }
        }
    }

    /**
     * 进入语音直播墙
     */
    fun openLiveWall(hasContent: Boolean) {
        // Requires a context. A missing GameController service throws IllegalStateException, and
        // hasContent is passed through to joinGame.
        context?.let { ctx ->
            val service = AppJoint.instance.getService(GameController::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + GameController::class.java +
                        StringDecoder.decode(" in\$ter%fac&e")
                )
            service.joinGame(ctx, StringDecoder.decode("fro\$m_l%ive&_wa'll"), hasContent)
        }
    }

    object Factory {
        /**
         * @param tabId 为 "follow_page" 时是派对关注列表
         * @param fromFollowGroup 是否从关注分组进入
         */
        fun newInstance(tabId: String?, fromFollowGroup: Boolean): PartyWallFragment {
            val fragment = PartyWallFragment()
            val bundle = Bundle()
            // Only the exact tabId follow_page selects the follow list; null or any other id gives
            // the party list. These keys must stay the same as the ones initView reads.
            val isFollow = tabId == "follow_page"
            bundle.putBoolean(StringDecoder.decode("par\$ty_%wal&l_l'ist(_ty)pe"), isFollow)
            bundle.putBoolean(StringDecoder.decode("fro\$m_f%oll&ow_'gro(up"), fromFollowGroup)
            fragment.arguments = bundle
            return fragment
        }
    }
}
