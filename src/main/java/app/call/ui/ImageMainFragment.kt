/*
 * Hosts a home screen whose pages sit in a ViewPager2 fed by a FragmentTabAdapter and tied to a
 * TabLayout through a TabLayoutMediator. Each page position maps to a string resource id in
 * tabTypes, and the code uses that id to decide search-entrance visibility, scene labels for
 * SceneFromHelper and jumps to particular pages. initView looks up the views and view models, and
 * initData then relies on those views to wire the adapter and attach the mediator. onLoadData
 * observes the activity's MainViewModel to reload tab configuration and search visibility.
 * EventBus subscribers switch pages, toggle swiping and refresh the search icon, and
 * toggleBottomTabView swaps the bottom bar for a scan overlay.
 */
package app.call.ui

import coroutines.CoroutineLauncher
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import app.call.report.SceneFromHelper
import app.camera.impl.ListClickRouter
import app.chat.BaseFragment
import app.chat.event.SMIMainSTab
import app.chat.event.SubTabChangeEvent
import app.chat.event.SwitchTabEvent
import app.chat.event.TabNameEvent
import app.chat.ui.FilterPopupController
import app.chat.ui.PushPayTriggerController
import app.config.EventAlertHelper
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.event2.DefaultError
import app.event2.EventMarker
import app.event2.HostEvent
import app.event2.ReviewVersionEvent
import app.event2.RoomNotice
import app.main2.HomeTabsViewModel
import app.main2.MainViewModel
import app.match.FlagHolder
import app.match.MatchScanFragment
import app.signin2.PopupController
import app.signin2.PromoteActivityViewModel
import app.strings.stripNoiseChars
import app.tabs2.TabStyler
import app.text.AppUtils
import app.ui.ClickAction
import app.util3.AppLogger
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.SignInEnterView
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils
import upload.FragmentHelper
import app.call.ui.PopContinueRequest as RankClickListener
import app.call.ui.StartActivityLogClick as SearchClickListener

/**
 * 首页 图片首页
 */
@BindEventBus
class ImageMainFragment : BaseFragment() {
    /**
     * Built on first use from the child fragment manager and this fragment's lifecycle, so pages
     * are child fragments; its item list is cleared in onDestroy.
     */
    val pagerAdapter by lazy {
        FragmentTabAdapter(childFragmentManager, lifecycle)
    }
    /**
     * Stays null unless both the tab layout and the pager were found; onDestroy detaches it only
     * while it reports being attached.
     */
    var tabMediator: TabLayoutMediator? = null
    /**
     * Starts at 0 and is the index that onResume and matchEvent use when reporting the current
     * tab.
     */
    var currentTabIndex = 0
    /**
     * Taken from the hosting activity's store, so the same MainViewModel instance is shared with
     * the activity; if no activity is attached on first read, the lazy value stays null for the
     * life of the fragment.
     */
    val activityViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it.viewModelStore,
                it.defaultViewModelProviderFactory,
                it.defaultViewModelCreationExtras
            )[MainViewModel::class.java]
        }
    }
    /**
     * Scoped to this fragment's own ViewModelStore in initView, unlike the activity-scoped models.
     */
    @JvmField var mainViewModel: HomeTabsViewModel? = null
    /**
     * Holds one string resource id per pager position; lookups compare these ids against R.string
     * values, and a null list is treated as having size 0.
     */
    @JvmField var tabTypes: List<Int>? = null
    var chooseCountryOrLanguageLayout: LinearLayout? = null
    var enterViewModel: PromoteActivityViewModel? = null

    /**
     * Passed to EventHandler as the tab id on every onResume.
     */
    var subTabId: Int = 0
    /**
     * Starts at -1, below any valid page index; lastTabIndex reads and writes it.
     */
    var lastPosition = -1
    /**
     * Looked up on the activity rather than in rootView, since the bar lives outside this
     * fragment's layout.
     */
    val bottomLayout by lazy {
        activity?.findViewById<View>(R.id.bottomMainLayout)
    }
    var tabLayoutContainer: LinearLayout? = null
    var scanFrame: android.widget.FrameLayout? = null
    @JvmField var viewPager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    var rankIcon: ImageView? = null
    var wallSearchIcon: android.view.View? = null
    /**
     * Set from the user config's tab config on each emission, falling back to 0 when the config
     * has none.
     */
    @JvmField var defaultTab: Int = 0
    /**
     * Created only after the delayed launch in initData; while null, onVisible and onInvisible
     * skip the animation handling.
     */
    var signInEnterController: PopupController? = null
    var pageHelper: FilterPopupController? = null

    override fun getLayoutId(): Int = R.layout.fragment_tab_image_main
    override fun initView() {
        // Each lookup stays null if rootView is null, and the later safe calls then do nothing.
        tabLayoutContainer = rootView?.findViewById(R.id.imageMainTabLayout)
        scanFrame = rootView?.findViewById(R.id.fr_scan)
        viewPager = rootView?.findViewById(R.id.vpImageMain)
        tabLayout = rootView?.findViewById(R.id.imageMainTab)

        chooseCountryOrLanguageLayout = rootView?.findViewById(R.id.clChooseCouOrLan)

        rankIcon = rootView?.findViewById(R.id.ivRank)
        wallSearchIcon = rootView?.findViewById(R.id.ivImageWallSearch)

        // Uses this fragment's own store, so the HomeTabsViewModel lives as long as this fragment.
        mainViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[HomeTabsViewModel::class.java]
        // The three providers are invoked at once below, resolving the activity's store, factory
        // and extras, so PromoteActivityViewModel is activity-scoped; requireActivity throws if
        // the fragment is detached.
        val activitySignInViewModelProducer = FragmentViewModelStoreProvider(this)
        val factoryProducer = FragmentViewModelFactoryProvider(this)
        val extrasProducer = FragmentCreationExtrasProvider(this)
        enterViewModel = ViewModelProvider(
            activitySignInViewModelProducer(),
            factoryProducer(),
            extrasProducer()
        )[PromoteActivityViewModel::class.java]

        // Passes this fragment and the PopDialogForYouTab scene to the pay trigger.
        PushPayTriggerController.show(this, EventScene.PopDialogForYouTab)
    }

    override fun onInit() {
        scanFrame?.let { it.setOnClickListener(ClickAction(4, ScanClickAction, it)) }
        rankIcon.setThrottledClickListener(RankClickListener(this))
        updateSearchVisibility()
        wallSearchIcon?.let { it.setOnClickListener(SearchClickListener(it, this)) }
    }

    override fun initData() {
        // 头部标签
        tabLayoutContainer?.let { AppUtils.applyTopInset(it, topInset()) }
        rootView?.let { pageHelper = FilterPopupController(it, this) }
        FragmentHelper.showFragmentWithArgs(
            this,
            "def\$aul%t".stripNoiseChars(),
            EventScene.RandomMatch
        )
        // 主Tab内容
        viewPager?.adapter = pagerAdapter
        // Keeps up to six pages on each side of the current one alive, so moving among up to
        // thirteen pages does not recreate their fragments.
        viewPager?.offscreenPageLimit = 6
        AppLogger.instance.debug(
            "Ima\$geM%ain&Fra'g".stripNoiseChars(),
            "$this" + " in\$itF%rag&men'tVi(ewP)age*r".stripNoiseChars()
        )

        // 12 不在列表中时允许手势滑动
        setUserInputEnabled(!intArrayOf(4, 19, 24, 27).contains(12))
        // Tab 切换联动
        val tabLazy = tabLayout
        val viewPagerLazy = viewPager
        if (tabLazy != null && viewPagerLazy != null) {
            // With autoRefresh true the mediator rebuilds the tabs whenever the adapter's data
            // changes; smoothScroll true animates pager moves triggered by tab taps.
            tabMediator = TabLayoutMediator(
                tabLazy,
                viewPagerLazy,
                true,
                true,
                ListClickRouter(this)
            )
        }

        tabLayout?.let { TabStyler.setupTabLayout(it, false) }


        // The page callback is registered before the mediator attaches, so it sees the first page
        // selection as well.
        viewPager?.registerOnPageChangeCallback(TabPageChangeListener(this))
        // Attaching creates one tab per adapter page and keeps selection synced both ways.
        tabMediator!!.attach()

        // First load runs with no config; onLoadData launches the loader again with the real tab
        // config once userConfig emits.
        CoroutineLauncher.launch(lifecycleScope, block = TabConfigLoader(this, null, null))
        if (!EventAlertHelper.gobackConfirmEvent2Params) {
            // The 2000 ms delay runs in lifecycleScope, so the popup controller is never built if
            // the fragment is destroyed first; a null rootView leaves the controller null.
            lifecycleScope.launch {
                delay(2000L)
                signInEnterController = rootView?.let { root ->
                    PopupController(root, this@ImageMainFragment)
                }
            }
        }
        AppLogger.instance.debug("Ima\$geM%ain&Fra'g".stripNoiseChars(), "ini\$tVi%ew ".stripNoiseChars() + this)
    }

    /**
     * 显示或隐藏搜索入口
     */
    fun setSearchEntranceVisible(visible: Boolean) {
        // Visibility is applied before reporting, because reportShowOnce checks that the icon is
        // actually shown.
        wallSearchIcon?.setVisible(visible)
        if (visible) {
            reportShowOnce()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun matchEvent(event: FlagHolder) {
        // Only a false value re-reports the current tab; a true value is ignored.
        if (!event.value) {
            reportTabClick(currentTabIndex)
        }
    }

    /**
     * 根据当前 Tab 更新搜索可见性
     */
    fun updateSearchVisibility() {
        // position is null without a pager, and tabId is null when tabTypes is null or the index
        // is out of range; a null tabId differs from main_discover, so it takes the first branch.
        val position = viewPager?.currentItem
        val tabId = position?.let { tabTypes?.getOrNull(it) }
        // Example: with tabTypes [main_match, main_discover] and currentItem 1, tabId is
        // main_discover and the search entrance is hidden.
        if (tabId != R.string.main_discover) {
            var hideSearch = false
            // 仅当 12 在列表中时读取本地开关
            if (intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29).contains(12)) {
                if (MmkvStore.getBoolean("hid\$e_s%oci&al_'ele(men)ts".stripNoiseChars(), true)) {
                    hideSearch = true
                }
            }
            setSearchEntranceVisible(!hideSearch)
        } else {
            // 发现页不展示搜索入口
            setSearchEntranceVisible(false)
        }
    }

    override fun onLoadData() {
        // Observes with the fragment as lifecycle owner; each emission launches a fresh
        // TabConfigLoader carrying that tabConfig.
        activityViewModel?.userConfig?.observe(this) {
            it.apply {
                this@ImageMainFragment.defaultTab = tabConfig?.defaultTab ?: 0
                CoroutineLauncher.launch(this@ImageMainFragment.lifecycleScope,
                    block = TabConfigLoader(this@ImageMainFragment, tabConfig, null)
                )
            }
        }
        // 响应搜索开关
        activityViewModel?.anchorConfig?.observe(this) { cfg ->
            cfg?.let {
                // A null config is ignored; otherwise haveShowSearch alone decides visibility,
                // overriding the tab-based rule until the next update.
                setSearchEntranceVisible(it.haveShowSearch())
            }
        }
    }

    fun reportTabClick(position: Int) {
        // A null list counts as size 0, so any position returns early when tabTypes is unset.
        if (position >= (tabTypes?.size ?: 0)) return
        tabTypes?.let {
            // Maps the tab id to a scene label for SceneFromHelper; ids not listed leave the
            // current label unchanged.
            when (it[position]) {
                R.string.main_discover -> {
                    SceneFromHelper.updateFrom("vid\$eo_%tab".stripNoiseChars())
                }

                R.string.main_match -> {
                    // The first group is tested first, so code 22, which appears in both groups,
                    // always yields the first label.
                    if (ChatHelperUtils.isSpecialCode(3) || ChatHelperUtils.isSpecialCode(9) || ChatHelperUtils.isSpecialCode(22)
                        || ChatHelperUtils.isSpecialCode(20) || ChatHelperUtils.isSpecialCode(39)
                    ) {
                        SceneFromHelper.updateFrom("mee\$t_m%atc&h".stripNoiseChars())
                    } else if (ChatHelperUtils.isSpecialCode(5) || ChatHelperUtils.isSpecialCode(11) || ChatHelperUtils.isSpecialCode(12)
                        || ChatHelperUtils.isSpecialCode(22) || ChatHelperUtils.isSpecialCode(16) || ChatHelperUtils.isSpecialCode(25)
                        || ChatHelperUtils.isSpecialCode(31) || ChatHelperUtils.isSpecialCode(34) || ChatHelperUtils.isSpecialCode(21)
                    ) {
                        SceneFromHelper.updateFrom("fak\$e_m%atc&h".stripNoiseChars())
                    } else {
                        SceneFromHelper.updateFrom("swi\$tch".stripNoiseChars())
                    }
                }

                R.string.nearby -> {
                    SceneFromHelper.updateFrom("nea\$rby".stripNoiseChars())
                }
                R.string.str_party -> {
                    SceneFromHelper.updateFrom("par\$ty".stripNoiseChars())
                }
                R.string.str_vibe -> {
                    SceneFromHelper.updateFrom("vid\$eo_%vib&e".stripNoiseChars())
                }

                R.string.tab_live -> {
                    SceneFromHelper.updateFrom("liv\$ewa%ll".stripNoiseChars())
                }
                R.string.tab_party_private -> {
                    SceneFromHelper.updateFrom("pri\$vat%e_w&all".stripNoiseChars())
                }

                R.string.main_dynamic_square -> {
                    SceneFromHelper.updateFrom("tab\$_sq%uar&e_m'ome(nt".stripNoiseChars())
                }

                // Both tab ids report the same label.
                R.string.tab_connect, R.string.tab_recommend -> {
                    SceneFromHelper.updateFrom("pho\$tow%all".stripNoiseChars())
                }

            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        signInEnterController?.apply {
            // Resumes only when the controller flags the popup as showing and its dialog is
            // showing too.
            if (popupShowing && popupDialog.isShowing()) {
                AppLogger.instance.debug(
                    "Ima\$geM%ain&PEC'ont(rol)ler".stripNoiseChars(),
                    "res\$ume%Ani&m".stripNoiseChars()
                )
                (signInEnterView as SignInEnterView).binding.lottieView.resumeAnimation()
            }
        }
        // 可见时上报搜索入口曝光
        reportShowOnce()
    }

    override fun onInvisible() {
        super.onInvisible()
        signInEnterController?.apply {
            // Pauses under the same two conditions that onVisible checks before resuming.
            if (popupShowing && popupDialog.isShowing()) {
                AppLogger.instance.debug(
                    "Ima\$geM%ain&PEC'ont(rol)ler".stripNoiseChars(),
                    "pau\$seA%nim".stripNoiseChars()
                )
                (signInEnterView as SignInEnterView).pauseAnimation()
            }
        }
    }

    /**
     * 发布朋友圈事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMomentEvent(msg: EventMarker) {
        // Stays 0 when no square tab exists, so the pager falls back to the first page; with
        // several matches the last one wins.
        var index = 0
        tabTypes?.forEachIndexed { i, tabId ->
            if (tabId == R.string.main_dynamic_square) {
                index = i
            }
        }
        viewPager?.setCurrentItem(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: DefaultError) {
        // Codes other than these two are ignored.
        when (event.code) {
            16387 -> {
                val scene = EventScene.ExperienceCall
                // Runs the launch task in lifecycleScope with the ExperienceCall scene, so it is
                // cancelled with the fragment.
                lifecycleScope.launch(block = SceneLaunchTask(this, scene))
            }

            16388 -> {
                // The value must be a Boolean; any other type makes the cast throw.
                val v = event.value as Boolean
                AppLogger.instance.debug(
                    "Ima\$geM%ain&Fra'g".stripNoiseChars(),
                    "dq-\$vid%eo &EVE'NT_(MAI)N_L*IVE+_TA,B_E-NAB.LE /tab0 se1tUs2erI3npu4tEn5abl6ed ".stripNoiseChars() + v
                )
                setUserInputEnabled(v)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's item list before detaching the mediator.
        pagerAdapter.items.clear()
        AppLogger.instance.debug("Ima\$geM%ain&Fra'g".stripNoiseChars(), "onD\$est%roy& ".stripNoiseChars() + this)
        if (tabMediator?.isAttached == true) {
            AppLogger.instance.debug(
                "Ima\$geM%ain&Fra'g".stripNoiseChars(),
                "onD\$est%roy& me'dia(tor) de*tac+h ".stripNoiseChars() + this
            )
            tabMediator?.detach()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies search visibility with the stored index and subTabId, then reports the
        // current tab.
        EventHandler(currentTabIndex, subTabId)
        reportTabClick(currentTabIndex)

        // Same bounds check as reportTabClick; TabNameEvent is posted only when the current tab is
        // main_match.
        if (currentTabIndex < (tabTypes?.size ?: 0)) {
            tabTypes?.let {
                val tabID = it[currentTabIndex]
                if (tabID == R.string.main_match) {
                    EventBus.post(TabNameEvent(tabID))
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewVersionEvent(event: ReviewVersionEvent) {
        // Re-evaluates visibility against the page the pager currently shows.
        updateSearchVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRefreshEvent(event: RoomNotice) {
        AppLogger.info("Ima\$geM%ain&Fra'g".stripNoiseChars(), "sea\$rch% en&tra'nce( re)fre*sh".stripNoiseChars())
        // Shows the icon unconditionally, which may also trigger the one-time exposure report.
        setSearchEntranceVisible(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubTabEvent(event: SubTabChangeEvent) {
        when (event.subTab) {
            SMIMainSTab.Party -> {
                // jump to party tab
                val idx = tabTypes?.indexOfFirst { it == R.string.str_party } ?: -1
                if (idx >= 0) {
                    // Jumps without animation.
                    viewPager?.setCurrentItem(idx, false)
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchImageMainPageEvent(event: HostEvent) {
        // Skips the jump when the adapter has no pages.
        if (pagerAdapter.itemCount > 0) {
            viewPager?.setCurrentItem(0, false)
        }
    }

    /** [lastPosition] under the name the page-change listener compares and stores by. */
    var lastTabIndex: Int
        get() = lastPosition
        set(value) {
            lastPosition = value
        }

    /** [EventHandler] under the name the page-change listener calls on a selected page. */
    fun onTabChanged(position: Int, tabId: Int) {
        EventHandler(position, tabId)
    }

    /**
     * Applies the same visibility rule as updateSearchVisibility, but to the tab id passed in
     * rather than the pager's current page.
     */
    fun EventHandler(currentPosition: Int, curTabId: Int) {
        if (curTabId != R.string.main_discover) {
            var hideSearch = false
            // 仅当 12 在列表中时读取本地开关
            if (intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29).contains(12)) {
                if (MmkvStore.getBoolean("hid\$e_s%oci&al_'ele(men)ts".stripNoiseChars(), true)) {
                    hideSearch = true
                }
            }
            setSearchEntranceVisible(!hideSearch)
        } else {
            setSearchEntranceVisible(false)
        }
        if (intArrayOf(7, 26, 8, 40, 43, 10, 4, 2, 28, 37, 44, 42, 30, 36, 41).contains(12)
            && !EventAlertHelper.gobackConfirmEvent2Params
        ) {
            EventBus.post(SwitchTabEvent(currentPosition, curTabId))
        }
    }

    /** [bottomLayout] (the bar the scan overlay hides) under the name the scan fragment shows it again by. */
    val matchEntryView: View?
        get() = bottomLayout

    /** [scanFrame] under the name the scan fragment reads it by. */
    val scanContainer: android.widget.FrameLayout?
        get() = scanFrame

    /** [toggleBottomTabView] under the name the scan fragment closes the overlay by. */
    fun showScanContainer(show: Boolean, scene: EventScene) {
        toggleBottomTabView(show, scene)
    }

    fun toggleBottomTabView(show: Boolean, scene: EventScene) {
        // Acts on the child under FragmentHelper.TAG only if it is a MatchScanFragment; any other
        // or missing child skips the arguments and scanning calls.
        val fragment = childFragmentManager.findFragmentByTag(FragmentHelper.TAG)
        var scanFragment: MatchScanFragment? = null
        if (fragment is MatchScanFragment) {
            scanFragment = fragment
            val bundle = Bundle()
            bundle.putSerializable("pay\$Sce%ne".stripNoiseChars(), scene)
            // Setting arguments on a fragment that is added and has saved its state throws
            // IllegalStateException; the catch prints it and carries on with the visibility
            // change.
            try {
                scanFragment.arguments = bundle
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        AppLogger.instance.debug(
            "Ima\$geM%ain&Fra'g".stripNoiseChars(),
            "$this" + " sc\$anP%age& sh'owP(age)=".stripNoiseChars() + show +
                " is\$Vis%ibl&eTo'Use(r=".stripNoiseChars() + isFragmentVisible
        )
        // A show request while the fragment is not visible takes the else branch, so it hides the
        // overlay and restores the bottom bar instead.
        if (show && isFragmentVisible) {
            bottomLayout?.visibility = View.GONE
            scanFrame?.visibility = View.VISIBLE
            scanFragment?.startScanning()
            // FragmentHelper.enabled mirrors whether the overlay is showing.
            true.also { FragmentHelper.enabled = it }
            AppLogger.info("Ima\$geM%ain&Fra'g".stripNoiseChars(), "bot\$tom%Tab&Vie'w g(one".stripNoiseChars())
        } else {
            bottomLayout?.visibility = View.VISIBLE
            scanFrame?.visibility = View.GONE
            scanFragment?.stopScanning()
            false.also { FragmentHelper.enabled = it }
            AppLogger.info("Ima\$geM%ain&Fra'g".stripNoiseChars(), "bot\$tom%Tab&Vie'w s(how".stripNoiseChars())
        }
    }

    /**
     * Once true, reportShowOnce sends nothing more for this instance unless the flag is cleared.
     */
    var hasReportedShow = false

    fun reportShowOnce() {
        // isShown also requires every ancestor to be visible and the view attached, so a visible
        // icon inside a hidden page does not count.
        if (wallSearchIcon?.isShown == true && !hasReportedShow && isFragmentVisible) {
            hasReportedShow = true
            // Sends the search exposure with the current role key.
            app.analytics2.AnalyticsReporter.reportSearch(
                "sho\$w".stripNoiseChars(),
                app.card.log.upload.getRoleKey()
            )
        }
    }

    fun setUserInputEnabled(enable: Boolean) {
        val enable2 = enable
        AppLogger.instance.debug(
            "Ima\$geM%ain&Fra'g".stripNoiseChars(),
            "dq-\$vid%eo &set'Use(rIn)put*Ena+ble,d=".stripNoiseChars() + enable2
        )
        // Blocks only user swiping; setCurrentItem calls from the event handlers still move the
        // pager.
        viewPager?.isUserInputEnabled = enable2
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Function object invoked right away in initView; requireActivity throws if the fragment has
     * no activity at that moment.
     */
    class FragmentViewModelStoreProvider(private val fragment: Fragment) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class FragmentViewModelFactoryProvider(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * Returns the given producer's extras when one is supplied, otherwise the activity's defaults;
     * initView passes none.
     */
    class FragmentCreationExtrasProvider(
        private val fragment: Fragment,
        private val extrasProducer: (() -> CreationExtras)? = null
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
