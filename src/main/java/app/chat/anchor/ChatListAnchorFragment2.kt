/*
 * Hosts a tab bar over a paged set of chat-list fragments, one page per entry in tabStringIds, and
 * keeps tab badges, a description banner and analytics in step with the selected page. initView
 * looks up the views, setupViews builds the pager and mediator and registers the page callback,
 * and observeData feeds counts from OnlineCountModel and RecentContactRepository into TabStyler.
 * The selected page is shared through chatViewModel.selectedTab, which the menu handlers read when
 * they post clear and read events. Event-bus subscribers open the menu dialog, re-select a tab,
 * and remove an entry after a report or block. The imListMerge flag in Logger.anchorConfig changes
 * badge values, analytics names and banner visibility throughout.
 */
package app.chat.anchor

import app.chat.anchor.TabStyleListener as AfterCallAction
import analytics.sender.EventReporter
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventLogger
import app.chat.BaseFragment
import app.chat.event.ChatName
import app.chat.event.ChatTitle
import app.chat.event.MenuShowEvent
import app.chat.event.ScreenTypeEvent
import app.util3.AppLogger as AppLog
import app.util3.ResourceUtils
import app.account3.AccountRepository as Logger
import app.dialog.ChatListMenuHelper
import app.dispatch2.TabConfigurator
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.event2.ErrorPayload
import app.main2.ChatListViewModel
import app.main2.MainViewModel
import app.main2.OnlineCountModel
import app.misc.ViewUtils
import app.recent.RecentContactRepository
import app.runtime.CallbackRunnable
import app.tabs2.TabStyler
import app.text.StringDecoder
import app.util.ErrorHelpers
import logging.LogHelpers
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ChatListAnchorFragment2 : BaseFragment(){

    companion object {
        /**
         * Tab title string resources, in page order.
         */
        @JvmField val tabStringIds = arrayListOf(
            R.string.high_intimate,
            R.string.normal_intimate,
            R.string.new_paid_user
        )

        /**
         * Only ErrorPayload events carrying one of these two codes are acted on in onProfileEvent.
         * Each code picks the removal action passed to chatViewModel.removeFromList.
         */
        private const val LOCATION_DELETE_REPORT = 12290
        private const val LOCATION_DELETE_BLOCK = 12291
    }

    @JvmField var viewPager: ViewPager2? = null
    private lateinit var tabMediator: TabLayoutMediator
    private lateinit var anchorViewModel: OnlineCountModel

    private var tabLayout: TabLayout? = null
    private var descText: TextView? = null
    private var descContainer: ConstraintLayout? = null

    val chatViewModel: ChatListViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_list_anchor
    }

    override fun initView() {
        rootView?.findViewById<ConstraintLayout>(R.id.clChatListAnchor)
        tabLayout = rootView?.findViewById(R.id.tlChatListAnchor)
        descContainer = rootView?.findViewById(R.id.clChatListDesc)
        descText = rootView?.findViewById(R.id.tvChatListDesc)
        viewPager = rootView?.findViewById(R.id.vpChatListAnchor)
        // Scoped to this fragment rather than the activity, so its badge LiveData lives only as
        // long as this fragment.
        anchorViewModel = ViewModelProvider(this).get(OnlineCountModel::class.java)
    }

    override fun getPageMode(): Int {
        return 1
    }

    override fun initListener() {}

    override fun isLazyLoad(): Boolean {
        return true
    }

    /**
     * Needs initView to have run first, because setupViewPager returns early when tabLayout or
     * viewPager is still null. The page callback is registered after the adapter is set.
     */
    override fun setupViews() {
        setupViewPager()
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        AppLog.d(StringDecoder.decode("Cha\$tLi%stA&nch'orF(rag)men*t"), StringDecoder.decode("ini\$tVi%ew ") + this)
    }

    override fun observeData() {
        // Any exception thrown while setting a badge is caught and logged, so one bad update does
        // not end the observer. With imListMerge on, the first two badges show highIntimate and
        // badgeTotal and a fourth badge also gets badgeTotal. With it off, they show
        // normalIntimate and newPartnerUser and no fourth badge is set.
        anchorViewModel.liveData.observe(viewLifecycleOwner) {
            try {
                tabLayout?.apply {
                    // update tab badge
                    TabStyler.setTabBadge(this, StringDecoder.decode("0").toInt(), if (Logger.anchorConfig?.showUseConfig?.imListMerge == true) it.highIntimate else it.normalIntimate)
                    TabStyler.setTabBadge(this, StringDecoder.decode("1").toInt(), if (Logger.anchorConfig?.showUseConfig?.imListMerge == true) it.badgeTotal else it.newPartnerUser)
                    TabStyler.setTabBadge(this, StringDecoder.decode("2").toInt(), it.noReplyUser)
                    if (Logger.anchorConfig?.showUseConfig?.imListMerge == true) {
                        TabStyler.setTabBadge(this, StringDecoder.decode("3").toInt(), it.badgeTotal)
                    }
                }
            } catch (exception: Exception) {
                ErrorHelpers.logError("set\$Sub%Tab&Num'Bad(ge )err*or:", StringBuilder(), exception, AppLog, StringDecoder.decode("Cha\$tLi%stA&nch'orF(rag)men*t"))
            }
        }
        mainViewModel.anchorConfig.observe(viewLifecycleOwner) {
            // Posting queues the runnable on the tab bar's message queue, so it runs after the
            // current frame's work rather than inside the observer call.
            tabLayout?.post(CallbackRunnable(this, 6))
        }

        // Collection runs in the view lifecycle's scope and is cancelled when the view is
        // destroyed. In merged mode each emitted unread count overwrites the badge at the same
        // position that the second setTabBadge call above writes, so whichever source emits last
        // wins.
        viewLifecycleOwner.lifecycleScope.launch {
            RecentContactRepository.filteredUnreadFlow.collect {
                if (Logger.anchorConfig?.showUseConfig?.imListMerge == true) {
                    tabLayout?.apply {
                        TabStyler.setTabBadge(this, StringDecoder.decode("1").toInt(), it)
                    }
                }
            }
        }
    }

    fun setupViewPager() {
        tabLayout ?: return
        viewPager ?: return
        // In the Material mediator, autoRefresh true rebuilds the tabs when the adapter's data
        // changes, and smoothScroll false makes a tab tap jump straight to its page without the
        // scroll animation.
        tabMediator = TabLayoutMediator(tabLayout!!, viewPager!!, true, false, TabConfigurator(this, 4))
        tabLayout?.addOnTabSelectedListener(AfterCallAction())
        // 设置适配器
        viewPager?.adapter = AnchorPagerAdapter(this@ChatListAnchorFragment2)
        // Swiping is turned off, so pages change only when a tab is tapped through the mediator or
        // a tab is selected in code, as onMenuShowEvent does.
        viewPager?.isUserInputEnabled = false
        // With three tabs the limit is 2, so from any position every other page stays created and
        // none is rebuilt when tabs switch.
        viewPager?.offscreenPageLimit = tabStringIds.size - 1
        // Must come after the adapter is set, since the mediator's attach throws if the ViewPager2
        // has no adapter.
        tabMediator.attach()
    }

    class AnchorPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Picks the page type by comparing the resolved text of the tab's resource with the texts
         * of known resources, so the first branch whose text matches wins. A position outside
         * tabStringIds throws from the list lookup, and an unmatched text gets the same type as
         * tab_reply_reward. The type travels to ChatListAnchorFragment in its arguments Bundle.
         */
        override fun createFragment(position: Int): Fragment {
            val tabString = ChatListAnchorFragment.ZERO_INDEX
            val thisStringResId = ResourceUtils.getStringById(tabStringIds[position])
            val type = when {
                thisStringResId == ResourceUtils.getStringById(R.string.high_intimate) -> StringDecoder.decode("0")
                thisStringResId == ResourceUtils.getStringById(R.string.normal_intimate) -> StringDecoder.decode("1")
                thisStringResId == ResourceUtils.getStringById(R.string.new_paid_user) -> StringDecoder.decode("2")
                thisStringResId == ResourceUtils.getStringById(R.string.tab_paid_user) -> StringDecoder.decode("4")
                thisStringResId == ResourceUtils.getStringById(R.string.tab_reply_reward) -> StringDecoder.decode("3")
                else -> StringDecoder.decode("3")
            }
            val args = Bundle().apply {
                putString(StringDecoder.decode("typ\$e_l%ist"), type)
            }
            val fragment = ChatListAnchorFragment()
            fragment.arguments = args // 绑定参数
            return fragment
        }

        override fun getItemCount(): Int {
            return tabStringIds.size
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        // selectedPage lives on the fragment, not the view, so it is reset here. Otherwise, when
        // the view is recreated on the page it last showed, onPageSelected would return early and
        // skip the banner, analytics and selectedTab update.
        selectedPage = -1
    }

    /**
     * -1 stands for no page chosen yet, so the first onPageSelected for any position always goes
     * through.
     */
    private var selectedPage = -1

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(thisPage: Int) {
            super.onPageSelected(thisPage)
            // The check drops repeat calls for the page already shown, so analytics are reported
            // once per change of tab.
            if (selectedPage == thisPage) return
            selectedPage = thisPage
            chatViewModel.selectedTab.value = thisPage
            // getOrNull yields null for a position outside the list, and null matches no branch
            // below, so only selectedTab and the log line are updated.
            val tabRes = tabStringIds.getOrNull(thisPage)
            AppLog.d(StringDecoder.decode("Cha\$tLi%stA&nch'orF(rag)men*t"), StringDecoder.decode("onP\$age%Sel&ect'ed (pos)iti*on=") + thisPage + " " + this)

            when (tabRes) {
                R.string.high_intimate -> {
                    // In merged mode this tab reports a different analytics name, hides the banner
                    // and returns early, so the banner text and icon below are left as they were.
                    if (Logger.anchorConfig?.showUseConfig?.imListMerge == true) {
                        val tabName = StringDecoder.decode("pai\$d_u%ser")
                        val event = EventLogger(StringDecoder.decode("im_\$tab"))
                        event.putParam(StringDecoder.decode("tab"), tabName)
                        EventReporter.report(event)
                        ViewUtils.makeGone(descContainer)
                        return
                    }
                    ViewUtils.makeVisible(descContainer)
                    //切换使用页面记录
                    val tabName = StringDecoder.decode("hig\$h_i%nti&mat'e")
                    val event = EventLogger(StringDecoder.decode("im_\$tab"))
                    event.putParam(StringDecoder.decode("tab"), tabName)
                    EventReporter.report(event)
                    descText?.text = ResourceUtils.getStringById(R.string.users_who_called_you_often)
                    descText?.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.ic_chat_list_call_desc), null, null, null)
                }
                R.string.normal_intimate -> {
                    if (Logger.anchorConfig?.showUseConfig?.imListMerge == true) {
                        val tabName = StringDecoder.decode("rep\$ly_%rew&ard")
                        val event = EventLogger(StringDecoder.decode("im_\$tab"))
                        event.putParam(StringDecoder.decode("tab"), tabName)
                        EventReporter.report(event)
                        ViewUtils.makeGone(descContainer)
                        return
                    }
                    ViewUtils.makeVisible(descContainer)
                    //切换使用页面记录
                    val tabName = StringDecoder.decode("nor\$mal%_in&tim'ate")
                    val event = EventLogger(StringDecoder.decode("im_\$tab"))
                    event.putParam(StringDecoder.decode("tab"), tabName)
                    EventReporter.report(event)
                    descText?.text = ResourceUtils.getStringById(R.string.users_who_have_called_you)
                    descText?.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.ic_chat_list_call_desc), null, null, null)
                }
                R.string.new_paid_user -> {
                    //切换使用页面记录
                    val tabName = StringDecoder.decode("new\$_pa%id_&use'r")
                    val event = EventLogger(StringDecoder.decode("im_\$tab"))
                    event.putParam(StringDecoder.decode("tab"), tabName)
                    EventReporter.report(event)
                    ViewUtils.makeVisible(descContainer)
                    descText?.text = ResourceUtils.getStringById(R.string.new_paid_user_message_you)
                    descText?.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawableById(R.mipmap.ic_chat_list_msg_desc), null, null, null)
                }
                // This branch and the tab_paid_user branch hide the banner and only report
                // analytics. They match only if those resources appear in tabStringIds.
                R.string.tab_reply_reward -> {
                    ViewUtils.makeGone(descContainer)
                    //切换使用页面记录
                    val tabName = StringDecoder.decode("wai\$t_f%or_&you'r_r(epl)y")
                    val event = EventLogger(StringDecoder.decode("im_\$tab"))
                    event.putParam(StringDecoder.decode("tab"), tabName)
                    EventReporter.report(event)
                }
                R.string.tab_paid_user -> {
                    ViewUtils.makeGone(descContainer)
                    //切换使用页面记录
                    val tabName = StringDecoder.decode("pai\$d_u%ser")
                    val event = EventLogger(StringDecoder.decode("im_\$tab"))
                    event.putParam(StringDecoder.decode("tab"), tabName)
                    EventReporter.report(event)
                }
            }
        }
    }

    // item menu click
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuClick(menuEvent: ScreenTypeEvent)  {
        // Each event names a screen type, and only the fragment whose view model has the same type
        // opens the menu. This keeps several instances from each showing a dialog for one click.
        if (menuEvent.screenType != chatViewModel.getScreenType()) return
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            ChatListMenuHelper.showChatListMenu(fragmentActivity,
                object : ChatListMenuHelper.ChatListMenuListener {
                    override fun onClear(dialog: Dialog) {
                        EventReporter.report(EventLogger(StringDecoder.decode("cha\$t_l%ist&_me'nu_(cle)ar_*cli+ck")))
                        // The selected tab is sent as text, so receivers must parse it back. A
                        // null selectedTab value becomes the text "null".
                        EventBus.post(ChatName(chatViewModel.selectedTab.value.toString()))
                        dialog.dismiss()
                    }

                    override fun onRead(dialog: Dialog) {
                        EventReporter.report(EventLogger(StringDecoder.decode("cha\$t_l%ist&_me'nu_(rea)d_c*lic+k")))
                        EventBus.post(ChatTitle(chatViewModel.selectedTab.value.toString()))
                        dialog.dismiss()
                    }
                }
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuShowEvent(menuEvent: MenuShowEvent?) {
        // Only events with index 0 and visible set lead to a tab being selected. Null events and
        // all other indexes are ignored.
        if (menuEvent == null || menuEvent.index != 0) {
            return
        }
        if (menuEvent.visible) {
            chatViewModel.selectedTabFlow?.let {
                // getTabAt returns null for a position outside the tab bar, so an out-of-range
                // stored value selects nothing.
                it.value.let { it1 ->
                    val tabAt = tabLayout?.getTabAt(it1)
                    tabAt?.select()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(a: ErrorPayload) {
        if (a.code != LOCATION_DELETE_REPORT && a.code != LOCATION_DELETE_BLOCK) return
        // A payload that is not a String is ignored, so nothing is removed and nothing is logged.
        val data = a.payload as? String
        if (data != null) {
            val action = when(a.code) {
                LOCATION_DELETE_REPORT -> ChatListViewModel.Action.Report
                LOCATION_DELETE_BLOCK -> ChatListViewModel.Action.Block
                else -> ChatListViewModel.Action.Block
            }
            chatViewModel.removeFromList(data, action)
            LogHelpers.logConcat("cha\$t l%ist& re'mov(e ", data, AppLog, StringDecoder.decode("dq-\$blo%ck"))
        }
    }
}
