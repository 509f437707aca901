/*
 * Shows a two-column grid of user cards from PhotoViewModel. Tabs come from remote config, or a
 * fixed pair in interview mode, and the grid has pull-to-refresh and loads the next page when
 * scrolled to its last card. Every list request goes through requestPage, which increments
 * pageIndex before asking the view model, so reload paths reset pageIndex to 0 to get page 1; each
 * LiveData observer passes its list to showData only when currentTab matches that list. EventBus
 * subscribers reload or prune the list, and onVisible reloads it when the page stayed hidden past
 * a configured interval. Picture-view analytics rely on pendingUsers and shownUsers, which
 * updateExposure rebuilds on idle scroll and onUserPicLoadSuc updates as pictures finish loading.
 */
package app.call.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account3.AccountRepository
import app.ui.UserCardAdapter
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.prefs.AppPreferences
import app.chat.BaseFragment
import unnamed.ChatHelperUtils
import app.collect.AppUtils
import support.ConfigLookup as ConfigHelper
import app.dialog.PermissionDialogs
import app.dialog.PermissionDialogs2
import app.event2.ErrorPayload
import app.event2.ImageLoadEvent
import app.event2.ImagePageVisibleEvent
import app.event2.LoadEvent
import app.event2.Marker6
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import app.call.ui.ImageExposure
import app.flow2.MainCallbacks as ClickHandler
import app.galvivia.FollowRelation
import app.decoration.GridSpacingItemDecoration
import app.handlers.SplashSkipHandler
import app.ui2.LifecycleCallbacks
import app.evromex.CodedStatus as CallCodedStatus
import app.main2.BlockListRepository
import app.main2.PhotoViewModel
import upload.FragmentHelper
import app.match.MatchScanFragment
import app.recycler.GridSpacingDecoration
import settings.AppSettings as SettingsService
import app.tabs2.TabStateListener
import app.text.StringCodec
import app.tracking.PageType
import app.tracking.FollowTypes as SubTabType
import app.tracking.TabType
import app.util3.AppLogger
import app.util3.DateUtils2
import app.util3.DensityUtils
import app.util3.ResourceUtils
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.RandomMatchView
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager as WrapContentGridLayoutManager
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.material.tabs.TabLayout
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.ImageUtils as ImageResources
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Image recommendation page.
 */
@BindEventBus
class ImageWallFragment2 : BaseFragment() {
    /**
     * Assigned in initView; onLoadData observes its favoriteResult and reloads from page 1 on each
     * emission, so it must be initialised before onLoadData runs.
     */
    lateinit var imageActionViewModel: BlockListRepository
    /**
     * Its isRefreshing flag also acts as the paging busy flag: the scroll listener asks for the
     * next page only while it is false and sets it true for that request, and every list observer
     * clears it.
     */
    @JvmField var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    /**
     * The lambda reads itemLayoutLazy, which is declared further down; this works because a lazy
     * body runs only on first access, which happens in onInit or initData, after construction has
     * set every property.
     */
    private val adapterLazy: Lazy<UserCardAdapter> = lazy { UserCardAdapter(itemLayoutLazy.value, null) }

    /** The wall's card adapter ([adapterLazy]), as the video-button click (app.flow2.MainCallbacks) takes the clicked user from it. */
    fun getAdapter(): UserCardAdapter = adapterLazy.value
    private val itemLayoutLazy: Lazy<Int> = lazy { R.layout.item_image_wall }
    /**
     * The lookup runs once, on first access; if the fragment has no activity at that moment, the
     * null result is cached and the bottom bar is never hidden or restored afterwards.
     */
    @JvmField val bottomLayoutLazy: Lazy<View?> = lazy { activity?.findViewById(R.id.bottomMainLayout) }
    /**
     * Written by onScrolled and compared with the adapter's item count to detect that the last
     * card is visible.
     */
    private var lastVisiblePosition = 0
    /**
     * Number of the last requested page; because requestPage pre-increments it, a value of 0 means
     * the next request fetches page 1.
     */
    @JvmField var pageIndex = 0
    private var backButton: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var searchButton: ImageView? = null
    private var gridDecoration: GridSpacingItemDecoration? = null
    private var headerDecoration: GridSpacingDecoration? = null
    private lateinit var recommendViewModel: PhotoViewModel
    /**
     * Opens the scan overlay on click, the same as randomMatchView.
     */
    private var matchButton: SVGAImageView? = null
    @JvmField
    var tipFlipper: ViewFlipper? = null
    @JvmField var randomMatchView: RandomMatchView? = null

    /**
     * Minimum hidden time in milliseconds before onVisible reloads the list, read once at
     * construction. In interview mode the default is 0, so any hidden period triggers a reload;
     * otherwise the default is 1000 * 60 = 60000 ms.
     */
    private val refreshIntervalTime =
        if (AppUtils.isInterviewMode() || AppUtils.isInterviewee()) {
            ConfigHelper.getConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringCodec.decode("bas\$e"),
                StringCodec.decode("fun\$cti%on_&ima'ge_(tab")
            ).getLong(StringCodec.decode("anc\$hor%_re&fre'sh_(int)erv*al_+tim,e"), 0L)
        } else {
            ConfigHelper.getConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringCodec.decode("bas\$e"),
                StringCodec.decode("fun\$cti%on_&ima'ge_(tab")
            ).getLong(StringCodec.decode("ref\$res%h_i&nte'rva(l_t)ime"), 1000 * 60L)
        }
    /**
     * Comma-separated list of tab names from the same config group; if the key is missing, it
     * defaults to the recommend tab's title string.
     */
    private val configTabs = ConfigHelper.getConfig(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
        ConfigManager.instance,
        StringCodec.decode("bas\$e"),
        StringCodec.decode("fun\$cti%on_&ima'ge_(tab")
    ).getString(
        StringCodec.decode("use\$r_i%mag&e_t'ab_(lis)t"),
        ResourceUtils.getStringById(R.string.tab_recommend)
    )
    /**
     * Tab key passed to loadUsers and compared by the list observers and reportPageDisclose. It
     * starts with one of two decoded keys depending on interview mode, and tab selection changes
     * it.
     */
    var currentTab =
        if (AppUtils.isInterviewMode()) StringCodec.decode("top\$_up") else StringCodec.decode("all")
    /**
     * Changed by tab selection and the list observers; it is sent as the "from" value in the
     * picture analytics events and exposed to the row click through imageSource.
     */
    @JvmField var photoSource = FollowRelation.ImageRec

    /** [photoSource] under the name the row click (WallRowClickListener) reads it by. */
    val imageSource: FollowRelation
        get() = photoSource
    /**
     * -1 means no hidden period is pending: onInvisible stores the time, and onVisible reloads
     * only when this is at least 0, then sets it back to -1.
     */
    private var lastHiddenTime = -1L

    /**
     * Written into the scan fragment's arguments by toggleResultVisibility.
     */
    @JvmField var eventScene = EventScene.RandomMatch
    /**
     * String resource ids of the tabs; initData also uses them as tab tags, which onTabSelected
     * switches on. Outside interview mode only config names equal to the recommend title produce a
     * tab and other names are dropped. A value listing the recommend title and one other name
     * gives a single tab, and a non-empty value with no matching name gives no tabs.
     */
    private val tabTitles =
        if (AppUtils.isInterviewMode()) {
            arrayListOf(R.string.top_up, R.string.new_tab)
        } else {
            val list = arrayListOf<Int>()
            if (configTabs.isEmpty()) {
                // Default configuration
                list.add(R.string.tab_recommend)
            } else {
                val names =
                    configTabs.split(StringCodec.decode(","))
                if (names.isEmpty()) {
                    // Default configuration
                    list.add(R.string.tab_recommend)
                } else {
                    // Several occurrences of the recommend title in the config add several
                    // recommend tabs.
                    names.forEach {
                        when (it) {
                            ResourceUtils.getStringById(R.string.tab_recommend) -> list.add(R.string.tab_recommend)
                        }
                    }
                }
            }
            list
        }

    override fun getLayoutId() = R.layout.fragment_tab_image

    /**
     * Binds the views and creates both view models scoped to this fragment, then requests the
     * first list right away; pageIndex is still 0, so this asks for page 1.
     */
    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.rvContent)
        backButton = rootView?.findViewById(R.id.ivBack)
        tabLayout = rootView?.findViewById(R.id.tlImage)
        searchButton = rootView?.findViewById(R.id.ivQuery)
        tipFlipper = rootView?.findViewById(R.id.vfTip)
        refreshLayout = rootView?.findViewById(R.id.swipeLayout)
        matchButton = rootView?.findViewById(R.id.svgaMatchBtn)
        scanFrame = rootView?.findViewById(R.id.fr_scan)
        randomMatchView = rootView?.findViewById(R.id.viewRandomMatch)
        recommendViewModel = ViewModelProvider(this)[PhotoViewModel::class.java]
        imageActionViewModel = ViewModelProvider(this)[BlockListRepository::class.java]
        requestPage(true)
        // On each resume, the dialog opens at most once per pending flag, because the flag is
        // cleared before the dialog is shown.
        kotlin.jvm.internal.e8_2.aM(lifecycle, object : LifecycleCallbacks {
            override fun onResume() {
                if (PermissionDialogs2.pendingAnchorInfo) {
                    PermissionDialogs2.pendingAnchorInfo = false
                    activity?.let {
                        PermissionDialogs2.Launcher.show(it, PermissionDialogs2.Launcher.Page.VIEW_ANCHOR_INFO)
                    }
                }
            }
        })
    }

    override fun isCustomPage() = true

    /**
     * Wires the listeners: pull-to-refresh, paging, search, back, card clicks, the match entry
     * points and the overlay alpha animation.
     */
    override fun onInit() {
        tabLayout?.addOnTabSelectedListener(tabSelectedListener)
        // Resets pageIndex first so the refresh fetches page 1 and replaces the list.
        refreshLayout?.setOnRefreshListener {
            pageIndex = 0
            requestPage(true)
        }
        adapterLazy.value.requestCache = SplashSkipHandler(this)
        recyclerView?.addOnScrollListener(scrollListener)
        // When the preference below is set, the same search action is assigned again; initData
        // also sets the button's visibility from its own condition.
        searchButton?.setOnClickListener {
            ChatHelperUtils.startSearchActivity(320)
        }
        if (AppPreferences.prefs.getBoolean(StringCodec.decode("sea\$rch%_en&abl'e"), false)) {
            searchButton?.visibility = View.VISIBLE
            searchButton?.let {
                resources
                it.background = ImageResources.getDrawable(R.mipmap.ic_query)
            }
            searchButton?.setOnClickListener {
                ChatHelperUtils.startSearchActivity(320)
            }
        }

        backButton?.setOnClickListener {
            activity?.finish()
        }

        // Card clicks go to ClickHandler, which receives this fragment.
        adapterLazy.value.itemClickHandler =
            ClickHandler(this)

        // The match button and the random-match view behave the same: each sets the RandomMatch
        // scene before opening the overlay, so the scan fragment receives that scene.
        matchButton?.setOnClickListener {
            eventScene = EventScene.RandomMatch
            toggleResultVisibility(true)
        }
        randomMatchView?.setOnClickListener {
            eventScene = EventScene.RandomMatch
            toggleResultVisibility(true)
        }
        // Forwards each animated value to alphaObservable; onDestroy cancels the animator and
        // removes this listener.
        alphaAnimator.addUpdateListener(alphaUpdateListener)
    }

    override fun getPageId() = 0

    /**
     * Builds the tabs from tabTitles, sets up the two-column grid and its spacing, checks that the
     * settings service exists, decides whether the search button shows, attaches the match
     * fragment and starts the tip flipper.
     */
    override fun initData() {
        tabLayout?.let {
            // TabStateListener is added alongside tabSelectedListener from onInit; the two
            // listeners are independent.
            it.addOnTabSelectedListener(TabStateListener())
            // The indicator is removed and its colour set to transparent, so only each tab's
            // custom view marks the selection.
            it.setSelectedTabIndicator(null)
            it.setSelectedTabIndicatorColor(
                ResourcesCompat.getColor(
                    it.resources,
                    R.color.transparent,
                    null
                )
            )
            // Each title id gets its own inflated custom view, and the id is stored as the tab tag
            // so that onTabSelected can tell the tabs apart.
            tabTitles.forEach { titleId ->
                val tab = it.newTab()
                val view = layoutInflater.inflate(R.layout.layout_tab_sub, null)
                view?.let { tabView ->
                    tabView.findViewById<TextView>(R.id.tvTitle)?.let { title ->
                        title.text = getString(titleId)
                        title.setTextColor(
                            ResourcesCompat.getColor(
                                title.resources,
                                R.color.common_color_m_2,
                                null
                            )
                        )
                        (title.layoutParams as ConstraintLayout.LayoutParams?)?.let { params ->
                            params.marginStart = 0
                            title.layoutParams = params
                        }
                        tabView.findViewById<View>(R.id.tvBadge)?.visibility = View.GONE
                        // The red dot on the top-up tab shows at most once per calendar day. For
                        // example, if the stored time is yesterday at 10:00 and it is now today at
                        // 09:00, the days differ and now is later, so the dot shows and now is
                        // stored. A stored time in the future also suppresses the dot.
                        if (titleId == R.string.top_up) {
                            val needTimestamp = AppPreferences.prefs
                                .getLong(StringCodec.decode("nee\$d_s%how&_to'p_u(p_r)ed"), 0L)
                            var seenRecently = false
                            if (needTimestamp > 0) {
                                val nowTimestamp = System.currentTimeMillis()
                                // Already shown today, or the stored time lies ahead
                                if (DateUtils2.isSameDay(nowTimestamp, needTimestamp) || nowTimestamp <= needTimestamp) {
                                    seenRecently = true
                                }
                            }
                            val show = !seenRecently //show red
                            if (show) {
                                // The time is stored as soon as the dot is decided, so later tab
                                // builds on the same day leave it hidden.
                                AppPreferences.prefs
                                    .putLong(
                                        System.currentTimeMillis(),
                                        StringCodec.decode("nee\$d_s%how&_to'p_u(p_r)ed")
                                    )
                            }
                            if (show) {
                                // onTabSelected hides this dot when the top-up tab is picked.
                                tabView.findViewById<View>(R.id.vRed).visibility = View.VISIBLE
                            }
                        }
                        tab.customView = tabView
                    }
                }
                tab.tag = titleId
                // Adding the first tab to an empty TabLayout selects it; if tabSelectedListener is
                // already registered, that runs onTabSelected and its reload.
                it.addTab(tab)
            }
        }
        // onScrolled and updateExposure both treat the layout manager as a GridLayoutManager, so
        // it must remain one.
        recyclerView?.layoutManager = WrapContentGridLayoutManager(context, 2)
        // Spacing of 12 dp between the 2 columns.
        gridDecoration = GridSpacingItemDecoration(2, DensityUtils.dpToIntPx(context, 12F), false)
        headerDecoration = GridSpacingDecoration(DensityUtils.dpToIntPx(context, 12F))
        recyclerView?.addItemDecoration(gridDecoration!!)
        recyclerView?.adapter = adapterLazy.value
        adapterLazy.value.setEmptyView(layoutInflater.inflate(R.layout.layout_content_empty, null))
        // Removes the decoration added just above and adds it again, so the grid ends with exactly
        // one spacing decoration.
        refreshDecorations()
        // Fails fast with IllegalStateException when no SettingsService implementation is
        // registered, before prepare is called.
        val settingsService = AppJoint.instance.service(SettingsService::class.java)
            ?: throw IllegalStateException(
                StringCodec.decode("Nee\$d i%mpl& ") + SettingsService::class.java + StringCodec.decode(" in\$ter%fac&e")
            )
        settingsService.prepare()
        backButton?.visibility = View.GONE
        // Search shows only when isSpecialCode(0) holds and either storage permission is needed or
        // the current user is an anchor; otherwise it is hidden.
        if (ChatHelperUtils.isSpecialCode(0) &&
            (ChatHelperUtils.needsStoragePermission() || AccountRepository.getUserProperties()?.isAnchor == true)
        ) {
            searchButton?.let {
                resources
                it.background = ImageResources.getDrawable(R.mipmap.ic_query)
            }
            searchButton?.visibility = View.VISIBLE
        } else {
            searchButton?.visibility = View.GONE
        }

        // Attaches the scan fragment that toggleResultVisibility later looks up through
        // FragmentHelper.TAG.
        FragmentHelper.attachMatchFragment(
            this@ImageWallFragment2,
            StringCodec.decode("def\$aul%t"),
            EventScene.RandomMatch
        )
        ChatHelperUtils.getLifecycleScope(viewLifecycleOwner).launch {
            tipFlipper?.startFlipping()
        }
    }

    /** Refresh callback */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(cx: CallCodedStatus) {
        // Only status code 0x100D reloads from page 1; all other codes are ignored.
        if (cx.code == 0x100D) {
            pageIndex = 0
            requestPage(true)
        }
    }

    /**
     * A refreshing result replaces the adapter data and then recomputes exposure for the new
     * cards; any other result is appended for paging. With a null list, a refresh changes no data
     * but still recomputes exposure, and an append does nothing.
     */
    fun showData(rl: RefreshInfo<UserInfo>) {
        val list = rl.list
        if (rl.isRefreshing) {
            list?.let {
                adapterLazy.value.setNewData(it)
            }
            lifecycle.coroutineScope.launch {
                updateExposure()
            }
            return
        }
        list?.let {
            adapterLazy.value.addAll(it)
        }
    }

    override fun onLoadData() {
        // In interview mode the tips reload in a loop: each emission waits 10 s per tip before
        // loading again. Three tips give a 30 s wait, and an empty list reloads at once.
        if (AppUtils.isInterviewMode()) {
            recommendViewModel.punishTips.observe(this) { tips ->
                lifecycle.coroutineScope.launch {
                    delay(tips.size * 10000L)
                    recommendViewModel.loadPunishTips()
                }
            }
            recommendViewModel.loadPunishTips()
        }
        // Every list observer stops the spinner, even when its list belongs to another tab and is
        // not shown. This one shows results for any tab key other than "top_up" and "new".
        recommendViewModel.recommendList.observe(this) {
            refreshLayout?.isRefreshing = false
            if (currentTab != "top_up" && currentTab != "new") {
                showData(it)
                photoSource = FollowRelation.ImageRec
            }
        }
        recommendViewModel.topUpList.observe(this) {
            refreshLayout?.isRefreshing = false
            if (currentTab == "top_up") {
                showData(it)
                photoSource = FollowRelation.ImageTopUp
            }
        }
        recommendViewModel.newList.observe(this) {
            refreshLayout?.isRefreshing = false
            if (currentTab == "new") {
                showData(it)
                photoSource = FollowRelation.ImageNew
            }
        }
        // Any follow change redraws every card, so follow state is refreshed across the whole
        // grid.
        recommendViewModel.followEvent.observe(this) {
            adapterLazy.value.notifyDataSetChanged()
        }
        imageActionViewModel.favoriteResult.observe(this) {
            pageIndex = 0
            requestPage(true)
        }
    }

    /**
     * Reports the page, posts ImagePageVisibleEvent when permission is granted, reloads the list
     * if it stayed hidden too long, and logs a list-show event.
     */
    override fun onVisible() {
        super.onVisible()
        reportPageDisclose()
        val showAction = StringCodec.decode("sho\$w")
        val showTag = StringCodec.decode("def\$aul%t")
        val pageEvent = AnalyticsEvent(StringCodec.decode("mat\$ch_%pag&e"))
        pageEvent.put(StringCodec.decode("eve\$nt_%act&ion"), showAction)
        pageEvent.put(StringCodec.decode("tag"), showTag)
        EventLogger.track(pageEvent, false, 3)
        if (PermissionDialogs.isGranted()) {
            EventBusHelper.post(ImagePageVisibleEvent())
        }

        // Reload the list when the page was hidden longer than the configured interval
        val hiddenTime = System.currentTimeMillis() - lastHiddenTime
        AppLogger.d(
            StringCodec.decode("Ima\$geF%rag&men't"),
            StringCodec.decode("onV\$isi%ble& In'ter(val):") + hiddenTime +
                StringCodec.decode(", m\$Las%tVi&sib'leT(ime):") + lastHiddenTime +
                StringCodec.decode(", m\$Ref%res&hIn'ter(val)Tim*e:") + refreshIntervalTime
        )
        // Example: hidden at time t and visible again at t + 90000 with a 60000 ms interval gives
        // a reload from page 1. A lastHiddenTime of -1 (never hidden since the last reload) skips
        // the reload whatever the difference.
        if (hiddenTime > refreshIntervalTime && lastHiddenTime >= 0) {
            lastHiddenTime = -1
            AppLogger.d(
                StringCodec.decode("Ima\$geF%rag&men't"),
                StringCodec.decode("onV\$isi%ble& re'loa(dPi)c")
            )
            pageIndex = 0
            requestPage(true)
        }
        val listName = PageType.PHOTO_WALL.value
        val firstTab = TabType.PHOTO_TAB.value
        val secondTab = SubTabType.PHOTO_WALL.value
        val thirdTab = StringCodec.decode("")
        val listEvent = AnalyticsEvent(StringCodec.decode("lis\$t_s%how"))
        listEvent.put(StringCodec.decode("lis\$t"), listName)
        listEvent.put(StringCodec.decode("fir\$st_%tab"), firstTab)
        listEvent.put(StringCodec.decode("sec\$ond%_ta&b"), secondTab)
        listEvent.put(StringCodec.decode("thi\$rd_%tab"), thirdTab)
        EventLogger.track(listEvent, false, 3)
    }

    /**
     * Stores the hide time that onVisible measures the hidden period from.
     */
    override fun onInvisible() {
        super.onInvisible()
        lastHiddenTime = System.currentTimeMillis()
    }

    /**
     * Refreshes page when call ends
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(a: LoadEvent) {
        AppLogger.d(
            StringCodec.decode("dq-\$fre%e"),
            StringCodec.decode("onC\$all%End&Eve'nt")
        )
        // A finished call reloads the list from page 1.
        pageIndex = 0
        requestPage(true)
    }

    /**
     * Time recorded on resume
     */
    private var lastResumeTime: Long = 0
    /**
     * The animator is stopped and its listeners removed before the fragment is torn down, so no
     * further updates reach alphaObservable.
     */
    override fun onDestroy() {
        alphaAnimator.cancel()
        alphaAnimator.removeAllUpdateListeners()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Time on page, measured from the last onResume.
        val duration = System.currentTimeMillis() - lastResumeTime
        val event = AnalyticsEvent(StringCodec.decode("pic\$_wa%ll_&ont'ime"))
        event.put(StringCodec.decode("on_\$tim%e"), duration.toString())
        event.put(StringCodec.decode("fro\$m"), photoSource.name)
        EventLogger.track(event, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(a: ErrorPayload) {
        // Event types 12290 and 12291 remove every card whose uid equals the target and then
        // reload from page 1. Matches are collected first and removed in one removeAll, so the
        // list is not changed while it is being iterated.
        if (a.type == 12290 || a.type == 12291) {
            val list = adapterLazy.value.data
            val removeIndex = arrayListOf<UserInfo>()
            list.forEach {
                // Each adapter item is cast to UserInfo, so a different item type throws here.
                val data = it as UserInfo
                if (data.uid == a.target) {
                    removeIndex.add(data)
                }
            }
            if (removeIndex.isNotEmpty()) {
                list.removeAll(removeIndex)
                adapterLazy.value.notifyDataSetChanged()
                AppLogger.d(
                    StringCodec.decode("dq-\$blo%ck"),
                    StringCodec.decode("Ima\$geF%rag&men't r(emo)ve ") + a.target
                )
            }
            pageIndex = 0
            requestPage(true)
        }
    }


    override fun onResume() {
        super.onResume()
        // Starts the period that onPause reports.
        lastResumeTime = System.currentTimeMillis()
    }

    /**
     * Reports a picture view once its picture finishes loading, but only for the "image" scene,
     * while the page is visible and the grid is idle. The match needs both uid and picture URL,
     * and the entry moves from pendingUsers to shownUsers so it is not reported again. Loads that
     * finish during a scroll are ignored here; the next idle updateExposure reports them through
     * UserCardAdapter.loadStates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(ay: ImageLoadEvent) {
        if (ay.scene == "image" && isVisibleToUser) {
            if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val exposure = pendingUsers.firstOrNull {
                    it.uid == ay.uid && it.picUrl == ay.url
                }
                if (exposure != null) {
                    pendingUsers.remove(exposure)
                    shownUsers.add(exposure)
                    val event = AnalyticsEvent(StringCodec.decode("pic\$_wa%ll_&vie'w"))
                    event.put(StringCodec.decode("fro\$m"), photoSource.name)
                    event.put(StringCodec.decode("pic\$_ur%l"), exposure.picUrl)
                    event.put(StringCodec.decode("tar\$get%_ui&d"), exposure.uid)
                    event.put(StringCodec.decode("fro\$m_n%et_&wor'k"), ay.fromNetwork.toString())
                    event.put(StringCodec.decode("loa\$din%g_d&ura'tio(n"), ay.duration.toString())
                    event.put(StringCodec.decode("req\$ues%t_i&d"), ay.requestId.toString())
                    event.put(
                        StringCodec.decode("is_\$dis%cou&nt"),
                        StringCodec.decode(if (exposure.rebateMinutes > 0) "1" else "0")
                    )
                    EventLogger.track(event, false, 3)
                }
            }
        }
    }
    /**
     * Fully visible cards whose picture had not loaded at the last idle scroll; updateExposure
     * replaces the set each time.
     */
    @JvmField var pendingUsers = LinkedHashSet<ImageExposure>()
    /**
     * Fully visible cards already reported. It is rebuilt from the visible cards only, so a card
     * that stays on screen is reported once, while one that scrolls away and comes back is
     * reported again.
     */
    @JvmField var shownUsers = LinkedHashSet<ImageExposure>()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Loads the next page when the grid stops with its last position visible and no load
            // is running. Setting isRefreshing to true blocks a second request until an observer
            // clears it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                lastVisiblePosition + 1 == adapterLazy.value.getItemCount()
            ) {
                if (refreshLayout != null) {
                    if (refreshLayout?.isRefreshing == false) {
                        requestPage(false)
                        refreshLayout?.isRefreshing = true
                    }
                }
            }
            // Every idle state recomputes the exposure sets, whether or not a page was requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateExposure()
            }
        }

        // Only the last visible position is kept; the end-of-list check reads it when scrolling
        // stops.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            lastVisiblePosition =
                (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        }
    }

    /**
     * Splits the fully visible cards into already shown ones and ones whose picture is still loading,
     * reporting those that became visible with a loaded picture.
     */
    private fun updateExposure() {
        // Without a GridLayoutManager no exposure is computed.
        val manager = recyclerView?.layoutManager as? GridLayoutManager ?: return
        val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = manager.findLastCompletelyVisibleItemPosition()
        val pending = LinkedHashSet<ImageExposure>()
        val shown = LinkedHashSet<ImageExposure>()
        for (position in firstPosition..lastPosition) {
            val item = adapterLazy.value.getItem(position) as UserInfo?
            val uid = item?.uid
            val picUrl = item?.imageWallPicUrl
            // Cards with no uid or no picture URL are never tracked.
            if (item != null && !uid.isNullOrEmpty() && !picUrl.isNullOrEmpty()) {
                // The lookups in shownUsers and UserCardAdapter.loadStates depend on ImageExposure
                // equality, so every field passed here takes part in matching.
                val exposure = ImageExposure(
                    uid,
                    picUrl,
                    rebateMinutes = item.callRebateMinute,
                    requestId = item.reqId,
                    liveId = item.liveId
                )
                // Cards already reported stay reported without a new event.
                if (shownUsers.contains(exposure)) {
                    shown.add(exposure)
                } else {
                    // A picture the adapter has already loaded is reported now, using the
                    // adapter's load timings; a missing or unfinished state leaves the card
                    // pending for onUserPicLoadSuc.
                    val state = UserCardAdapter.loadStates[exposure]
                    if (state != null && state.loaded) {
                        shown.add(exposure)
                        val event = AnalyticsEvent(StringCodec.decode("pic\$_wa%ll_&vie'w"))
                        event.put(StringCodec.decode("fro\$m"), photoSource.name)
                        event.put(StringCodec.decode("pic\$_ur%l"), exposure.picUrl)
                        event.put(StringCodec.decode("tar\$get%_ui&d"), exposure.uid)
                        event.put(StringCodec.decode("fro\$m_n%et_&wor'k"), state.fromNetwork.toString())
                        event.put(
                            StringCodec.decode("loa\$din%g_d&ura'tio(n"),
                            (state.endTime - state.startTime).toString()
                        )
                        event.put(StringCodec.decode("req\$ues%t_i&d"), exposure.requestId.toString())
                        event.put(
                            StringCodec.decode("is_\$dis%cou&nt"),
                            StringCodec.decode(if (exposure.rebateMinutes > 0) "1" else "0")
                        )
                        EventLogger.track(event, false, 3)
                    } else {
                        pending.add(exposure)
                    }
                }
            }
        }
        // Both sets are replaced, not merged, so cards that left the screen are dropped from each.
        pendingUsers = pending
        shownUsers = shown
    }

    /**
     * Shows the cached list of the current tab before the new request returns.
     */
    private fun reloadTabData() {
        // Copies the cached list of the current tab into a new list. An empty list, whether
        // nothing is cached or the key matches none of these branches, clears the grid until the
        // request returns.
        val list = ArrayList<UserInfo>()
        when (currentTab) {
            StringCodec.decode("top\$_up") -> recommendViewModel.topUpList.value?.list?.let { list.addAll(it) }
            StringCodec.decode("all") -> recommendViewModel.recommendList.value?.list?.let { list.addAll(it) }
            StringCodec.decode("new") -> recommendViewModel.newList.value?.list?.let { list.addAll(it) }
        }
        showData(RefreshInfo(list, true, true))
    }

    /**
     * Moves from 1.0 to 0.0 over 200 ms; alphaUpdateListener forwards each value to
     * alphaObservable.
     */
    @JvmField val alphaAnimator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(200)
    /**
     * Set back to 1.0 whenever the scan overlay closes.
     */
    @JvmField val alphaObservable: ObservableFloat = ObservableFloat(1.0f)
    private var scanFrame: FrameLayout? = null

    /**
     * Pre-increments pageIndex and asks for 20 users for currentTab. After a reset to 0 this is
     * page 1, and the next end-of-list scroll asks for page 2.
     */
    fun requestPage(isRefresh: Boolean) {
        recommendViewModel.loadUsers(++pageIndex, 20, currentTab, isRefresh)
        recommendViewModel.viewModelScope.launch {
            if (!isRefresh) {
                refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Drops all header views and the header decoration, and removes and re-adds the grid
     * decoration so it is present exactly once.
     */
    private fun refreshDecorations() {
        adapterLazy.value.removeAllHeaderView()
        headerDecoration?.let { recyclerView?.removeItemDecoration(it) }
        gridDecoration?.let {
            recyclerView?.removeItemDecoration(it)
            recyclerView?.addItemDecoration(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun randomMatchEvent(o: Marker6) {
        lifecycle.coroutineScope.launch {
            AccountRepository.refreshUserInfo()
        }
    }

    private val alphaUpdateListener =
        ValueAnimator.AnimatorUpdateListener {
            alphaObservable.set(it.animatedValue as Float)
        }

    /**
     * Only selection acts; reselecting a tab does nothing, so tapping the current tab does not
     * reload.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        // Order per tab: reset the page, switch the key and source, reset the decorations, show
        // that tab's cached list, then request page 1. The cached list fills the grid while the
        // request runs. A tag matching no branch only resets pageIndex and reports the page.
        override fun onTabSelected(tab: TabLayout.Tab) {
            pageIndex = 0
            when (tab.tag) {
                R.string.tab_recommend -> {
                    currentTab = StringCodec.decode("nea\$rby")
                    EventLogger.track(AnalyticsEvent(StringCodec.decode("cli\$ck_%rec&omm'end(_ta)b")), false, 3)
                    photoSource = FollowRelation.ImageRec
                    refreshDecorations()
                    reloadTabData()
                    requestPage(true)
                }
                R.string.top_up -> {
                    currentTab = StringCodec.decode("top\$_up")
                    EventLogger.track(AnalyticsEvent(StringCodec.decode("cli\$ck_%top&_up'_ta(b")), false, 3)
                    photoSource = FollowRelation.ImageTopUp
                    refreshDecorations()
                    reloadTabData()
                    requestPage(true)
                    // Picking the top-up tab hides its red dot for the rest of this view.
                    tab.customView?.findViewById<View>(R.id.vRed)?.visibility = View.GONE

                }
                R.string.new_tab -> {
                    EventLogger.track(AnalyticsEvent(StringCodec.decode("cli\$ck_%new&tab")), false, 3)
                    photoSource = FollowRelation.ImageNew
                    currentTab = StringCodec.decode("new")
                    refreshDecorations()
                    reloadTabData()
                    requestPage(true)
                }
            }
            reportPageDisclose()
        }
    }

    /**
     * Reports disclose event
     */
    private fun reportPageDisclose() {
        // The event name depends on the tab key: only "all" and "new" map to an event, and for any
        // other key nothing is sent.
        var reportEventName = StringCodec.decode("")
        when (currentTab) {
            "all" -> {
                reportEventName =
                    StringCodec.decode("pag\$e_d%isc&ove'r_r(eco)mme*nd_+sho,w_a-cti.on")
            }
            "new" -> {
                reportEventName = StringCodec.decode("pag\$e_d%isc&ove'r_n(ew_)sho*w_a+cti,on")
            }
        }
        if (reportEventName.isNotEmpty()) {
            EventLogger.track(AnalyticsEvent(reportEventName), false, 3)
        }
    }

    /** [scanFrame] under the name the scan fragment reads it by. */
    val scanContainer: FrameLayout?
        get() = scanFrame

    /** [toggleResultVisibility] under the name the scan fragment closes the overlay by. */
    fun showScanContainer(show: Boolean) {
        // Delegates to toggleResultVisibility.
        toggleResultVisibility(show)
    }

    /**
     * Passes eventScene to the scan fragment, then opens the overlay only when both a show is
     * requested and the page is visible to the user. Otherwise it runs the close path, which
     * restores the bottom bar, resets alphaObservable and stops the scan. For example, a show
     * request while the page is hidden closes the overlay. Assigning arguments to a fragment whose
     * state is already saved throws IllegalStateException; this is caught and printed so the
     * toggle continues.
     */
    fun toggleResultVisibility(isVisible: Boolean) {
        val fragment = childFragmentManager.findFragmentByTag(FragmentHelper.TAG) as? MatchScanFragment
        if (fragment != null) {
            val bundle = Bundle()
            bundle.putSerializable(StringCodec.decode("pay\$Sce%ne"), eventScene)
            try {
                fragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AppLogger.d(
            StringCodec.decode("Ima\$geF%rag&men't"),
            StringCodec.decode("isV\$isi%ble&ToU'ser(=") + isVisibleToUser
        )
        if (isVisible && isVisibleToUser) {
            bottomLayoutLazy.value?.visibility = View.GONE
            scanFrame?.visibility = View.VISIBLE
            fragment?.startScan()
        } else {
            bottomLayoutLazy.value?.alpha = 1.0f
            bottomLayoutLazy.value?.visibility = View.VISIBLE
            alphaObservable.set(1.0f)
            scanFrame?.visibility = View.GONE
            fragment?.stopScan()
        }
    }

    companion object {
        /** updateExposure of [fragment], under the static name the delayed state clear calls. */
        @JvmStatic
        fun collectVisibleItems(fragment: ImageWallFragment2) = fragment.updateExposure()

        /**
         * Constant 0.
         */
        const val ZERO_VALUE: Int = 0
    }

    /** PunishTipObserver's delayed step for this screen: reloads the tips after 10 s per tip. */
    class PunishTipDelayCoroutine(val tips: ArrayList<AnchorPunishTip>, val fragment: ImageWallFragment2) : suspend (CoroutineScope) -> Unit {
        /**
         * The continuation argument is ignored; only the tips and the fragment are kept.
         */
        constructor(tips: ArrayList<AnchorPunishTip>, fragment: ImageWallFragment2, completion: kotlin.coroutines.Continuation<*>?) : this(tips, fragment)

        /**
         * Waits 10 s per tip (two tips give 20 s), then reloads the tips through the fragment's
         * view model, as the observer in onLoadData does.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            delay(tips.size * 10000L)
            fragment.recommendViewModel.loadPunishTips()
        }
    }
}
