/*
 * Hosts a ViewPager2 of chat sub-pages under a TabLayout, with header icons that change with the
 * selected page. initData rebuilds the shared companion tabTitles list, and the adapter, the page
 * callback and the visibility hooks all read it by position, so it has to be filled before the
 * adapter and mediator are built. Page selection and onVisible/onInvisible post MenuShowEvent, set
 * the SceneFromHelper source and fire EventLogger events. onVisible also resumes the sign-in
 * entrance animation and can show a reward reminder dialog once. EventBus handlers switch to the
 * contacts tab and show received rewards.
 */
package app.chat.anchor

import androidx.fragment.app.kt
import android.view.View
import android.widget.ImageView
import app.account3.AccountRepository
import app.analytics.EventLogger
import analytics.params.EventParams
import app.animation.DeviceCapabilities
import app.call.report.SceneFromHelper
import app.chat.BaseFragment
import app.chat.event.IntimacyTabSubTab
import app.chat.event.MenuShowEvent
import app.chat.event.SubTabChangeEvent
import app.chat.ui.PushPayTriggerController
import app.ui4.ClickDispatcher3 as Event2
import unnamed.ChatHelperUtils
import app.config2.UserConfigFileSource as ConfigRegistry
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import app.event2.Marker6
import app.eventbus.EventBusHelper as Bus
import app.eventbus.BindEventBus as BusSubscriber
import app.main.MainVPComponent
import app.main2.OnlineCountModel
import app.abtest.MessageBadgeCounts
import app.misc.ViewUtils
import app.moneydialog.MoneyReceiveDialog
import app.moneydialog.MoneyReminderDialog
import app.report.invokeWithDefaults
import reward.MsgRewardEvent as MessageRewardEvent
import app.signin2.SignInEnterController
import app.strings.StringDecoder
import app.strings.TextJoiner
import app.flow2.CallbackAdapter as EventAdapter
import app.tabs2.TabStyler
import app.tracking.FollowTypes
import app.tracking.TabType
import app.ui2.EdgeToEdgeUtils
import app.util3.AnchorConfig
import app.util3.ClickUtils
import app.util3.AppLogger as ReportLogger
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import call.repo.ChatScreenController
import chat.intimacy.IntimacyGroupFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.SignInEnterView
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.Subscribe as gJ
import org.greenrobot.eventbus.ThreadMode

@BusSubscriber
class MessageTabsFragment : BaseFragment() {
    private var tabLayout: TabLayout? = null
    @JvmField var menuIcon: ImageView? = null
    private var callHistoryIcon: ImageView? = null
    private var hiGroupIcon: ImageView? = null
    private var viewPager: ViewPager2? = null
    private lateinit var tabLayoutMediator: TabLayoutMediator
    @JvmField var pagerAdapter: TabPagerAdapter? = null
    /**
     * Position of the current page in tabTitles; onPageSelected updates it, and updateTabActions
     * and the MenuShowEvent posts read it.
     */
    private var selectedTab = 0
    private lateinit var viewModel: OnlineCountModel
    /**
     * Per fragment instance, so Marker6 goes out on the first onVisible of each instance and not
     * on later ones.
     */
    private var hasSentInitEvent: Boolean = false // 标记是否已发送初始化事件
    private var signInEnterHelper: SignInEnterController? = null
    /**
     * Read from the user config store in initData with a default of true, then set to false by
     * onVisible once the reminder dialog is attempted.
     */
    private var shouldShowRewardDialog = true
    /**
     * Lazy, so the MMKV switch is read once per instance on first use and defaults to false when
     * unset.
     */
    private val imRewardSwitch by lazy {
        MmkvStore.get(StringDecoder.decode("im_\$rep%ly_&rew'ard(_sw)itc*h"), false)
    }

    companion object {
        /**
         * Both this fragment and TabPagerAdapter map positions through this list, and so do all
         * instances because it lives in the companion. initData clears it and rebuilds it as
         * messages plus, when ChatHelperUtils' mode check is false, contacts. The call-history
         * entry here only holds until that first initData.
         */
        @JvmField
        val tabTitles = arrayListOf(
            R.string.tab_messages,
            R.string.tab_call_his
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_messages
    }

    override fun initView() {
        // rootView comes from BaseFragment via getLayoutId; each lookup is null-safe, so a missing
        // id leaves that field null and later calls skip it.
        tabLayout = rootView?.findViewById(R.id.tlMessage)
        menuIcon = rootView?.findViewById(R.id.ivMenu)
        callHistoryIcon = rootView?.findViewById(R.id.ivCallHistory)
        viewPager = rootView?.findViewById(R.id.vpMessage)
        hiGroupIcon = rootView?.findViewById(R.id.ivHiGroup)
        //处理系统Bar
        view?.let {
            // Hands inset height changes for the root view to a ListTopMarginUpdater built on this
            // fragment; nothing is registered when view is still null.
            EdgeToEdgeUtils.observeInsetHeight(it, ListTopMarginUpdater(this))
        }

        // Scoped to this fragment, so the same OnlineCountModel survives configuration changes and
        // onLoadData observes it.
        viewModel =
            ViewModelProvider(this)[OnlineCountModel::class.java]
        PushPayTriggerController.checkTrigger(this, EventScene.PopDialogMessageTab)
    }

    override fun onInit() {
        hiGroupIcon?.setOnClickListener(Event2(this, 3))
        menuIcon?.let { it.setOnClickListener(DebounceClickListener(it, this)) }
        menuIcon?.let { DeviceCapabilities.applyTo(it) }
        // The throttled listener stops rapid repeat taps on the call-history icon from firing more
        // than once in the ClickUtils window.
        callHistoryIcon?.let { ClickUtils.setThrottledClickListener(it,
            Event3(this)
        ) }
    }

    override fun initData() {
        shouldShowRewardDialog = ConfigRegistry.userConfigSource.getStore()
            .getBoolean(StringDecoder.decode("key\$_sh%ow_&mon'ey_(mak)ing*_di+alo,g"), true)
        // Must run before the adapter is made: getItemCount returns tabTitles.size, so with
        // contacts left out the pager has a single page.
        tabTitles.clear()
        tabTitles.add(R.string.tab_messages)
        if (!ChatHelperUtils.isReviewMode()) {
            tabTitles.add(R.string.tab_contacts)
        }
        pagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
        viewPager?.adapter = pagerAdapter
        // With swiping turned off, page changes come only from tab taps or programmatic selection,
        // such as onSubTabEvent.
        viewPager?.isUserInputEnabled = false
        if (tabLayout != null && viewPager != null) {
            // TabLayoutMediator arguments are autoRefresh = true (tabs rebuild when the adapter
            // changes) and smoothScroll = false (a tab tap jumps straight to the page). The
            // mediator is only built when both views were found.
            tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, true, false,
                EventAdapter(this, 2)
            )
        }
        TabStyler.setupTabLayout(tabLayout, ChatHelperUtils.isLegacyDevice())
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both icons are hidden first so that only the case that matches can show one;
                // here just the messages tab brings back menuIcon.
                hiGroupIcon?.visibility = View.GONE
                menuIcon?.visibility = View.GONE
                when (tabTitles[position]) {
                    R.string.tab_messages -> {
                        menuIcon?.visibility = View.VISIBLE
                        hiGroupIcon?.visibility = View.GONE

                        // Only update the scene source while the message tab is the current main tab
                        if(MainVPComponent.selectedPosition == MainVPComponent.TabRegistryHolder.getTabIndex(
                                AnchorConfig.Message)){
                            SceneFromHelper.updateFrom(StringDecoder.decode("cha\$tli%st"), null, 2)
                        }
                        // 聊天tab点击埋点
                        val imTab =
                            (if (app.collect.AppUtils.isInterviewMode()) TabType.ANCHOR_IM_TAB else TabType.IM_TAB).key()
                        val imTabKey: String = FollowTypes.IM_LIST.key()
                        val chatTab: String = FollowTypes.IM_LIST.key() + StringDecoder.decode("-me\$ssa%ges")
                        // Each tab case builds one logger, adds two key/value pairs through
                        // EventParams.putTwo and fires it. The values are the top tab kind (the
                        // anchor kind when AppUtils.isInterviewMode), the list key, the page name
                        // and the list key plus a per-page suffix.
                        val tabClick = EventLogger(StringDecoder.decode("tab\$_cl%ick"))
                        EventParams.putTwo("fir\$st_%tab", tabClick, imTab, "sec\$ond%_ta&b", imTabKey)
                        EventParams.putTwo(
                            "thi\$rd_%tab", tabClick, StringDecoder.decode("mes\$sag%es"), "sel\$ect%_ta&b", chatTab
                        )
                        tabClick.invokeWithDefaults()
                    }

                    R.string.tab_contacts -> {
                        // Unlike the messages case, the contacts page sets the scene source
                        // without checking which main tab is selected.
                        SceneFromHelper.updateFrom(StringDecoder.decode("int\$ima%cy"), null, 2)
                        // 亲密度tab点击埋点
                        val imTab =
                            (if (app.collect.AppUtils.isInterviewMode()) TabType.ANCHOR_IM_TAB else TabType.IM_TAB).key()
                        val imTabKey: String = FollowTypes.CHAT_LIST.key()
                        val intimacyTab: String = FollowTypes.CHAT_LIST.key() + StringDecoder.decode("-co\$nta%cts")
                        val tabClick = EventLogger(StringDecoder.decode("tab\$_cl%ick"))
                        EventParams.putTwo("fir\$st_%tab", tabClick, imTab, "sec\$ond%_ta&b", imTabKey)
                        EventParams.putTwo(
                            "thi\$rd_%tab", tabClick, StringDecoder.decode("con\$tac%ts"), "sel\$ect%_ta&b", intimacyTab
                        )
                        tabClick.invokeWithDefaults()
                    }

                    R.string.tab_call_his -> {
                        // Leaving the call-history page set to zero by observers of onlineCount.
                        viewModel.onlineCount.value = 0
                        SceneFromHelper.updateFrom(StringDecoder.decode("cal\$lhi%sto&ry"), null, 2)
                        val imTab =
                            (if (app.collect.AppUtils.isInterviewMode()) TabType.ANCHOR_IM_TAB else TabType.IM_TAB).key()
                        val imTabKey: String = FollowTypes.CALL_HISTORY_LIST.key()
                        val callHis: String = FollowTypes.CALL_HISTORY_LIST.key() + StringDecoder.decode("-ca\$llH%ist&ory")
                        val tabClick = EventLogger(StringDecoder.decode("tab\$_cl%ick"))
                        EventParams.putTwo("fir\$st_%tab", tabClick, imTab, "sec\$ond%_ta&b", imTabKey)
                        EventParams.putTwo(
                            "thi\$rd_%tab", tabClick, StringDecoder.decode("cal\$lHi%sto&ry"), "sel\$ect%_ta&b", callHis
                        )
                        tabClick.invokeWithDefaults()
                    }

                }
                // Must be set before updateTabActions, which looks up tabTitles[selectedTab] to
                // pick the event it logs.
                selectedTab = position
                if (pagerAdapter != null) {
                    Bus.post(
                        MenuShowEvent(
                            position, true
                        )
                    )
                }
                updateTabActions()
            }
        })
        tabLayoutMediator.attach()
        hiGroupIcon?.visibility = View.GONE
    }

    /**
     * Fires a show event for the current page, choosing the logger by the tabTitles entry at
     * selectedTab. Any other entry, contacts included, falls to the else logger. Both
     * onPageSelected and onVisible call it.
     */
    fun updateTabActions() {
        val pageCollectElement =
            when (tabTitles[selectedTab]) {
                R.string.tab_messages -> {
                    EventLogger(
                        StringDecoder.decode("pag\$e_c%hat&_ch'at_(sho)w_a*cti+on")
                    )
                }

                R.string.tab_call_his -> EventLogger(
                    StringDecoder.decode("pag\$e_c%hat&_ca'll_(his)tor*y_s+how,_ac-tio.n")
                )
                else -> EventLogger(StringDecoder.decode(""))
            }
        // Sent again on every call, so each page change and each return to visibility counts as a
        // new show event.
        pageCollectElement.invokeWithDefaults()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Paired with the true event in onVisible and onPageSelected, so subscribers learn this
        // page's menu state is no longer showing.
        Bus.post(
            MenuShowEvent(
                selectedTab, false
            )
        )
        // The entrance animation is paused only while its float view is showing; onVisible resumes
        // it on the same condition.
        signInEnterHelper?.let {
            if (it.getFloatView().isShowing()) {
                ReportLogger.d(
                    StringDecoder.decode("IMP\$erm%ane&ntE'ntr(anc)eCo*ntr+oll,er"),
                    StringDecoder.decode("pau\$seA%nim")
                )
                val view: SignInEnterView = it.entranceViewLazy.value
                view.onHidden()
            }
        }
    }

    override fun onLoadData() {
        // Bound to viewLifecycleOwner, so the observers go away with the view and are added again
        // if the view is rebuilt.
        viewModel.liveData.observe(viewLifecycleOwner) {
            showRedPoint(it)
        }
        viewModel.onlineCount.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Reads the badge's highIntimate count and shows the vRed dot in tab 0's custom view when it
     * is above zero, hiding it otherwise. initData always puts messages at index 0. If the tab has
     * no custom view, nothing happens.
     */
    private fun showRedPoint(badge: MessageBadgeCounts) {
        tabLayout?.let { tabLayout ->
            val isHighIntimacy = badge.highIntimate

            // 从第一个tab获取红点视图
            val contactsTab = tabLayout.getTabAt(0)
            val redPointView = contactsTab?.customView?.findViewById<View>(R.id.vRed)

            if (isHighIntimacy > 0) {
                // 显示红点
                redPointView?.visibility = View.VISIBLE
            } else {
                // 隐藏红点
                redPointView?.visibility = View.GONE
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        updateTabActions()
        // 确保只发送一次初始化事件
        if (!hasSentInitEvent) {
            Bus.post(Marker6())
            hasSentInitEvent = true
        }

        // pagerAdapter is only null after onDestroyView, so the post is skipped while no view
        // exists.
        if (pagerAdapter != null) {
            Bus.post(
                MenuShowEvent(
                    selectedTab, true
                )
            )
        }
        // 同步顶层页面来源
        viewPager?.currentItem?.let { pos ->
            when (tabTitles[pos]) {
                R.string.tab_messages -> SceneFromHelper.updateFrom(StringDecoder.decode("cha\$tli%st"), null, 2)
                R.string.tab_contacts -> SceneFromHelper.updateFrom(StringDecoder.decode("int\$ima%cy"), null, 2)
                R.string.tab_call_his -> SceneFromHelper.updateFrom(StringDecoder.decode("cal\$lhi%sto&ry"), null, 2)
                else -> SceneFromHelper.updateFrom(StringDecoder.decode("cal\$lhi%sto&ry"), null, 2)
            }
        }
        // Created lazily on the first visible pass that has a rootView, then reused for the rest
        // of the instance's life.
        if (signInEnterHelper == null) {
            signInEnterHelper = rootView?.let { SignInEnterController(it,this) }
        }
        signInEnterHelper?.let {
            if (it.getFloatView().isShowing()) {
                val action = StringDecoder.decode("sho\$w")
                EventLogger(StringDecoder.decode("con\$tac%t_e&ntr'anc(e"))
                    .putParam(StringDecoder.decode("eve\$nt_%act&ion"), action).invokeWithDefaults()
                ReportLogger.d(
                    StringDecoder.decode("IMP\$erm%ane&ntE'ntr(anc)eCo*ntr+oll,er"),
                    StringDecoder.decode("res\$ume%Ani&m")
                )
                val view: SignInEnterView = it.entranceViewLazy.value
                with(view.binding) {
                    lottieView.playAnimation()
                }
            }
        }
        // All three checks must pass. The flag is cleared before the activity check, so an invalid
        // activity still uses up the one attempt.
        if (app.collect.AppUtils.isInterviewMode() && shouldShowRewardDialog && imRewardSwitch) {
            shouldShowRewardDialog = false
            val activity = activity
            if (!ActivityUtils.isInvalid(activity)) {
                val fm = activity!!.supportFragmentManager
                // allowStateLoss lets the commit go through even after the activity state is
                // saved. An existing fragment under the tag is passed to kt, and otherwise a new
                // MoneyReminderDialog is added under that tag, so the tag lookup keeps two from
                // being added.
                fm.commit(allowStateLoss = true) {
                    val fragment = fm.findFragmentByTag(
                        StringDecoder.decode("Mon\$eyM%aki&ngR'emi(nde)rDi*alo+g")
                    )
                    if (fragment != null) {
                        kt(fragment)
                    } else {
                        add(
                            MoneyReminderDialog(),
                            StringDecoder.decode("Mon\$eyM%aki&ngR'emi(nde)rDi*alo+g")
                        )
                    }
                }
            }
        }
        ReportLogger.d(
            StringDecoder.decode("Mes\$sag%esF&rag"),
            StringDecoder.decode("anc\$hor%Typ&e=") + AccountRepository.getCurrentUserInfo()?.anchorType
        )
        // 公会主播：屏蔽通话记录入口
        if (AccountRepository.getCurrentUserInfo()?.isPartyAnchor == true) {
            ViewUtils.makeGone(callHistoryIcon)
        } else {
            ViewUtils.makeVisible(callHistoryIcon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized check guards the case where initData never built the mediator because
        // a view was missing.
        if (::tabLayoutMediator.isInitialized && tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
        // References are dropped because the fragment can outlive its view, for example on the
        // back stack, and would otherwise keep the old view tree alive.
        pagerAdapter = null
        tabLayout = null
        menuIcon = null
        callHistoryIcon = null
        viewPager = null
        hiGroupIcon = null
    }

    /**
     * Builds pages from the shared tabTitles list. getItemCount follows its size and
     * createFragment picks the page type from the resource id at that position.
     */
    class TabPagerAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return when (tabTitles[position]) {
                R.string.tab_contacts -> {
                    IntimacyGroupFragment()
                }
                R.string.tab_messages -> {
                    // The messages page comes from the ChatScreenController service found through
                    // AppJoint. AppUtils.isInterviewMode chooses getScreenHandler over
                    // getScreenConfig, and a missing service throws IllegalStateException when the
                    // page is created.
                    AppJoint.service(ChatScreenController::class.java)?.let {
                        if (app.collect.AppUtils.isInterviewMode()) {
                            (it as ChatScreenController).getScreenHandler(ChatScreenType.Default.INSTANCE)
                        } else {
                            (it as ChatScreenController).getScreenConfig(ChatScreenType.Default.INSTANCE)
                        }
                    } ?: throw IllegalStateException(
                        TextJoiner.join(
                            "Nee\$d i%mpl& ", StringBuilder(), ChatScreenController::class.java, " in\$ter%fac&e"
                        )
                    )
                }

                R.string.tab_call_his -> {
                    CallHistoryFragment()
                }
                else -> {
                    CallHistoryFragment()
                }
            }
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Only delegates to FragmentStateAdapter, whose default id is the position, so items keep
         * their ids only while tabTitles keeps its order.
         */
        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }
    }

    @gJ(threadMode = ThreadMode.MAIN)
    fun onMsgRewardEvent(event: MessageRewardEvent) {
        if (isResumed) {
            MoneyReceiveDialog.FragmentShower.show(requireActivity(), event.reward)
        }
    }

    @gJ(threadMode = ThreadMode.MAIN)
    fun onSubTabEvent(event: SubTabChangeEvent) {
        when (event.subTab) {
            IntimacyTabSubTab.Intimacy -> {
                val intimacyIndex = tabTitles.indexOf(R.string.tab_contacts)
                if (intimacyIndex >= 0) {
                    tabLayout?.getTabAt(intimacyIndex)?.select()
                }
            }
            else -> {
            }
        }
    }

}
