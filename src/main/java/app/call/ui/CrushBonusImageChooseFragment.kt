/*
 * Shows a two-column grid of user image cards, loads it page by page from PhotoViewModel and
 * reports which cards stay on screen. loadPage increments pageNo and requests that page.
 * AllRefreshObserver feeds the result back: it replaces the list on a refresh, or stashes it in
 * pendingUsers while hidden, and appends it otherwise. Becoming visible, block list changes,
 * matching profile events and call end (when enabled) all reset pageNo to 0 and reload. Show
 * reports are delayed jobs kept per card in pendingJobs. syncVisibleImages starts them for cards
 * whose image is already loaded, and onUserPicLoadSuc starts them once a pending image finishes
 * loading.
 */
package app.call.ui

import coroutines.CoroutineLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.chat.BaseFragment
import app.event2.LoadEvent as CallEndEvent
import app.event2.ErrorPayload
import app.event2.ImageLoadEvent
import app.eventbus.RegisterEventBus as EventBusSubscriber
import app.files.ItemClickAction
import app.galvivia.FollowRelation
import app.main2.BlockListRepository
import app.main2.PhotoViewModel
import app.main2.RandomMatchRepository
import app.pay.ui.WallEventHandler
import app.call.ui.CallbackDispatcher as SwipeRefreshAction
import app.call.ui.WallPicKey
import app.room.CacheEntry as WallPicState
import app.text.StringDecoder
import app.ui.UserCardAdapter
import app.ui.binding.ContentListBaseBinding
import app.decoration.GridSpacingItemDecoration as GridItemDecoration
import app.recycler.GridSpacingDecoration
import app.util3.AppLogger
import app.util3.DensityUtils
import chat.streammet.videocall.R
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager as WrapContentGridLayoutManager
import chat.beltevik.videocall.lib_commons.model.UserInfo
import app.collect.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusSubscriber
class CrushBonusImageChooseFragment : BaseFragment() {
    val adapter: UserCardAdapter by lazy { UserCardAdapter(R.layout.item_image_wall, null) }
    /**
     * Each assignment also copies the value into rootIndex, so both names always hold the same
     * binding.
     */
    var binding: ContentListBaseBinding? = null
        set(value) {
            field = value
            rootIndex = value
        }
    /**
     * Read once from the fragment arguments on first access; when it is absent it stays null and
     * loadPage requests nothing.
     */
    val argumentTag: String? by lazy {
        arguments?.getString(StringDecoder.stripNoiseChars("cru\$sh_%bon&us_'ima(ge_)wal*l_t+ag"))
    }
    /** [adapter] under the name the wall's child click step (app.pay.ui.WallEventHandler) reads it by. */
    val imageAdapter: UserCardAdapter
        get() = adapter

    /** [argumentTag] (the entrance's tag from the arguments) under the name the wall's child click step reads it by. */
    val entranceTag: String?
        get() = argumentTag

    var gridDecoration: GridItemDecoration? = null
    lateinit var imageWallViewModel: PhotoViewModel
    /**
     * Index of the last visible cell, updated by onScrolled and compared with the item count when
     * scrolling stops.
     */
    var lastVisiblePosition: Int = 0
    lateinit var listViewModel: BlockListRepository
    /**
     * Refresh result that arrived while the fragment was hidden; onVisible applies it and clears
     * it.
     */
    var pendingUsers: List<UserInfo>? = null
    /**
     * False by default; onCallEndEvent reloads the list only while this is true.
     */
    @JvmField var reloadOnCallEnd: Boolean = false
    var spacingDecoration: GridSpacingDecoration? = null

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // State 0 is RecyclerView's idle state, so the load-more check runs only after
            // scrolling has stopped.
            if (newState == 0) {
                val nextPosition: Int = lastVisiblePosition + 1
                // The last cell is on screen when lastVisiblePosition + 1 equals the item count
                // (e.g. 20 cards with index 19 visible), which triggers the next page.
                if (nextPosition == adapter.getItemCount()) {
                    binding?.let { bBinding ->
                        if (bBinding.refreshLayout != null) {
                            val refreshLayout = bBinding.refreshLayout
                            if (refreshLayout != null) {
                                // A running refresh means a request is already in flight, so no
                                // second page is requested; the spinner is switched on for the new
                                // request until AllRefreshObserver turns it off.
                                if (!refreshLayout.isRefreshing) {
                                    loadPage(false)
                                    val refreshLayout3 = binding?.refreshLayout
                                    if (refreshLayout3 != null) {
                                        refreshLayout3.isRefreshing = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (newState == 0) {
                // Each idle stop works out again which cards are fully visible, so show reports
                // follow what stays on screen.
                syncVisibleImages()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
            // The cast relies on the grid layout manager set in initData.
            lastVisiblePosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        }
    }

    @JvmField
    var pageNo: Int = 0
    var lastResumeTime: Long = -1

    // Schedules show reports for completely visible cards whose image is loaded;
    // the others wait for their image load event.
    fun syncVisibleImages() {
        val bBinding = binding ?: return
        val recyclerView = bBinding.contentList ?: return
        val layoutManager = recyclerView.getLayoutManager()
        val gridManager = layoutManager as? GridLayoutManager
        if (gridManager != null) {
            val firstCompletelyVisibleItemPosition = gridManager.findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = gridManager.findLastCompletelyVisibleItemPosition()
            val roomIds = pendingDisplayKeys
            // The pending list is rebuilt on every call, so it only holds keys of cards that are
            // fully visible now.
            roomIds.clear()
            val visibleUserRoomIds = ArrayList<WallPicKey>()
            // Only completely visible cells count, so a card partly off screen gets no key and no
            // report.
            for (i in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                val item = adapter.getItem(i) as UserInfo?
                val userId = item?.uid
                val imagePath = item?.imageWallPicUrl
                // Cards without a uid or an image URL are skipped, because the key needs both.
                val roomId = if (userId == null || userId.isEmpty()) {
                    continue
                } else if (imagePath == null || imagePath.isEmpty() || item == null) {
                    continue
                } else {
                    WallPicKey(
                        userId,
                        imagePath,
                        callRebateMinute = item.callRebateMinute,
                        reqId = item.reqId,
                        liveId = item.liveId
                    )
                }
                visibleUserRoomIds.add(roomId)
            }
            val pendingMap = pendingJobs
            // Jobs of cards that left full view are cancelled and their slot is set to null; the
            // entry stays in the map, and later null checks treat it as free.
            for (entry in pendingMap.entries) {
                if (!visibleUserRoomIds.contains(entry.key)) {
                    val job = entry.value
                    job?.cancel(null)
                    pendingMap[entry.key] = null
                }
            }
            for (roomInfo in visibleUserRoomIds) {
                // Keys with no entry in the adapter's request cache get no report and are not
                // queued.
                val safeRoomInfo = UserCardAdapter.requestCache[roomInfo] as WallPicState?
                if (safeRoomInfo != null) {
                    if (safeRoomInfo.loaded) {
                        // A job already running for the key is kept, so repeated idle stops don't
                        // restart its timer.
                        if (pendingMap[roomInfo] == null) {
                            pendingMap[roomInfo] = CoroutineLauncher.launch(lifecycle.coroutineScope,
                                block = ShareCountReporter(roomInfo, this, null)
                            )
                        }
                    } else {
                        // The image is not loaded yet, so onUserPicLoadSuc starts the report when
                        // the matching load event arrives.
                        roomIds.add(roomInfo)
                    }
                }
            }
            return
        }
    }

    val tabType: String = StringDecoder.stripNoiseChars("all")
    val contentType: FollowRelation = FollowRelation.ImageRec
    /**
     * Show-report jobs per card key; a null value means no job is running for that key.
     */
    val pendingJobs: HashMap<WallPicKey, Job?> = HashMap()
    val pendingDisplayKeys: ArrayList<WallPicKey> = ArrayList()

    /** [pendingJobs] under the name the exposure report job clears its slot by. */
    @JvmField
    val pendingShareReport: HashMap<WallPicKey, Job?> = pendingJobs

    /** [binding] under the name the error observer reads it by. */
    @JvmField
    var rootIndex: ContentListBaseBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_crush_bonus_image_choose
    }

    override fun initView() {
        var rootView2: ContentListBaseBinding? = null
        val rootView = rootView
        // With no root view the binding stays null, and every later binding?. access does nothing;
        // ViewModelProvider on this fragment's store returns the same instance for each class on
        // repeated calls.
        if (rootView != null) {
            rootView2 = ContentListBaseBinding.bind(rootView)
        }
        binding = rootView2
        imageWallViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
            PhotoViewModel::class.java
        )
        listViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
            BlockListRepository::class.java
        )
        val view = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
            RandomMatchRepository::class.java
        )
    }

    override fun getPageId(): Int {
        return INITIAL_PAGE
    }

    override fun onInit() {
        // If binding is null, neither the refresh listener nor scrollListener is attached; the
        // adapter listeners are set regardless.
        binding?.refreshLayout?.setOnRefreshListener(SwipeRefreshAction(this, 0))
        adapter.onItemClickListener = ItemClickAction(this, 1)
        binding?.contentList?.addOnScrollListener(scrollListener)
        adapter.onItemChildClickListener = WallEventHandler(this)
    }

    override fun isCustomPage(): Boolean {
        return true
    }

    override fun initData() {
        val bBinding = binding ?: return
        // Two columns, with 10 dp spacing between cells from GridItemDecoration.
        val layoutManager = WrapContentGridLayoutManager(getContext(), 2)
        val list = bBinding.contentList
        // Throws if the binding has no content list.
        list!!.setLayoutManager(layoutManager)
        gridDecoration = GridItemDecoration(
            2,
            DensityUtils.dpToPx(getContext(), 10.0f),
            false
        )
        spacingDecoration = GridSpacingDecoration(
            DensityUtils.dpToPx(getContext(), 10.0f)
        )
        list.addItemDecoration(gridDecoration!!)
        list.setAdapter(adapter)
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_content_empty, null))
        adapter.removeAllHeaderView()
        // Removing the spacing decoration and then removing and re-adding the grid decoration
        // leaves exactly one copy of the grid decoration on the list.
        spacingDecoration?.let { binding?.contentList?.removeItemDecoration(it) }
        gridDecoration?.let {
            binding?.contentList?.removeItemDecoration(it)
            binding?.contentList?.addItemDecoration(it)
        }
        val pageTypes = intArrayOf(6, 7, 8, 40, 43)
        for (type in pageTypes) {
            if (type != 12) {
                continue
            }
            if (AppUtils.isInterviewMode()) {
                return
            }
            break
        }
        // A second scroll listener next to scrollListener from onInit; both receive every scroll
        // callback.
        binding?.contentList?.addOnScrollListener(SafeScrollListener())
    }

    override fun onLoadData() {
        // Page results go to AllRefreshObserver and errors to SwitchObserver, and both are bound
        // to this fragment's lifecycle.
        imageWallViewModel.allUsers.observe(this, AllRefreshObserver(this))
        imageWallViewModel.errorMessage.observe(this, SwitchObserver(this, 0))
        // Any block list change restarts paging: pageNo 0 becomes page 1 in loadPage, and the full
        // list is replaced.
        listViewModel.blockListData.observe(this) {
            pageNo = 0
            loadPage(true)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Applies a refresh result that arrived while hidden, before the reload below.
        val users: List<UserInfo>? = pendingUsers
        if (users != null) {
            adapter.setNewData(users)
            pendingUsers = null
        }
        // Time since onInvisible stamped lastResumeTime; before the first onInvisible the value is
        // -1, so the logged interval is the current time plus one.
        val timeDiff = System.currentTimeMillis() - lastResumeTime
        val tag = StringDecoder.stripNoiseChars("Cru\$shB%onu&sIm'age(Cho)ose*Fra+gme,nt")
        val message = StringBuilder()
            .append("onV\$isi%ble& In'ter(val):")
            .append(timeDiff)
            .append(", m\$Las%tVi&sib'leT(ime):")
            .append(lastResumeTime)
            .toString()
        AppLogger.d(tag, message)
        val tag2 = StringDecoder.stripNoiseChars("Cru\$shB%onu&sIm'age(Cho)ose*Fra+gme,nt")
        val reloadMessage = StringDecoder.stripNoiseChars("onV\$isi%ble& re'loa(dPi)c")
        AppLogger.d(tag2, reloadMessage)
        // Every return to view reloads from page 1, even right after a pending list was applied.
        pageNo = INITIAL_PAGE
        loadPage(true)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stamps the moment the fragment is hidden, for the interval logged in onVisible.
        lastResumeTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        val tag = StringDecoder.stripNoiseChars("dq-\$fre%e")
        val message = StringDecoder.stripNoiseChars("onC\$all%End&Eve'nt")
        AppLogger.d(tag, message)
        if (reloadOnCallEnd) {
            pageNo = 0
            loadPage(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ErrorPayload) {
        val type: Int = event.type
        // Only these two event types remove a user; any other ErrorPayload is ignored.
        if (type == 12290 || type == 12291) {
            @Suppress("UNCHECKED_CAST")
            val allImageUsers: MutableList<UserInfo> = adapter.data as MutableList<UserInfo>
            // Matching cards are collected first and removed afterwards, so the list isn't changed
            // while it is being iterated.
            val idsToRemove = ArrayList<UserInfo>()
            val userIdToRemove = event.data
            for (info in allImageUsers) {
                val id = info.uid
                if (id == userIdToRemove) {
                    idsToRemove.add(info)
                }
            }
            if (idsToRemove.isNotEmpty()) {
                allImageUsers.removeAll(idsToRemove)
                adapter.notifyDataSetChanged()
                val tag = StringDecoder.stripNoiseChars("dq-\$blo%ck")
                AppLogger.d(tag, StringDecoder.stripNoiseChars("Ima\$geF%rag&men't r(emo)ve ") + userIdToRemove)
            }
            // The list is reloaded from page 1 even when no card matched.
            pageNo = 0
            loadPage(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(event: ImageLoadEvent) {
        // Ignores loads of other image types, and any load while the fragment is hidden.
        if (event.imageType != "image" || !visible) {
            return
        }
        // A pending key matches only when both its user id and its image URL equal the event's.
        for (key in pendingDisplayKeys) {
            val userId = key.userId
            val imageUrl1 = event.userId
            if (userId != imageUrl1) {
                continue
            }
            val imageUrl2 = key.imageUrl
            val imageUrl3 = event.imageUrl
            if (imageUrl2 != imageUrl3) {
                continue
            }
            val tag = StringDecoder.stripNoiseChars("Cru\$shB%onu&sIm'age(Cho)ose*Fra+gme,nt")
            val message = StringDecoder.stripNoiseChars("onU\$ser%Pic&Loa'dSu(c s)tat* PI+C_W,ALL-_VI.EW ") + event
            AppLogger.d(tag, message)
            // Any earlier job for the key is cancelled, so one card has at most one running timer.
            pendingJobs[key]?.cancel()
            pendingJobs.put(
                key,
                lifecycle.coroutineScope.launch {
                    // The report is sent only if the card stays fully visible for 2 seconds;
                    // syncVisibleImages cancels the job if the card leaves full view first.
                    delay(2000L)
                    val showAction = StringDecoder.stripNoiseChars("sho\$w")
                    val anchorId = key.userId
                    val tagVal = argumentTag ?: StringDecoder.stripNoiseChars("")
                    val countListTag = StringDecoder.stripNoiseChars("cru\$sh_%dis&cou'nt_(lis)t")
                    val eventLogger = EventLogger(countListTag)
                    FormatHelper.putTwoTranslated(
                        "eve\$nt_%act&ion",
                        eventLogger,
                        showAction,
                        "anc\$hor%_id",
                        anchorId
                    )
                    eventLogger.putParam(
                        StringDecoder.stripNoiseChars("anc\$hor%_pe&rso'nal(_ta)g"),
                        tagVal
                    )
                    ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
                    // Clearing the slot lets a later sync or load event start a new report for
                    // this card.
                    pendingJobs.put(key, null)
                }
            )
        }
    }

    /**
     * Called with isAll true for full reloads (visibility, block list, profile and call-end
     * events) and with false from the scroll listener for the next page.
     */
    fun loadPage(isAll: Boolean) {
        // Without an entrance tag nothing is requested, and pageNo stays unchanged.
        val currentTag = argumentTag ?: return
        // pageNo is incremented before the request, so after a reset to 0 the request is for page
        // 1, and the next scroll asks for page 2.
        pageNo += 1
        imageWallViewModel.requestPhotos(
            pageNo,
            tabType,
            isAll,
            1,
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars(""),
            currentTag
        )
    }

    companion object {
        /**
         * Reset value for pageNo; the first request after a reset is for page INITIAL_PAGE + 1.
         */
        @JvmField
        val INITIAL_PAGE: Int = 0

        /** [INITIAL_PAGE] under the name the exposure report job reads. */
        @JvmField
        val INITIAL_INDEX: Int = INITIAL_PAGE

        /** [syncVisibleImages] in the static form the delayed refresh job calls. */
        @JvmStatic
        fun syncVisibleImages(fragment: CrushBonusImageChooseFragment) {
            fragment.syncVisibleImages()
        }
    }
}
