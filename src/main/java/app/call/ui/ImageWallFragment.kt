/*
 * Shows a two-column wall of user picture cards that pages in from PhotoViewModel. The wall is
 * filtered by the country, language, anchor and personal tag values that tab and config events
 * set, and it reports which pictures were actually seen. Requests go out through requestData with
 * refreshCount as the page number, which resetAndRequest rewinds; results come back through the
 * view model's LiveData to handleRefreshResult and the helper observers. Exposure tracking has two
 * steps: collectVisiblePics sorts fully visible cards into pending and viewed sets when scrolling
 * stops, and onUserPicLoadSuc promotes a pending card once its image loads. initView must run
 * before anything that touches the lateinit view models.
 */
package app.call.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call4.CallHelper
import app.call4.CallStarter
import app.chat.BaseFragment
import app.chat.event.CrushBonusCheckEvent
import app.chat.event.TabInfo
import app.chat.ui.CrushBonusBannerCollector
import app.chat.ui.CrushBonusCountdown
import app.chat.ui.CrushBonusBannerCollector as CrushBonusLoader
import app.action.DispatchHandler as ClickHandler
import app.collect.AppUtils
import app.recycler.GridSpacingDecoration as SpaceItemDecoration
import app.dialog.PermissionDialogs2 as CallPermissions
import app.dialog.PermissionDialogs2
import app.diagnostics.AppUtilsKt as DimenUtils
import app.event2.BlueDiamondEventHub as BlueDiamondGuideHolder
import app.event2.ErrorPayload
import app.event2.ImageLoadEvent
import app.event2.LoadEvent
import app.event2.Marker6 as RandomMatchEvent
import app.event2.ScoreEvent
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.handlers.LogFormat
import support.ConfigLookup as ConfigHelper
import analytics.params.EventParams
import app.camera.impl.LongAppender
import app.listeners.FragmentLoadMoreListener
import app.listeners.FragmentRefreshListener
import app.main2.BlockListRepository
import app.main2.PhotoViewModel
import app.main2.RandomMatchRepository
import app.main2.UserConfigPair
import app.match.RandomMatchManager
import app.misc.ViewUtils
import analytics.params.EventParams as PairHelper
import analytics.params.ParamHelper
import app.call.ui.ImageExposure as PhotoRecord
import app.decoration.GridSpacingItemDecoration as GridSpacingDecoration
import app.report.EventReporter
import app.galvivia.FollowRelation as PicWallFrom
import app.stat.StatEvent
import Builders.BooleanAppender as LogAppender
import app.strings.StringCodec
import app.tracking.FollowTypes
import app.tracking.PageType as PageFrom
import app.tracking.TabType
import app.ui.UserCardAdapter
import app.ui.binding.TabContentBaseBinding as ListBinding
import app.ui.listeners.BlueDiamondGuideDialog
import app.ui2.LifecycleCallbacks
import app.ui2.LtrDialog
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DensityUtils
import chat.beltevik.videocall.internal.widget.RandomMatchView
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager as WrapContentGridLayoutManager
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip
import chat.beltevik.videocall.lib_commons.model.HotAndLiveSubTag
import chat.beltevik.videocall.lib_commons.model.RandomMatchAnchorData
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.ResponseWrapper
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallOffRefreshCmd
import com.beltevik.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.IntAppender
import unnamed.TextAppender
import app.call.ui.SubTagCachedLoader as ViewInitTask
import app.call.ui.FlowCollectLambda as InitListenersTask
import app.call.ui.StartedEnvCollector as InitDataTask
import app.call.ui.ClearListsAfterDelayCoroutine as RefreshDoneTask
import app.call.ui.RefreshAllObserver as LoadStateObserver
import app.call.ui.RefreshMessageObserver as RefreshResultObserver

@BindEventBus
class ImageWallFragment : BaseFragment() {

    /**
     * Set in initView from rootView and null when there is no root view, which is why each view
     * access goes through ?.
     */
    @JvmField var binding: ListBinding? = null
    /**
     * Spacing decoration for the two-column grid, created in initData and kept so it can be
     * detached and re-added without stacking copies.
     */
    var gridSpacingDecoration: GridSpacingDecoration? = null
    var emptyDecoration: SpaceItemDecoration? = null

    //geo/lang/anchor/personal tag
    var filterCountryCode: Int = 1
    /**
     * Together with anchorTag and personalTag this forms the request filter. imgWallChooseEvent
     * keeps at most one of the three set, choosing it by a non-empty personal tag or by
     * filterCountryCode (3 language, 2 anchor tag, 1 none).
     */
    var languageCode = StringCodec.decode("")
    @JvmField var anchorTag = StringCodec.decode("")
    @JvmField var personalTag = StringCodec.decode("")

    /**
     * Blue-diamond guide dialog; onVisible dismisses the previous one before showing a new one.
     */
    @JvmField var dialog: LtrDialog? = null

    /**
     * Page counter passed to the view model. requestData increments it before each request and
     * resetAndRequest rewinds it to INITIAL_INDEX, so a fresh load asks for page 1 and each later
     * load-more asks for 2, 3 and so on.
     */
    var refreshCount = 0

    /**
     * Source label sent with the on-screen time and picture-view stats; onLoadData switches it to
     * ImageTopUp once a top-up result arrives.
     */
    var imageWallPicFrom = PicWallFrom.ImageRec

    /** [imageWallPicFrom] under the name the wall's row click (app.action.DispatchHandler) reads it by. */
    val imageSource: PicWallFrom
        get() = imageWallPicFrom

    /**
     * Refresh result held back while the page is hidden; onVisible puts it into the adapter and
     * clears it, so a hidden page does not redraw its list on refresh.
     */
    var pendingList: List<UserInfo>? = null

    /**
     * Created on first use; the scroll listener, the event handlers and collectVisiblePics all
     * read this same instance.
     */
    val adapter by lazy { UserCardAdapter(chat.streammet.videocall.R.layout.item_image_wall, null) }

    /**
     * Current sub-tag list: globalConfigUpdate and updateSubTags compare against it, and onVisible
     * looks up tag names in it.
     */
    @JvmField var subTagList: List<HotAndLiveSubTag> = ArrayList()

    /**
     * 仅在可见时刷新
     *
     * pause -> resume 时不刷新，按照正常刷新策略
     */
    var visibleStartTime: Long = System.currentTimeMillis()
    /**
     * Last visible row as seen by the latest onScrolled; it is read when scrolling stops to decide
     * whether the end of the list was reached.
     */
    var lastVisiblePosition = 0

    /**
     * Triggers load-more and exposure collection when a scroll settles. Example: with 20 cards and
     * row 19 last visible, 19 + 1 == 20, so the next page is requested. Setting isRefreshing to
     * true right after blocks a second request until the refresh-info observer turns it off again.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The == false test also fails when binding or refreshLayout is null, so no load-more
            // runs without a view.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == adapter.itemCount
                && binding?.refreshLayout?.isRefreshing == false
            ) {
                requestData(false)
                binding?.refreshLayout?.isRefreshing = true
            }

            // 只在滚动停止时收集可见的图片URL
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // This runs on every idle state, not only at the end of the list, so the exposure
                // sets are rebuilt for whatever rows are now fully visible.
                collectVisiblePics(this@ImageWallFragment)
            }
        }

    }

    /**
     * Minimum hidden time in milliseconds before onVisible reloads the wall, read once per
     * fragment instance from the cloud config group. Normal mode reads one key with a 60000 ms
     * default. Interview or interviewee mode reads another key with a 0 default, under which any
     * hidden interval above 0 ms causes a reload.
     */
    val refreshInterval: Long = if (!AppUtils.isInterviewMode() && !AppUtils.isInterviewee()) {
        ConfigHelper.requireGroup(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringCodec.decode("bas\$e"),
            StringCodec.decode("fun\$cti%on_&ima'ge_(tab")
        ).getLong(StringCodec.decode("ref\$res%h_i&nte'rva(l_t)ime"), 60000L)
    } else {
        ConfigHelper.requireGroup(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringCodec.decode("bas\$e"),
            StringCodec.decode("fun\$cti%on_&ima'ge_(tab")
        ).getLong(StringCodec.decode("anc\$hor%_re&fre'sh_(int)erv*al_+tim,e"), 0L)
    }

    /**
     * The three lateinit view models are created in initView; requestData, onLoadData and the
     * observers throw UninitializedPropertyAccessException if they run before it.
     */
    lateinit var tagViewModel: BlockListRepository
    lateinit var imageWallViewModel: PhotoViewModel

    lateinit var callViewModel: RandomMatchRepository

    // 待上报和已上报的可见图片
    @JvmField var pendingPicSet: MutableSet<PhotoRecord> = LinkedHashSet()
    /**
     * collectVisiblePics replaces both sets as a whole. A record in viewedPicSet has already been
     * reported and is not reported again while it stays fully visible.
     */
    @JvmField var viewedPicSet: MutableSet<PhotoRecord> = LinkedHashSet()

    override fun getLayoutId() = chat.streammet.videocall.R.layout.fragment_tab_choose_image
    /**
     * Binds the views, creates the fragment-scoped view models and hooks up the lifecycle and
     * random-match observers; later callbacks that use binding or the view models depend on this
     * having run.
     */
    override fun initView() {
        binding = rootView?.run {
            // pictureHelper is only created when the fragment is attached to an activity, and
            // every later use of it is null-guarded.
            activity?.let { pictureHelper = CrushBonusCountdown(this, it) }
            ListBinding.bind(this)
        }
        (binding?.recyclerView?.itemAnimator as? DefaultItemAnimator)?.run {
            // Turning off change animations stops RecyclerView from cross-fading a card each time
            // its item is updated.
            supportsChangeAnimations = false
        }

        // Top padding is topInset() plus 40 dp, converted to whole pixels.
        binding?.contentLayout?.setPadding(0, topInset() + DimenUtils.dpToPxFloat(40).toInt(), 0, 0)

        // ViewModelProvider(this) scopes each model to this fragment, so the models survive
        // configuration changes but not the fragment itself.
        imageWallViewModel = ViewModelProvider(this)[PhotoViewModel::class]
        tagViewModel = ViewModelProvider(this)[BlockListRepository::class]
        callViewModel = ViewModelProvider(this)[RandomMatchRepository::class]

        // The sub-tag loader runs on Dispatchers.IO inside the lifecycle scope, so it is cancelled
        // when the lifecycle is destroyed.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            ViewInitTask(this@ImageWallFragment)()
        }

        kotlin.jvm.internal.e8_2.aM(lifecycle, object : LifecycleCallbacks {
            override fun onCreate() {
            }

            override fun onResume() {
                // The reopen flag is cleared before the dialog opens, so one request shows the
                // permission dialog once, on the next resume.
                if (PermissionDialogs2.pendingReopen) {
                    PermissionDialogs2.pendingReopen = false
                    activity?.let {
                        PermissionDialogs2.ShutdownTask.open(
                            it,
                            PermissionDialogs2.ShutdownTask.Target.VIEW_ANCHOR_INFO
                        )
                    }
                }
            }

            override fun onPause() {
            }

            override fun onStop() {
            }

            override fun onStart() {
            }

            override fun onDestroy(owner: LifecycleOwner) {
            }
        })

        //随机匹配主播
        callViewModel.randomMatchData.observe(this) { data: RandomMatchAnchorData ->
            activity?.apply {
                // A fake call plays the supplied video for fakeVideoDuration, falling back to 30
                // when that value is 0 or negative; for example, -5 gives 30.
                if (data.isFakeCall) {
                    CallStarter.startFakeCall(
                        this,
                        data.target_uid,
                        null,
                        data.fakeVideoUrl ?: StringCodec.decode(""),
                        true,
                        data.fakeVideoDuration.takeIf { it > 0 } ?: 30
                    )
                } else {
                    // Records that a real call was started, so onCallEndEvent reloads the wall
                    // when that call ends.
                    pendingCallEnd = true
                    CallHelper.startCall(
                        this,
                        data.target_uid,
                        null,
                        EventScene.ExperienceCall,
                        isRandomMatch = true,
                        anchorTag = anchorTag
                    )
                }
            }
        }
    }

    /**
     * Reacts to config pushes. A sub-tag list equal to the current one is only logged; any other
     * list goes to updateSubTags, which makes its own finer comparison before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun globalConfigUpdate(event: UserConfigPair) {
        event.userConfig.tabConfig?.let { tabConfig ->
            tabConfig.hotSubTagList?.let { list ->
                if (list == subTagList) {
                    AppLogger.isD(
                        StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"),
                        StringCodec.decode("is \$sam%e r&etu'rn (sub)Tag*Lis+t=") + subTagList
                    )
                } else {
                    AppLogger.isD(
                        StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"),
                        StringCodec.decode("sub\$Tag%Lis&t:") + subTagList +
                            StringCodec.decode(",ho\$tSu%bTa&gLi'st:") + list
                    )
                    updateSubTags(list)
                }
            }
        }
    }

    override fun getPageId(): Int {
        return 0
    }

    override fun onInit() {
        // Pull-to-refresh, row clicks, load-more and the random-match button are wired here, and
        // each listener object receives this fragment.
        binding?.refreshLayout?.setOnRefreshListener(FragmentRefreshListener(this))
        adapter.itemClickListener = ClickHandler(this, 4)
        binding?.recyclerView?.addOnScrollListener(scrollListener)
        adapter.loadMoreListener = FragmentLoadMoreListener(this, 2)
        binding?.randomMatchView?.let {
            ClickUtils.setThrottledClickListener(it, RandomMatchClickAction)
        }
        lifecycle.coroutineScope.launch {
            InitListenersTask(this@ImageWallFragment)()
        }
    }

    /**
     * Applies a filter chosen on the recommend tab and reloads from page 1; events for other tabs
     * are ignored. A non-empty tag wins and forces mode 1 with only personalTag set. Otherwise
     * titleRes picks the mode: 3 keeps event.title as languageCode, 2 keeps it as anchorTag, and 1
     * clears all three. Any other value leaves the three filters untouched but is still stored and
     * sent as filterCountryCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallChooseEvent(event: TabInfo) {

        if (event.id != chat.streammet.videocall.R.string.tab_recommend) return


        filterCountryCode = event.titleRes

        val tag = event.tag
        if (tag.isNotEmpty()) {
            languageCode = StringCodec.decode("")
            anchorTag = StringCodec.decode("")
            personalTag = tag
            filterCountryCode = 1
        } else {
            when (filterCountryCode) {
                3 -> {
                    languageCode = event.title
                    anchorTag = StringCodec.decode("")
                    personalTag = StringCodec.decode("")
                }

                2 -> {
                    languageCode = StringCodec.decode("")
                    anchorTag = event.title
                    personalTag = StringCodec.decode("")
                }

                1 -> {
                    //全部
                    languageCode = StringCodec.decode("")
                    anchorTag = StringCodec.decode("")
                    personalTag = StringCodec.decode("")
                }

                else -> {
                }
            }
        }

        val logTag = StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t")
        // Logs the chosen mode and the three filter values in one line.
        StringBuilder().run {
            append(StringCodec.decode("han\$dle%Cli&ckI'tem( op)tio*n="))
            IntAppender.appendThen(this, filterCountryCode, " co\$uCo%de=")
            TextAppender.appendThen(this, languageCode, " la\$nCo%de=")
            TextAppender.appendThen(this, anchorTag, " an\$cho%rTa&g=")
            LogAppender.appendAndLog(this, personalTag, AppLogger, logTag)
        }

        // The bonus loader runs in the activity's lifecycle scope, so it is tied to the activity
        // rather than to this fragment.
        pictureHelper?.let { helper ->
            helper.activity.lifecycleScope.launch {
                CrushBonusLoader(helper)()
            }
        }

        resetAndRequest()
    }


    override fun isCustomPage(): Boolean {
        return true
    }

    /**
     * Sets up the two-column grid with 10 dp spacing and the empty view, then starts the data
     * collector in the view lifecycle scope so it stops when the view is destroyed.
     */
    override fun initData() {
        binding?.run {
            recyclerView.layoutManager = WrapContentGridLayoutManager(context, 2)
            gridSpacingDecoration =
                GridSpacingDecoration(
                    2,
                    DensityUtils.dp2px(context, 10f),
                    false
                )
            emptyDecoration = SpaceItemDecoration(DensityUtils.dp2px(context, 10f))
            // gridSpacingDecoration is assigned just above, so the !! never throws here.
            recyclerView.addItemDecoration(gridSpacingDecoration!!)
            recyclerView.adapter = adapter

            adapter.run {
                setEmptyView(layoutInflater.inflate(chat.streammet.videocall.R.layout.layout_content_empty, null))
                removeAllHeaderView()
            }

            emptyDecoration?.apply {
                binding?.recyclerView?.removeItemDecoration(this)
            }

            // Removing before adding leaves exactly one copy of the spacing decoration attached,
            // even though it was already added above.
            gridSpacingDecoration?.run {
                binding?.recyclerView?.removeItemDecoration(this)
                binding?.recyclerView?.addItemDecoration(this)
            }

            if (!intArrayOf(
                    6,
                    7,
                    8,
                    40,
                    43
                ).contains(12) || !AppUtils.isInterviewMode()
            ) {
                binding?.recyclerView?.addOnScrollListener(ShareScrollListener(this@ImageWallFragment))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                InitDataTask(this@ImageWallFragment)()
            }
        }
    }

    /**
     * Subscribes to the view model's LiveData with this fragment as owner. In interview mode only,
     * it also shows the top-up view and starts punish-tip loading.
     */
    override fun onLoadData() {
        if (AppUtils.isInterviewMode()) {
            ViewUtils.show(binding?.topUpView)
            imageWallViewModel.punishTips.observe(this, PunishTipObserver(this))
            imageWallViewModel.loadPunishTips()
        }
        imageWallViewModel.imageWallData.observe(this, NewRefreshObserver(this))
        // Every refresh result stops the spinner, load-more results included. This is what lets
        // the scroll listener's end-of-list check pass again.
        imageWallViewModel.refreshInfoData.observe(
            this
        ) { refreshInfo: RefreshInfo<UserInfo> ->
            binding?.refreshLayout?.isRefreshing = false
            // Results are applied here only when tabType equals the top-up literal, and the
            // picture source then switches to ImageTopUp; in other modes this observer only stops
            // the spinner.
            if (tabType == "top_up") {
                handleRefreshResult(
                    refreshInfo
                )
                imageWallPicFrom = PicWallFrom.ImageTopUp

            }
        }
        imageWallViewModel.loadStateData.observe(this, LoadStateObserver(this))

        imageWallViewModel.resultData.observe(this, RefreshResultObserver(this))

        // Any subscription result, whatever its content, reloads the wall from page 1.
        tagViewModel.subscribeResult.observe(this) { _: ResponseWrapper<*> ->
            resetAndRequest()
        }

    }


    /**
     * Replaces the sub-tag list and reloads, unless the new list has the same size and every tag's
     * name + tagEnum text also appears in a non-empty old list. Example: old [A/1, B/2] and new
     * [B/2, A/1] match in any order, so nothing reloads. New [A/1, C/3] misses C3 and reloads. An
     * empty old list always takes the new one.
     */
    fun updateSubTags(newSubTagList: List<HotAndLiveSubTag>) {
        val tagCountEqual = newSubTagList.size == subTagList.size
        var isDiffOfTagNameAndEnum = false
        if (tagCountEqual) {
            newSubTagList.forEach {
                val newTagNameAndEnum = it.name + it.tagEnum

                val tmp = subTagList.find {
                    val oldNameAndTagEnum = it.name + it.tagEnum
                    oldNameAndTagEnum == newTagNameAndEnum
                }
                if (tmp == null) {
                    isDiffOfTagNameAndEnum = true
                    // return@forEach only skips to the next tag; once set, the flag stays true, so
                    // the outcome is the same.
                    return@forEach
                }
            }
            if (!isDiffOfTagNameAndEnum && subTagList.isNotEmpty()) {
                AppLogger.isW(
                    StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"),
                    StringCodec.decode("sub\$ ta%g c&omm'on ") + newSubTagList.size
                )
                return
            }
        }

        subTagList = newSubTagList
        resetAndRequest()
    }

    /**
     * Each time the page shows, it applies any held-back refresh, sends the list-show and
     * match-page stats, reloads if the page was hidden longer than refreshInterval, and runs the
     * bonus and guide helpers.
     */
    override fun onVisible() {
        super.onVisible()
        val pending = pendingList
        if (pending != null) {
            adapter.setNewData(pending)
            pendingList = null
        }
        val pageValue = PageFrom.PHOTO_WALL.value
        val tabValue = TabType.PHOTO_TAB.value
        val followValue = FollowTypes.PHOTO_WALL.value
        // The third-tab value is the name of the sub-tag whose tagEnum equals the current
        // personalTag, or the cleared value when none matches.
        val subTagName = subTagList.firstOrNull {
            it.tagEnum == personalTag
        }?.name ?: StringCodec.decode("")
        val tabEvent = StatEvent(StringCodec.decode("lis\$t_s%how"))
        PairHelper.putTwo("lis\$t", tabEvent, pageValue, "fir\$st_%tab", tabValue)
        PairHelper.putTwo("sec\$ond%_ta&b", tabEvent, followValue, "thi\$rd_%tab", subTagName)
        EventReporter.send(tabEvent)

        val extraEvent = StatEvent(StringCodec.decode("mat\$ch_%pag&e"))
        PairHelper.putTwo(
            "eve\$nt_%act&ion",
            extraEvent,
            StringCodec.decode("sho\$w"),
            "tag",
            StringCodec.decode("def\$aul%t")
        )
        EventReporter.send(extraEvent)
        if (CallPermissions.hasCallPermissions()) {
            AppEventBus.post(ScoreEvent())
        }

        // Time spent hidden, measured from when onInvisible reset visibleStartTime. Example:
        // hidden 90000 ms against a 60000 ms interval gives 90000 > 60000, so the wall reloads;
        // 30000 ms does not. A fragment that was never made invisible measures from its creation.
        val listVisibleInterval = System.currentTimeMillis() - visibleStartTime
        val logTag = StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t")
        val builder = StringBuilder()
        LogFormat.appendLong("onV\$isi%ble& In'ter(val):", builder, listVisibleInterval, ", m\$Las%tVi&sib'leT(ime):")
        LongAppender.appendThen(builder, visibleStartTime, ", m\$Ref%res&hIn'ter(val)Tim*e:")
        AppLogger.d(logTag, builder.append(refreshInterval).toString())
        if (listVisibleInterval > refreshInterval) {
            AppLogger.d(
                StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"),
                StringCodec.decode("onV\$isi%ble& re'loa(dPi)c")
            )
            resetAndRequest()
        }

        pictureHelper?.let { helper ->
            helper.activity.lifecycleScope.launch {
                CrushBonusLoader(helper)()
            }
        }
        pictureHelper?.let { helper ->
            helper.activity.lifecycleScope.launch {
                CrushBonusBannerCollector(helper)()
            }
        }

        // A pending blue-diamond guide is shown once: any earlier dialog is dismissed first, and
        // the holder is cleared so the next onVisible does not show it again.
        val guideInfo = BlueDiamondGuideHolder.lastBlueDiamondEvent
        if (guideInfo != null) {
            dialog?.dismiss()
            dialog = BlueDiamondGuideDialog.showBlueDiamondGuide(
                requireActivity(),
                guideInfo,
                DiamondGuideLauncher(this)
            )
            dialog?.show()
            BlueDiamondGuideHolder.lastBlueDiamondEvent = null
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Restarts the hidden-time clock that onVisible compares with refreshInterval.
        visibleStartTime = System.currentTimeMillis()
    }

    /**
     * Set when a real random-match call starts; onCallEndEvent reloads only while this is true.
     */
    @JvmField var pendingCallEnd = false

    companion object {
        /**
         * Page counter value after a reset; requestData adds one before the first request, so that
         * request asks for page 1.
         */
        const val INITIAL_INDEX: Int = 0

        /** The visible-picture pass of [fragment], in the static form the delayed list clear (ClearListsAfterDelayCoroutine) calls. */
        @JvmStatic
        fun collectVisiblePics(fragment: ImageWallFragment) = fragment.collectVisiblePics(fragment)

        /**
         * The list's scroll-state step in the static form the second scroll listener
         * (ShareScrollListener) calls: once the list stops ([RecyclerView.SCROLL_STATE_IDLE]) the
         * visible pictures are collected, as the wall's own scroll listener does, and the
         * random-match button slides by the state (0 back in, 1 out).
         */
        @JvmStatic
        fun collectVisiblePics(fragment: ImageWallFragment, randomMatchView: RandomMatchView?, scrollState: Int) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.collectVisiblePics(fragment)
            }
            fragment.slideRandomMatchView(randomMatchView, scrollState)
        }

    }

    /**
     * Set in onResume and read in onPause to measure how long the wall was on screen.
     */
    var lastResumeTime = 0L //上一次onResume的时间
    /**
     * Both animators are created lazily by slideRandomMatchView and cancelled in onDestroy.
     */
    var showAnimator: ObjectAnimator? = null
    var hideAnimator: ObjectAnimator? = null


    var pictureHelper: CrushBonusCountdown? = null
    /**
     * Chosen once per instance by interview mode and sent as the request's tab type; onLoadData
     * compares it with the top-up literal.
     */
    val tabType = StringCodec.decode(if (AppUtils.isInterviewMode()) "top\$_up" else "all")

    /**
     * Reloads from page 1 on a call-end event, but only if this wall started a real call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {

        AppLogger.d(StringCodec.decode("dq-\$fre%e"), StringCodec.decode("onC\$all%End&Eve'nt"))

        // 如果有待刷新的标志，立即刷新数据
        if (pendingCallEnd) {
            refreshCount = INITIAL_INDEX
            requestData(true)
        }
    }

    /**
     * Reloads when the command carries no positive rebate minutes. In every case it also hands
     * expireSeconds to the bonus countdown, if one exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        if (cmd.rebateMinute <= 0) {
            resetAndRequest()
        }
        pictureHelper?.startCountdown(cmd.expireSeconds)
    }

    /**
     * Logs page visibility, then runs the bonus banner collector only while the page is visible,
     * so hidden pages ignore the check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckCrushBonusDialogEvent(event: CrushBonusCheckEvent) {
        val logTag = StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t")
        ParamHelper.appendAndLog(
            StringBuilder().append(
                StringCodec.decode("onC\$hec%kCr&ush'Bon(usD)ial*ogE+ven,t i-sVi.sib/leT0oUs1er ")
            ),
            isPageVisible,
            AppLogger,
            logTag
        )
        if (isPageVisible) {
            pictureHelper?.let { helper ->
                helper.activity.lifecycleScope.launch {
                    CrushBonusBannerCollector(helper)()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d(StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"), StringCodec.decode("onC\$rea%te ") + this)
    }

    /**
     * The animators are cancelled before super.onDestroy, so they stop driving the random-match
     * view once the fragment goes.
     */
    override fun onDestroy() {
        hideAnimator?.cancel()
        showAnimator?.cancel()
        super.onDestroy()
        AppLogger.d(StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"), StringCodec.decode("onD\$est%roy& ") + this)
    }

    /**
     * Reports time on screen since the last onResume, tagged with the current picture source name.
     */
    override fun onPause() {
        super.onPause()
        //end
        val onTime = System.currentTimeMillis() - lastResumeTime
        val statEvent = StatEvent(StringCodec.decode("pic\$_wa%ll_&ont'ime"))
        statEvent.put(
            ParamHelper.putLong(onTime, statEvent, StringCodec.decode("on_\$tim%e"), "fro\$m"),
            imageWallPicFrom.name
        )
        EventReporter.send(statEvent)
    }

    /**
     * For event types 12290 and 12291, drops every card whose uid equals event.uid. The matches
     * are collected first so the list is not changed while it is being iterated. The wall then
     * reloads from page 1 whether or not a card was removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ErrorPayload) {
        when (event.type) {
            12290, 12291 -> {
                //删除adapter中该用户的数据
                @Suppress("UNCHECKED_CAST")
                val data = adapter.data as MutableList<UserInfo>
                val newList = ArrayList<UserInfo>()
                val uid = event.uid
                data.forEach {
                    if (it.uid == uid) {
                        newList.add(it)
                    }
                }
                if (newList.isNotEmpty()) {
                    data.removeAll(newList.toSet())
                    // The full refresh is needed because removeAll changed the adapter's backing
                    // list directly.
                    adapter.notifyDataSetChanged()
                    AppLogger.d(
                        StringCodec.decode("dq-\$blo%ck"),
                        StringCodec.decode("Ima\$geF%rag&men't r(emo)ve ") + uid
                    )
                }
                resetAndRequest()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //start
        this.lastResumeTime = System.currentTimeMillis()
        AppLogger.d(StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"), StringCodec.decode("onR\$esu%me"))

    }

    /**
     * Completes an exposure once a pending picture's image has loaded. Only events of type image
     * are handled, and only on a visible page whose list is idle. A match on userId and imageUrl
     * moves the record from pending to viewed and sends one view stat, so a repeat load event for
     * the same picture finds nothing and sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(event: ImageLoadEvent) {
        if (event.imageType != "image") return
        if (!isPageVisible) {
            return
        }
        if (binding?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // 如果列表正在滚动，直接返回，不处理图片加载事件
            return
        }

        // 在pendingPicSet中查找匹配的照片
        val matchingPic = pendingPicSet.find {
            it.userId == event.userId && it.url == event.imageUrl
        }

        if (matchingPic != null) {
            // 移动到viewedPicSet
            pendingPicSet.remove(matchingPic)
            viewedPicSet.add(matchingPic)

            AppLogger.d(
                StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"),
                StringCodec.decode("onU\$ser%Pic&Loa'dSu(c s)tat* PI+C_W,ALL-_VI.EW ") + event
            )
            // 上报图片曝光
            val statEvent = StatEvent(StringCodec.decode("pic\$_wa%ll_&vie'w"))
            statEvent.put(StringCodec.decode("fro\$m"), imageWallPicFrom.name)
            statEvent.put(StringCodec.decode("pic\$_ur%l"), matchingPic.url)
            statEvent.put(StringCodec.decode("tar\$get%_ui&d"), matchingPic.userId)
            // The chained helper calls add the load origin, duration and request id, then the
            // personal tag and the discount flag; the flag is 1 only when rebateMinutes is above
            // 0.
            statEvent.put(
                ParamHelper.putLong(
                    event.duration,
                    statEvent,
                    EventParams.putValue(
                        event.origin,
                        statEvent,
                        StringCodec.decode("fro\$m_n%et_&wor'k"),
                        "loa\$din%g_d&ura'tio(n"
                    ),
                    "tra\$its%_ty&pe"
                ),
                personalTag
            )
            statEvent.put(
                ParamHelper.putLong(
                    event.requestId,
                    statEvent,
                    StringCodec.decode("req\$ues%t_i&d"),
                    "is_\$dis%cou&nt"
                ),
                StringCodec.decode(if (matchingPic.rebateMinutes > 0) "1" else "0")
            )
            statEvent.put(StringCodec.decode("anc\$hor%_pe&rso'nal(_ta)g"), personalTag)
            EventReporter.send(statEvent)
        }
    }

    // 收集可见图片并上报已加载的图片
    @JvmName("collectVisiblePicsOf")
    fun collectVisiblePics(fragment: ImageWallFragment) {
        // Rebuilds both exposure sets from the completely visible rows only, skipping partly
        // visible cards. A record already viewed stays viewed with no new stat. One whose load is
        // cached as successful in UserCardAdapter.picLoadStates is reported now and marked viewed.
        // The rest wait in pending for onUserPicLoadSuc. Records that scrolled away are dropped,
        // so a picture that comes back on screen is reported again.
        fragment.run {
            binding?.recyclerView?.layoutManager?.let { layoutManager ->
                if (layoutManager is GridLayoutManager) {
                    val firstVisiblePosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisiblePosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()

                    AppLogger.d(
                        StringCodec.decode("Ima\$geC%hoo&seF'rag(men)t"),
                        LogFormat.rangeText(
                            "vis\$ibl%e r&ang'e i(s f)rom* ",
                            StringBuilder(),
                            firstVisiblePosition,
                            " to\$ ",
                            lastVisiblePosition
                        )
                    )

                    // 清空之前的可见数据
                    val newPendingPicSet =
                        LinkedHashSet<PhotoRecord>()
                    val newViewedPicSet =
                        LinkedHashSet<PhotoRecord>()

                    // 遍历可见范围内的item
                    for (position in firstVisiblePosition..lastVisiblePosition) {
                        val item =
                            adapter.getItem(position) as UserInfo?
                        val uid = item?.uid
                        val picUrl = item?.getImageWallPicUrl()
                        // Rows without a uid or picture URL are skipped and never tracked.
                        if (uid?.isNotEmpty() == true && picUrl?.isNotEmpty() == true) {
                            val reqId = item.getReqId()
                            val rebateMinute = item.getCallRebateMinute()
                            val liveId = item.liveId

                            val record = PhotoRecord(
                                uid,
                                picUrl,
                                rebateMinutes = rebateMinute,
                                requestId = reqId,
                                liveId = liveId
                            )

                            // 检查是否是之前已经查看过的图片
                            if (viewedPicSet.contains(record)) {
                                // 直接放入viewedPicSet
                                newViewedPicSet.add(record)
                            } else {
                                // 检查图片加载缓存
                                val cacheResult = UserCardAdapter.picLoadStates[record]
                                // A cached success is reported with its own duration, endTime
                                // minus startTime; for example, start 1200 and end 1500 give 300.
                                if (cacheResult != null && cacheResult.isSuccess) {
                                    // 已加载成功，直接上报
                                    newViewedPicSet.add(record)

                                    val statEvent = StatEvent(StringCodec.decode("pic\$_wa%ll_&vie'w"))
                                    statEvent.put(StringCodec.decode("fro\$m"), imageWallPicFrom.name)
                                    statEvent.put(StringCodec.decode("pic\$_ur%l"), record.url)
                                    statEvent.put(StringCodec.decode("tar\$get%_ui&d"), record.userId)
                                    statEvent.put(
                                        ParamHelper.putLong(
                                            cacheResult.endTime - cacheResult.startTime,
                                            statEvent,
                                            EventParams.putValue(
                                                cacheResult.origin,
                                                statEvent,
                                                StringCodec.decode("fro\$m_n%et_&wor'k"),
                                                "loa\$din%g_d&ura'tio(n"
                                            ),
                                            "tra\$its%_ty&pe"
                                        ),
                                        personalTag
                                    )
                                    statEvent.put(
                                        ParamHelper.putLong(
                                            record.requestId,
                                            statEvent,
                                            StringCodec.decode("req\$ues%t_i&d"),
                                            "is_\$dis%cou&nt"
                                        ),
                                        StringCodec.decode(if (record.rebateMinutes > 0) "1" else "0")
                                    )
                                    statEvent.put(StringCodec.decode("anc\$hor%_pe&rso'nal(_ta)g"), personalTag)
                                    EventReporter.send(statEvent)
                                } else {
                                    // 添加到待处理集合
                                    newPendingPicSet.add(record)
                                }
                            }
                        }
                    }
                    // 更新集合
                    pendingPicSet = newPendingPicSet
                    viewedPicSet = newViewedPicSet
                }
            }
        }
    }

    /**
     * Increments the page counter and asks the view model for that page with the current tab type
     * and filters; the refresh flag is passed through unchanged.
     */
    fun requestData(refresh: Boolean) {
        refreshCount++

        imageWallViewModel.requestPhotos(
            refreshCount,
            tabType,
            refresh,
            filterCountryCode,
            languageCode,
            anchorTag,
            personalTag
        )
    }

    /**
     * Starts a random match in this fragment's lifecycle scope, so the match start is cancelled if
     * the fragment is destroyed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun randomMatchEvent(event: RandomMatchEvent) {
        lifecycle.coroutineScope.launch {
            RandomMatchManager.instance.startMatch()
        }
    }

    /**
     * A refreshing result replaces the list, or is held in pendingList while the page is hidden,
     * and then launches RefreshDoneTask. A load-more result is appended directly, even while the
     * page is hidden.
     */
    fun handleRefreshResult(refreshInfo: RefreshInfo<UserInfo>) {
        val list = refreshInfo.getList()
        if (refreshInfo.isRefreshing) {
            if (list != null) {
                if (isPageVisible) {
                    pendingList = null
                    adapter.setNewData(list)
                } else {
                    pendingList = list
                }
            }
            lifecycle.coroutineScope.launch {
                RefreshDoneTask(this@ImageWallFragment)()
            }
        } else {
            list?.let { adapter.addData(it) }
        }
    }

    // 重置页码并重新请求数据
    fun resetAndRequest() {
        refreshCount = INITIAL_INDEX
        requestData(true)
    }

    /**
     * Slides the random-match button by list scroll state. State 0 (idle) animates translationY
     * from 200 dp to 0, bringing the button back; state 1 (dragging) animates from 0 to 200 dp,
     * moving it away; other states do nothing. Each animator is built once at 400 ms and reused,
     * and a running one is cancelled so start replays it from its first value. Nothing happens if
     * the view is null or not shown.
     */
    fun slideRandomMatchView(randomMatchView: RandomMatchView?, state: Int) {
        if (randomMatchView == null || !randomMatchView.isShown) {
            return
        }
        when (state) {
            0 -> {
                if (hideAnimator == null) {
                    hideAnimator = ObjectAnimator.ofFloat(
                        randomMatchView,
                        StringCodec.decode("tra\$nsl%ati&onY"),
                        DimenUtils.dpFloatToPx(200f),
                        0f
                    ).setDuration(400L)
                }
                if (hideAnimator?.isRunning == true) {
                    hideAnimator?.cancel()
                }
                hideAnimator?.start()
            }

            1 -> {
                if (showAnimator == null) {
                    showAnimator = ObjectAnimator.ofFloat(
                        randomMatchView,
                        StringCodec.decode("tra\$nsl%ati&onY"),
                        0f,
                        DimenUtils.dpFloatToPx(200f)
                    ).setDuration(400L)
                }
                if (showAnimator?.isRunning == true) {
                    showAnimator?.cancel()
                }
                showAnimator?.start()
            }
        }
    }

    /**
     * Waits 10 seconds per tip and then reloads the punish tips; for example, 3 tips wait 30000 ms
     * and an empty list reloads at once. Because delay is cancellable, the reload is skipped if
     * the scope is cancelled first.
     */
    class PunishTipDelayCoroutine(val tips: ArrayList<AnchorPunishTip>, val fragment: ImageWallFragment) : suspend (CoroutineScope) -> Unit {

        /** The form PunishTipObserver launches. */
        constructor(tips: ArrayList<AnchorPunishTip>, fragment: ImageWallFragment, completion: kotlin.coroutines.Continuation<*>?) : this(tips, fragment)

        /**
         * The suspend-function form that coroutine builders call; it just runs the no-argument
         * invoke.
         */
        override suspend fun invoke(scope: CoroutineScope) = invoke()

        // 按提示数量延迟后重新拉取惩罚提示
        suspend operator fun invoke() {
            delay(tips.size * 10000L)
            fragment.imageWallViewModel.loadPunishTips()
        }
    }

}
