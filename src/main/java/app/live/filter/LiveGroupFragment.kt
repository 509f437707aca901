/*
 * Hosts a tab strip and a ViewPager2 whose pages come from tabTypes, a list of string resource ids
 * that grows as anchor config and private-room permission updates arrive. Each time the list
 * grows, refreshTabItems adds a page for every id the adapter lacks and then notifies it.
 * Selecting the live or party tab pushes an (index, client tab type) pair to the activity-scoped
 * view model. EventBus subscriptions handle a rank-settle status, a jump to the moment tab and a
 * search-entrance refresh. A stored boolean flag marks the rank dialog as pending, so it can be
 * retried on resume; showing the dialog clears that flag.
 */
package app.live.filter

import app.diagnostics.MmkvStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import android.widget.ImageView
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.account3.Session
import app.account6.ClientTabType
import app.analytics2.AnalyticsReporter
import app.util3.setThrottledClickListener
import app.avatar3.CallConstants
import app.avatar3.ConfigState
import app.call.report.session.CallGuard
import app.chat.BaseFragment
import app.dialog5.RankSettleDialog
import app.device2.JsonUtils
import app.diagnostics.setVisible
import app.dispatch2.MultiListener
import app.event2.EventMarker
import app.event2.RoomNotice
import app.eventbus.BindEventBus
import app.live.model2.RankSettleInfo
import app.evromex.CodedStatus
import app.main2.MainViewModel
import app.mapping.GameMappers
import app.call6.PrivateRoomPermission
import app.signin2.PromoteActivityViewModel
import app.tabs2.TabStyler
import app.text.StringDecoder
import app.ui.RecoPagerAdapter
import app.ui2.LtrDialog
import app.util4.Formats as RoleUtils
import ui.util.ViewAnimations

@BindEventBus
class LiveGroupFragment : BaseFragment() {
    private var tabLayout: TabLayout? = null
    private var searchIcon: ImageView? = null
    private var rankIcon: ImageView? = null
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: app.ui.RecoPagerAdapter? = null
    private var liveViewModel: app.signin2.PromoteActivityViewModel? = null
    /**
     * Resolves to null if the fragment has no activity on first access, and because lazy caches
     * its result, that null stays for the life of this instance.
     */
    private val activityViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it.viewModelStore,
                it.defaultViewModelProviderFactory,
                it.defaultViewModelCreationExtras
            )[app.main2.MainViewModel::class]
        }
    }
    @JvmField var currentPosition = DEFAULT_INDEX // 当前选中的 Tab 索引
    private var hasReportedShow = false // 数据上报防重复
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Every write is copied into shouldReportTab, so the two flags never differ after an
     * assignment.
     */
    private var tabsInitialized = false // 标记是否处理过首次选中
        set(value) { field = value; shouldReportTab = value }

    /** [tabsInitialized] as the pager callback (Java) reads it: page changes are reported once the first selection was. */
    @JvmField var shouldReportTab = false
    private var roomDialog: LtrDialog? = null// 记录上一次弹窗

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_live_group

    /**
     * Ordered tab ids, one per page. The same list object is handed to the adapter, and each id
     * also serves as the adapter item id (toLong) in refreshTabItems.
     */
    @JvmField val tabTypes = ArrayList<Int>()

    /** The tabs' title strings (tabTypes), as the tab strategy reads them. */
    val titles: List<Int>
        get() = tabTypes
    /**
     * Only logCurrentTabPage reassigns this, and only for the party and live tabs; other tabs keep
     * the previous value.
     */
    var selectedLiveType = StringDecoder.AppUtils.stripNoiseChars("")
    override fun initView() {
        tabLayout = rootView?.findViewById(R.id.liveTab)
        searchIcon = rootView?.findViewById(R.id.liveSearch)
        rankIcon = rootView?.findViewById(R.id.ivRank)
        viewPager = rootView?.findViewById(R.id.liveVp2)

        // Sets the starting visibility from the current value, where a null value counts as hidden
        // through == true; the observer below then follows later changes.
        rankIcon?.setVisible(ConfigState.stateHolder.value == true)
        ConfigState.stateHolder.observe(this) { enabled ->
            rankIcon?.setVisible(enabled)
        }

        // Without an activity, liveViewModel stays null and reportTabSelected's safe calls send
        // nothing.
        if (activity != null) {
            liveViewModel =
                ViewModelProvider(
                    requireActivity().viewModelStore,
                    requireActivity().defaultViewModelProviderFactory,
                    requireActivity().defaultViewModelCreationExtras
                )[app.signin2.PromoteActivityViewModel::class]
        }
    }

    override fun onInit() {
        searchIcon.setThrottledClickListener {
            // context?.run skips navigation when the fragment is detached; the same guard is used
            // for the rank icon below.
            context?.run {
                StartActivityClickHandler.startActivity(
                    this@LiveGroupFragment
                )
            }
        }

        rankIcon.setThrottledClickListener {
            context?.run {
                RankingClickHandler.startActivity(
                    this@LiveGroupFragment
                )
            }
        }
    }

    override fun initData() {
        tabLayout?.let {
            ViewAnimations.applyTabLayout(it, getTabStyle())
        }

        // The adapter is null when there is no activity, and refreshTabItems then does nothing.
        pagerAdapter = activity?.let {
            app.ui.RecoPagerAdapter(
                childFragmentManager,
                lifecycle,
                tabTypes
            )
        }
        viewPager?.apply {
            adapter = pagerAdapter
            // Keeps every page but the current one alive, with a floor of 1. For example, 4 tabs
            // give 3, while 0 or 1 tab gives 1.
            offscreenPageLimit = maxOf(tabTypes.size - 1, 1)
        }

        // 先绑定 Tab 与 Fragment
        if (tabLayout != null && viewPager != null) {
            val tabStrategy = app.dispatch2.MultiListener(this, 5)
            // The first true is TabLayoutMediator's autoRefresh, so the tabs are repopulated
            // whenever the adapter is notified of a change; the second turns on smooth scrolling
            // when a tab is clicked.
            tabMediator = TabLayoutMediator(
                tabLayout!!,
                viewPager!!,
                true,
                true,
                tabStrategy
            )
        }

        TabStyler.setupTabLayout(tabLayout, false)

        viewPager?.registerOnPageChangeCallback(TabPageListener(this))

        // TabLayoutMediator.attach needs the pager to already have an adapter, which is why the
        // adapter is set above before this call.
        tabMediator!!.attach()

        refreshTabItems()

    }

    // 接受eventbus事件判断是否弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun liveRoomEvent(status: CodedStatus) {
        // Handles only this status code, and only when its value is a RankSettleInfo. The dialog
        // opens only if the pending flag is set (a missing flag defaults to true), the current tab
        // is live or party, and the fragment is visible. Otherwise the flag is set so onResume can
        // try again.
        if (status.code == 4191) {
            (status.value as? RankSettleInfo)?.let { info ->
                tabTypes.getOrNull(currentPosition)?.let { tabType ->
                    if (MmkvStore.getBoolean2(
                            StringDecoder.AppUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"),
                            true
                        ) &&
                        (tabType == R.string.tab_live
                                || tabType == R.string.str_party) &&
                        visible
                    ) {
                        // 显示排行弹窗
                        showRoomInfoDialog(info)
                    } else {
                        MmkvStore.put(
                            true,
                            StringDecoder.AppUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a")
                        )
                    }
                }
            }
        }
    }

    // tab被选中后的处理：事件下发
    fun reportTabSelected(position: Int) {
        // A position outside tabTypes yields null, which matches no branch, so nothing is sent.
        val logicType = tabTypes.getOrNull(position)

        // Only the party and live tabs push a pair; every other tab id is ignored.
        when (logicType) {
            R.string.str_party ->
                liveViewModel?.stateLauncher?.invoke(Pair(2, ClientTabType.CLIENT_TAB_TYPE_PARTY.value))

            R.string.tab_live ->
                liveViewModel?.stateLauncher?.invoke(Pair(0, ClientTabType.CLIENT_TAB_TYPE_LIVE.value))

        }
    }

    override fun onLoadData() {
        // Each enabled flag appends its id at most once, in the order live, private, party,
        // moment. Ids already in the list are never removed or moved, even if a later config hides
        // them.
        activityViewModel?.anchorConfig?.observe(this) {
            val showSearch = it.haveShowSearch()
            searchIcon?.setVisible(showSearch)
            // reportShowOnce also checks isShown, so hiding the icon here prevents the exposure
            // report.
            if (showSearch) reportShowOnce()

            if (it.showLiveTab() && R.string.tab_live !in tabTypes) {
                tabTypes.add(R.string.tab_live)
            }
            if (it.showPrivateTab() && R.string.tab_party_private !in tabTypes) {
                tabTypes.add(R.string.tab_party_private)
            }
            if (it.showPartyTab() && R.string.str_party !in tabTypes) {
                tabTypes.add(R.string.str_party)
            }
            if (it.showMomentTab() && R.string.main_dynamic_square !in tabTypes) {
                tabTypes.add(R.string.main_dynamic_square)
            }
            refreshTabItems()
        }

        GameMappers.privateRoomMapper.collectIn(lifecycle.coroutineScope) { info, foreground ->
            app.util3.AppLogger.instance.debug(
                StringDecoder.AppUtils.stripNoiseChars("Liv\$eGr%oup&Fra'gme(nt"),
                StringDecoder.AppUtils.stripNoiseChars("pri\$vat%ePe&rmi'ssi(onU)pda*te:+ in,fo=") + info
            )
            // Only the normal permission sets the stored flag and adds the private tab. Any other
            // permission value changes nothing. For example, [live, party] becomes [live, private,
            // party].
            if (info.permission == PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NORMAL) {
                MmkvStore.putBoolean2(
                    StringDecoder.AppUtils.stripNoiseChars("ope\$n_p%riv&ate'_ro(om"),
                    true
                )
                // Inserting at index 1 (or at the end of a shorter list) shifts every
                // later tab one position right.
                if (R.string.tab_party_private !in tabTypes) tabTypes.add(minOf(1, tabTypes.size), R.string.tab_party_private)
                refreshTabItems()
            }
        }
    }

    /**
     * 显示排行弹窗
     */
    private fun showRoomInfoDialog(info: RankSettleInfo) {
        // Clears the pending flag before showing, so neither liveRoomEvent nor onResume reopens
        // the dialog. Any earlier dialog is dismissed so only one is held in roomDialog.
        MmkvStore.put(false, StringDecoder.AppUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"))
        roomDialog?.dismiss()

        roomDialog = RankSettleDialog.createRankSettleDialog(requireActivity(), info)

        info.popUids?.let {
            if (it.contains(Session.AccountRepository.uid)) {
                // Runs in the lifecycle's coroutine scope, so it is cancelled when that lifecycle
                // is destroyed; it starts only when the current account uid is in popUids.
                lifecycle.coroutineScope.launch(block = DialogRemover(info, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    //  数据上报: 以tab为单位
    fun logCurrentTabPage() {
        // An out-of-range currentPosition gives null and falls through to the else branch, which
        // reports the same scene as the live tab.
        val logicType = tabTypes.getOrNull(currentPosition)
        when (logicType) {
            R.string.str_party -> {
                selectedLiveType = StringDecoder.AppUtils.stripNoiseChars("par\$ty_%lis&t")
                app.call.report.SceneFromHelper.updateFrom(StringDecoder.AppUtils.stripNoiseChars("par\$ty"))
            }

            // 关注页
            R.string.tab_live_follow -> app.call.report.SceneFromHelper.updateFrom(
                StringDecoder.AppUtils.stripNoiseChars("liv\$e_l%ike")
            )
            // 视频tab
            R.string.main_discover -> app.call.report.SceneFromHelper.updateFrom(StringDecoder.AppUtils.stripNoiseChars("vid\$eo_%tab"))
            // 直播tab
            R.string.tab_live -> {
                selectedLiveType = StringDecoder.AppUtils.stripNoiseChars("liv\$e_l%ist")
                app.call.report.SceneFromHelper.updateFrom(StringDecoder.AppUtils.stripNoiseChars("liv\$ewa%ll"))
            }

            // 私密tab
            R.string.tab_party_private -> app.call.report.SceneFromHelper.updateFrom(
                StringDecoder.AppUtils.stripNoiseChars("pri\$vat%e_w&all")
            )

            // 动态
            R.string.main_dynamic_square -> app.call.report.SceneFromHelper.updateFrom(
                StringDecoder.AppUtils.stripNoiseChars("tab\$_sq%uar&e_m'ome(nt")
            )

            else -> {
                // 默认页
                app.call.report.SceneFromHelper.updateFrom(StringDecoder.AppUtils.stripNoiseChars("liv\$ewa%ll"))
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // 发送曝光事件
        reportShowOnce()

        // 发送tab select事件
        if (!tabsInitialized) {
            reportTabSelected(currentPosition)
            tabsInitialized = true
        }
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onAddMomentEvent(event: EventMarker) {
        // The last matching index wins. With no moment tab, index stays 0 and the pager moves to
        // the first page.
        var index = 0
        tabTypes.forEachIndexed { i, tabType ->
            if (tabType == R.string.main_dynamic_square) index = i
        }

        viewPager?.setCurrentItem(index)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        logCurrentTabPage()

        //        弹窗
        try {
            // A missing flag counts as not pending here, unlike liveRoomEvent, where a missing
            // flag defaults to true.
            if (MmkvStore.getBooleanOrFalse(StringDecoder.AppUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"))) {
                val info =
                    MmkvStore.getString(StringDecoder.AppUtils.stripNoiseChars("is_\$con%tai&n_g'ame(_ra)nk_*uid"), StringDecoder.AppUtils.stripNoiseChars(""))
                // Returning here only ends onResume early, since nothing follows the try block.
                if (info.isNullOrEmpty()) return
                // A Gson parse failure is caught below, and a null result is skipped by the safe
                // call.
                val rankSettleInfo = JsonUtils.gson.fromJson(info, RankSettleInfo::class.java)
                rankSettleInfo?.let {
                    it.popUids?.let { it1 ->
                        if (it1.contains(Session.AccountRepository.uid)) {
                            showRoomInfoDialog(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are printed and logged but not rethrown, so onResume always completes.
            e.printStackTrace()
            app.util3.AppLogger.instance.debug(
                StringDecoder.AppUtils.stripNoiseChars("msm\$-lo%g"),
                StringDecoder.AppUtils.stripNoiseChars("che\$ckI%sSh&owR'ank(Svg)a e*rro+r: ") + e.message
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onSearchRefreshEvent(notice: RoomNotice) {
        app.util3.AppLogger.instance.info(
            StringDecoder.AppUtils.stripNoiseChars("Liv\$eGr%oup&Fra'gme(nt"),
            StringDecoder.AppUtils.stripNoiseChars("sea\$rch% en&tra'nce( re)fre*sh")
        )
        // Shows the search icon regardless of the anchor config's haveShowSearch value.
        searchIcon?.setVisible(true)
        reportShowOnce()
    }

    // 曝光埋点
    private fun reportShowOnce() {
        // Fires only when the icon is actually on screen, the fragment is visible, and no report
        // has been made yet. Nothing in this class resets hasReportedShow.
        if (searchIcon?.isShown == true && !hasReportedShow && visible) {
            hasReportedShow = true
            AnalyticsReporter.reportSearch(StringDecoder.AppUtils.stripNoiseChars("sho\$w"), RoleUtils.getRoleKey())
        }
    }

    /**
     * Adds a page for each tab id the adapter doesn't contain yet, at that id's current index, so
     * repeated calls leave existing pages alone. For example, with [live, party] and only live
     * present, just party is added at index 1.
     */
    private fun refreshTabItems() {
        pagerAdapter?.let {
            tabTypes.forEachIndexed { i, tabInt ->
                val liveType = when (tabInt) {
                    R.string.main_dynamic_square -> StringDecoder.AppUtils.stripNoiseChars("mom\$ent%_pa&ge")
                    R.string.tab_party_private -> StringDecoder.AppUtils.stripNoiseChars("pri\$vat%e_p&age")
                    R.string.tab_live -> StringDecoder.AppUtils.stripNoiseChars("liv\$e_v%ide&o_p'age")
                    R.string.tab_live_follow -> StringDecoder.AppUtils.stripNoiseChars("fol\$low%_pa&ge")
                    R.string.str_party -> StringDecoder.AppUtils.stripNoiseChars("liv\$e_p%art&y_p'age")
                    else -> StringDecoder.AppUtils.stripNoiseChars("")
                }
                if (!it.containsItem(tabInt.toLong())) {
                    app.util3.AppLogger.info(
                        StringDecoder.AppUtils.stripNoiseChars("Liv\$eGr%oup&Fra'gme(nt"),
                        "add\$ LI%VE_&PAG'E t(abN)ame*Res+Id="
                                + "$tabInt" + " li\$veT%ype&=" + "$liveType"
                    )
                    // Picks the page factory from liveType, and any type without a listed factory
                    // falls back to DefaultFragmentFactory.
                    it.addFragment(
                        i,
                        when (liveType) {
                            StringDecoder.AppUtils.stripNoiseChars("liv\$e_p%art&y_p'age") -> ExplorePageFactory
                            StringDecoder.AppUtils.stripNoiseChars("mom\$ent%_pa&ge") -> MainAnchorTabFactory
                            StringDecoder.AppUtils.stripNoiseChars("pri\$vat%e_p&age") -> LiveGroupTabFactory
                            StringDecoder.AppUtils.stripNoiseChars("gam\$e_p%age") -> MainAnchorWallFactory
                            else -> DefaultFragmentFactory
                        },
                        tabInt.toLong()
                    )
                }
            }
            // Notifies even when nothing was added. Because the mediator was built with
            // autoRefresh, this also rebuilds the tabs.
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    /** The tab style handed to the tab styler: light (not dark), as this page's own setupTabLayout call passes. */
    private fun getTabStyle(): Boolean = false
}
