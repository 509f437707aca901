/*
 * Shows a TabLayout over a ViewPager2 whose pages come from the shared tabIds list of
 * string-resource ids. loadTabIds rebuilds that list from stored flags, and refreshTabs adds a
 * page factory to the adapter for each id it lacks. A user-config change from the activity's
 * MainViewModel repeats both steps. Page selection and onResume report a page-show event for the
 * current tab. The rank icon's visibility follows ConfigState.stateHolder, and a tap opens the
 * ranking web page and logs a click.
 */
package app.live.filter

import analytics.params.EventParams
import analytics.sender.EventSender
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventLogger
import app.avatar3.ConfigState
import app.chat.BaseFragment
import app.util4.RoleUtils as RuntimeConfig
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.main2.MainViewModel
import app.match.notify.WebPageActivity
import app.tabs2.TabStyler
import app.text.AppUtils
import app.tracking.PageTracker
import app.ui.RecoPagerAdapter
import app.ui4.ListItemClickListener
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.util.ViewAnimations

class GroupTabFragment : BaseFragment() {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    var rankIcon: ImageView? = null
    var adapter: RecoPagerAdapter? = null
    /**
     * Last selected position, reported again from onResume.
     */
    var currentPage = 0
    var tabMediator: TabLayoutMediator? = null

    /**
     * Scoped to the activity, so the model is shared with it; lazy keeps the first result, so a
     * read made before attach stays null.
     */
    val model: MainViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[MainViewModel::class.java] }
    }

    override fun getLayoutId(): Int = R.layout.fragment_game_group

    override fun initView() {
        loadTabIds()
        refreshTabs()
        // Keeps the icon in step with later changes; the state at setup is applied in initData.
        ConfigState.stateHolder.observe(this) { visible: Boolean ->
            rankIcon?.setVisible(visible)
        }
    }

    override fun onInit() {
        // Throttled so rapid repeat taps do not open several pages or log several events.
        ClickUtils.setThrottledClickListener(rankIcon) {
            activity?.let { activity1 ->
                WebPageActivity.Launcher.start(activity1, WebPageActivity.rankPageUrl, false)
                val event = EventLogger(AppUtils.decode("pla\$tfo%rm_&ran'kin(g_e)ntr*anc+e"))
                EventParams.putPair("eve\$nt_%act&ion", event, AppUtils.decode("cli\$ck"), "rol\$e", RuntimeConfig.getRoleKey())
                event.put(AppUtils.decode("fro\$m"), AppUtils.decode("liv\$e_l%ist"))
                EventSender.report(event, false, 3)
            }
        }
    }

    override fun initData() {
        rootView?.let { view1 ->
            tabLayout = view1.findViewById(R.id.tabGroup)
            viewPager = view1.findViewById(R.id.vpGroup)
            rankIcon = view1.findViewById(R.id.ivRank)
            TabStyler.style(tabLayout!!, getTabStyle())

            // The adapter shares the same static tabIds list; while detached it stays null, and
            // the adapter calls in refreshTabs then do nothing.
            adapter = if (activity != null) {
                RecoPagerAdapter(childFragmentManager, lifecycle, tabIds)
            } else {
                null
            }
            viewPager!!.adapter = adapter
            // autoRefresh true rebuilds the tabs whenever the adapter notifies a change, so
            // refreshTabs also refreshes the titles; smoothScroll false makes a tab tap jump
            // straight to its page.
            tabMediator = TabLayoutMediator(
                tabLayout!!,
                viewPager!!,
                true,
                false,
                ListItemClickListener(this, 2)
            )
            ViewAnimations.setupTabLayout(tabLayout!!, false)
            // Attaching needs the pager's adapter, so it must follow the adapter assignment.
            tabMediator!!.attach()
            rankIcon?.setVisible(ConfigState.stateHolder.value == true)
        }

        viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                reportTabShown(position)
            }
        })
    }

    override fun initDegeData() {
        model?.userConfig?.observe(this) {
            loadTabIds()
            refreshTabs()
        }
    }

    fun refreshTabs() {
        tabIds.forEachIndexed { index, tabId ->
            if (adapter?.containsItem(tabId.toLong()) != true) {
                // Any id without its own page gets the fallback game wall.
                val createFragmentFactory = when (tabId) {
                    R.string.tab_live -> LiveVideoPageFactory
                    R.string.tab_live_follow -> FollowPageFactory
                    R.string.game_tab_title_game -> GameGroupWallFactory
                    else -> FallbackGameWallFactory
                }
                adapter?.addFragment(index, createFragmentFactory, tabId.toLong())
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the adapter's cached pages
        adapter?.let {
            // Clears the factories and item ids as well, so containsItem returns false and a later
            // refreshTabs adds every tab again.
            it.factories.clear()
            it.fragments.clear()
            it.itemIds.clear()
            it.pages.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        reportTabShown(currentPage)
    }

    companion object {
        /**
         * Static, so it is shared by every instance; its order is the tab order.
         */
        val tabIds = ArrayList<Int>()

        @JvmStatic
        fun reportTabShown(position: Int) {
            // Guards calls made before the tabs exist, for example onResume with an empty list.
            if (position >= tabIds.size) {
                return
            }
            // Ids not listed here report nothing.
            when (tabIds[position]) {
                R.string.game_tab_title_game -> PageTracker.reportPageShow(AppUtils.decode("liv\$e_g%ame"))
                R.string.tab_live -> PageTracker.reportPageShow(AppUtils.decode("liv\$ewa%ll"))
                R.string.tab_live_follow -> PageTracker.reportPageShow(AppUtils.decode("liv\$e_l%ike"))
                else -> {}
            }
        }

        @JvmStatic
        fun loadTabIds() {
            // Cleared first so repeated loads never duplicate ids. The order is always live, game,
            // follow. Follow is always added, so the list holds one to three ids; with only the
            // game flag set it becomes [game, follow].
            tabIds.clear()
            if (MmkvStore.getBooleanOrFalse(AppUtils.decode("sho\$w_l%ive&_ta'b"))) {
                tabIds.add(R.string.tab_live)
            }
            if (MmkvStore.getBoolean(AppUtils.decode("sho\$w_g%ame&_ta'b"), false)) {
                tabIds.add(R.string.game_tab_title_game)
            }
            tabIds.add(R.string.tab_live_follow)
        }
    }

    /** The tab style handed to the tab styler: light (not dark), as this page's own setupTabLayout call passes. */
    private fun getTabStyle(): Boolean = false
}
