/*
 * Hosts the live wall as a ViewPager2 of sub-tab pages linked to a TabLayout, built from the
 * sub-tab list that getLiveSubTabs takes from either the anchor or the user config. initData finds
 * the views and calls setupViewPager, which swaps in a fresh adapter and mediator. onLoadData then
 * rebuilds both whenever the shared MainViewModel publishes theme tabs, and for admins collects
 * the banner state of StateViewModel, which onVisible refreshes. Event-bus subscribers update the
 * filter tags on TabInfo posts and, on a rank-settle status, may show the rank dialog. A stored
 * boolean flag shared by liveRoomEvent, showGameDialog and onResume decides whether that dialog
 * may still appear.
 */
package app.live.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.AdminAuditBannerView
import chat.beltevik.videocall.lib_commons.model.LiveThemeSubTab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.main2.MainViewModel
import app.main2.StateViewModel
import app.main2.AuditBannerState

import app.chat.BaseFragment
import app.live.model2.RankSettleInfo
import app.ui2.LtrDialog as CommonDialog
import app.dialog5.RankSettleDialog
import app.chat.event.TabInfo
import app.chat.event.RecommendTabEvent
import app.evromex.CodedStatus
import app.eventbus.RegisterEventBus
import app.eventbus.AppEventBus as EventBusUtils
import app.analytics.EventLogger
import app.report.EventReporter
import analytics.params.EventParams as EventParamUtils
import app.account3.AccountRepository
import app.account3.AccountRepository as AnchorConfigStore
import app.util3.UserConfigStore
import app.util3.AppLogger
import app.diagnostics.MmkvStore
import app.diagnostics.dpToPxFloat
import app.diagnostics.visible
import app.collect.AppUtils
import app.device2.JsonUtils
import app.text.StringDecoderUtils
import app.text.DebugLogOutline
import app.tracking.FollowTypes
import app.tracking.TabType
import app.tab.LiveTabConfigStrategy
import app.view.setTextBold
import unnamed.IntLabelAppender
import unnamed.TextLabelAppender
import unnamed.viewLifecycleScope

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@RegisterEventBus
class LiveFilterGroupFragment : BaseFragment() {

    /**
     * Assigned in initData from rootView; setupViewPager and the liveThemeTabs observer use it,
     * and reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private var adminBanner: AdminAuditBannerView? = null
    /**
     * Held so showGameDialog can dismiss the previous rank dialog before creating the next,
     * keeping at most one open.
     */
    private var gameDialog: CommonDialog? = null
    private lateinit var filterLayout: ConstraintLayout
    /**
     * Kept so setupViewPager can detach the old mediator before attaching a new one to the same
     * TabLayout and ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null


    // 使用activityViewModels()来共享ViewModel数据
    private val groupViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the activity-shared groupViewModel, so its loadJob and
     * banner state last only as long as this fragment.
     */
    private val adminViewModel: StateViewModel by viewModels()


    /**
     * Mirrors the titleRes of the last live TabInfo; 1, 2 and 3 decide which filter tag takes
     * event.title.
     */
    private var tabType = 1

    /**
     * Takes event.title when tabType is 3, while secondFilterTag takes it when tabType is 2.
     */
    private var selectedFilterTag = StringDecoderUtils.stripNoiseChars("")
    private var secondFilterTag = StringDecoderUtils.stripNoiseChars("")

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_filter_group
    }

    override fun initView() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallChooseEvent(event: TabInfo) {
        // TabInfo posts for any other tab id are ignored.
        if (event.id != R.string.tab_live) return
        tabType = event.titleRes

        // Example: titleRes 2 with title X stores X in secondFilterTag and resets
        // selectedFilterTag; 3 does the reverse; 1 resets both; any other value leaves both tags
        // unchanged though tabType still takes it.
        when (tabType) {
            1 -> {
                selectedFilterTag = StringDecoderUtils.stripNoiseChars("")
                secondFilterTag = StringDecoderUtils.stripNoiseChars("")
            }

            2 -> {
                selectedFilterTag = StringDecoderUtils.stripNoiseChars("")
                secondFilterTag = event.title
            }

            3 -> {
                selectedFilterTag = event.title
                secondFilterTag = StringDecoderUtils.stripNoiseChars("")
            }
        }
        val logger = AppLogger.instance
        val tag = StringDecoderUtils.stripNoiseChars("Liv\$eFi%lte&rGr'oup(Fra)gme*nt")
        val builder = StringBuilder()
        builder.append(StringDecoderUtils.stripNoiseChars("liv\$e l%ist& ha'ndl(eCl)ick*Ite+m o,pti-on="))
        IntLabelAppender.appendWithLabel(builder, tabType, " co\$uCo%de=")
        TextLabelAppender.appendWithLabel(builder, selectedFilterTag, "  l\$anC%ode&=")
        DebugLogOutline.appendAndLog(builder, secondFilterTag, logger, tag)

        // After logging the option and both tags, a RecommendTabEvent for the live tab is posted
        // so other subscribers react to the change.
        EventBusUtils.post(RecommendTabEvent(R.string.tab_live))
    }

    /**
     * Read by the tab-click tracking and by setupViewPager for the page cache size; starts empty
     * and is replaced in initData and by a copy of each applied liveThemeTabs list.
     */
    @JvmField var subTabs: List<LiveThemeSubTab> = ArrayList()
    override fun initData() {
        AppLogger.instance.debug(
            StringDecoderUtils.stripNoiseChars("Liv\$eFi%lte&rGr'oup(Fra)gme*nt"),
            StringDecoderUtils.stripNoiseChars("ini\$tVi%ew")
        )

        // A null config leaves the current subTabs in place rather than clearing it.
        getLiveSubTabs()?.let {
            subTabs = it
        }


        rootView?.let {
            filterLayout = it.findViewById(R.id.liveFilterGroupLayout)
            // Outside interview mode the layout is pushed down by getLazyInt() plus 40dp in
            // pixels; in interview mode the padding from the layout file is kept.
            if (!AppUtils.isInterviewMode()) {
                filterLayout.setPadding(0, getLazyInt() + 40.dpToPxFloat().toInt(), 0, 0)
            }

            tabLayout = it.findViewById(R.id.tlLiveWall)
            viewPager = it.findViewById(R.id.vpLiveWall)
            adminBanner = it.findViewById(R.id.viewAdminAuditBanner)
            // Null and empty sub-tab lists both hide the tab bar.
            tabLayout.visible = getLiveSubTabs()?.isNotEmpty() == true
            setupViewPager()
            
            // 强制更新第一个tab的状态
            val firstTab = tabLayout.getTabAt(0)
            // Tab 0 is styled directly here because the selection listener below is added only
            // after setupViewPager has built the tabs.
            val firstTabView = firstTab?.customView
            firstTabView?.findViewById<TextView>(R.id.tvSubTab).setTextBold(true)
            
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Icon alpha is restored before the isResumed check, so a selection while not
                    // resumed still updates the icon but reports nothing.
                    tab?.customView?.findViewById<ImageView>(R.id.ivSubTab)?.alpha = 1f

                    if (!isResumed) return

                    if (tab != null) {
                        AppLogger.instance.debug(
                            StringDecoderUtils.stripNoiseChars("Liv\$eFi%lte&rGr'oup(Fra)gme*nt"),
                            StringDecoderUtils.stripNoiseChars("pos\$iti%on=") + tab.position + " " + this@LiveFilterGroupFragment
                        )
                        // Positions outside subTabs report nothing. For a sub-tab with tag T, the
                        // first value depends on interview mode, the second is the live wall track
                        // name, the third is T, and the selected value joins the live wall name
                        // and T with a hyphen; a null transParams or tag falls back to the same
                        // default string in both places.
                        subTabs.getOrNull(tab.position)?.let {
                            val firstTab =
                                if (AppUtils.isInterviewMode()) TabType.ANCHOR_LIVE_TAB.trackName() else TabType.PHOTO_TAB.trackName()
                            val secondTab = FollowTypes.LIVE_WALL.trackName()


                            val thirdTabNameCode =
                                it.transParams?.tag ?: StringDecoderUtils.stripNoiseChars("")

                            val secondTabNameCode =
                                FollowTypes.LIVE_WALL.trackName() + '-' + (it.transParams?.tag
                                    ?: StringDecoderUtils.stripNoiseChars(""))


                            //点击顶部tab解决上报埋点
                            val clickEvent = EventLogger(StringDecoderUtils.stripNoiseChars("tab\$_cl%ick"))
                            EventParamUtils.putParamPair(
                                "fir\$st_%tab",
                                clickEvent,
                                firstTab,
                                "sec\$ond%_ta&b",
                                secondTab
                            )
                            EventParamUtils.putParamPair(
                                "thi\$rd_%tab",
                                clickEvent,
                                thirdTabNameCode,
                                "sel\$ect%_ta&b",
                                secondTabNameCode
                            )
                            EventReporter.instance.report(clickEvent, false, 3)
                        }


                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Unselected icons drop to 40% opacity, matching the full opacity set on
                    // selection.
                    tab?.customView?.findViewById<ImageView>(R.id.ivSubTab)?.alpha = .4f
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4191 -> {
                // Only code 4191 is handled, and a payload that is not a RankSettleInfo returns at
                // once.
                val ranks = (event.payload as? RankSettleInfo) ?: return
                val isNeedToShowGame =
                    MmkvStore.getBoolean(StringDecoderUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"), true)
                // The stored flag defaults to true when absent. The dialog shows only if the flag
                // is set and the fragment is visible; otherwise the flag is written as true so a
                // later check may still show it.
                if (isNeedToShowGame && visible) {
                    showGameDialog(ranks)
                } else {
                    MmkvStore.put(true, StringDecoderUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"))
                }

            }

        }
    }

    override fun onLoadData() {
        AppLogger.instance.debug(
            StringDecoderUtils.stripNoiseChars("Liv\$eFi%lte&rGr'oup(Fra)gme*nt"),
            StringDecoderUtils.stripNoiseChars("obs\$erv%erD&ata")
        )

        // Visibility and the rebuild are decided by the config list from getLiveSubTabs, while
        // subTabs copies the emitted list; if the config list is null or empty the emitted tabs
        // are not applied.
        groupViewModel.liveThemeTabs.observe(this) {
            AppLogger.instance.debug(
                StringDecoderUtils.stripNoiseChars("Liv\$eFi%lte&rGr'oup(Fra)gme*nt"),
                StringDecoderUtils.stripNoiseChars("liv\$eSu%bTa&bDa'ta (liv)eSu*bTa+gLi,st=") + getLiveSubTabs()?.isNotEmpty() + StringDecoderUtils.stripNoiseChars(" li\$st=") + it
            )
            tabLayout.visible = getLiveSubTabs()?.isNotEmpty() == true

            if ((getLiveSubTabs()?.isNotEmpty() == true)) {
                subTabs = ArrayList(it)
                setupViewPager()
                viewPager.adapter?.notifyDataSetChanged()

            }

        }

        // 管理员：观察审核横幅状态
        if (AccountRepository.currentUserInfo?.isAdmin == true) {
            // Admin only. collectLatest shows the banner just for DailyData, passing audit count,
            // system push count and average response seconds, and hides it for NoData. A null
            // viewLifecycleScope means nothing is collected.
            viewLifecycleScope?.launch {
                adminViewModel.state.collectLatest { state ->
                    adminBanner?.visibility =
                        if (state is AuditBannerState.DailyData) View.VISIBLE else View.GONE

                    when (state) {
                        AuditBannerState.NoData -> {

                        }

                        is AuditBannerState.DailyData -> {
                            adminBanner?.showAuditBanner(
                                count = state.auditCount,
                                circleNum = state.systemPushCount,
                                seconds = state.avgResponseSeconds
                            )
                        }
                    }

                }
            }
        }

    }


    /**
     * Clears the flag checked by liveRoomEvent and onResume first, so the dialog is not offered
     * again until the flag is set back to true.
     */
    fun showGameDialog(ranks: RankSettleInfo) {
        // 标记已经弹过
        MmkvStore.put(false, StringDecoderUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"))
        // 关闭之前可能存在的对话框
        gameDialog?.dismiss()
        gameDialog = RankSettleDialog.createRankSettleDialog(requireActivity(), ranks)
        // 需要弹游戏弹窗
        if (ranks.popUids?.contains(AccountRepository.uid) == true) {
            lifecycle.coroutineScope.launch {
                delay(2000)
                (FragmentRemover(ranks, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }

    /**
     * Runs from initData and again on each applied theme update. Example: 4 sub-tabs keep all 4
     * pages alive offscreen, while an empty list leaves the limit unchanged.
     */
    fun setupViewPager() {
        // 设置ViewPager缓存页面的数量为子标签的数量
        if (subTabs.isNotEmpty()) {
            viewPager.offscreenPageLimit = subTabs.size
        }


        tabMediator?.detach()
        // 创建并设置Adapter
        viewPager.adapter = LiveTabAdapter(
            this@LiveFilterGroupFragment,
            childFragmentManager,
            lifecycle
        )
        // 设置TabLayout Mediator
        val layoutMediator = TabLayoutMediator(
            tabLayout, viewPager, true, false,
            LiveTabConfigStrategy(this@LiveFilterGroupFragment, 3)
        )
        // The mediator rebuilds tabs when the adapter changes (autoRefresh true) and switches
        // pages without smooth scrolling; the config strategy receives this fragment and 3.
        layoutMediator.attach()
        tabMediator = layoutMediator
        AppLogger.instance.debug(
            StringDecoderUtils.stripNoiseChars("Liv\$eFi%lte&rGr'oup(Fra)gme*nt"),
            StringDecoderUtils.stripNoiseChars("ini\$tVi%ewP&age'r ") + this@LiveFilterGroupFragment
        )
    }

    override fun onVisible() {
        super.onVisible()
        if (AccountRepository.currentUserInfo?.isAdmin == true) {
            val viewModel = adminViewModel
            val loadJob = viewModel.loadJob
            // 上一次加载未结束时不重复加载
            if (loadJob == null || loadJob.isCompleted) {
                if (AccountRepository.currentUserInfo?.isAdmin == true) {
                    viewModel.loadJob = viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        viewModel.fetchAuditBanner()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // When the flag is set, a RankSettleInfo saved as JSON under a second key is read, and
            // the dialog shows only if the current uid is in its popUids. A null or empty stored
            // string returns early.
            if (MmkvStore.readFlag(MmkvStore, StringDecoderUtils.stripNoiseChars("nee\$d_t%o_s&how'_ga(me_)svg*a"))) {
                val rankUid = MmkvStore.getString(
                    StringDecoderUtils.stripNoiseChars("is_\$con%tai&n_g'ame(_ra)nk_*uid"),
                    StringDecoderUtils.stripNoiseChars("")
                )
                if (rankUid.isNullOrEmpty()) return
                val rankObj = JsonUtils.gson.fromJson(rankUid, RankSettleInfo::class.java)
                if (rankObj?.popUids?.contains(AccountRepository.uid) == true) {
                    showGameDialog(rankObj)
                }
            }
        } catch (e: Exception) {
            // Parse errors and any other exception in this block are logged here, so they do not
            // propagate out of onResume.
            e.printStackTrace()
            AppLogger.instance.debug(
                StringDecoderUtils.stripNoiseChars("msm\$-lo%g"),
                StringDecoderUtils.stripNoiseChars("che\$ckI%sSh&owR'ank(Svg)a e*rro+r: ") + e
            )
        }
    }

    companion object {
        const val initialIndex = 0

        // 主播读取主播配置中的子标签，否则读取用户配置中的子标签
        @JvmStatic
        fun getLiveSubTabs(): List<LiveThemeSubTab>? {
            // Each safe-call chain yields null when any link is null, and callers treat that as
            // having no tabs.
            return if (AppUtils.isInterviewMode()) {
                AnchorConfigStore.anchorConfig?.tabConfig?.liveSubTagList
            } else {
                UserConfigStore.getUserConfig()?.tabConfig?.liveSubTagList
            }
        }
    }
}
