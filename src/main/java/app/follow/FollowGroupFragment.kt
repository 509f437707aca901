/*
 * Runs a follow screen with two tabbed ViewPager2 pages, a search button and a rank button in its
 * header. initView assigns the lateinit views that onInit and initData then use. initData builds
 * the adapter, mediator and page callback, and adds one page per entry in tabTitleIds. Search
 * visibility comes from the activity-wide anchor config and from a refresh event. The search
 * exposure report is sent at most once per fragment instance, from whichever of onLoadData,
 * onVisible or the event handler first finds the button shown while the fragment is visible.
 */
package app.follow

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.account6.ClientTabType
import app.analytics2.AnalyticsReporter
import app.eventbus.BindEventBus
import app.call.report.SceneFromHelper
import app.chat.BaseFragment
import app.chat.ui.PushPayTriggerController
import app.avatar3.ConfigState as AppConfig
import app.diagnostics.setVisible
import org.greenrobot.eventbus.Subscribe
import app.flow2.MainCallbacks
import app.follow.FollowPageProvider as DnsProviderEntry
import app.follow.FollowGirlsFragmentFactory as CodecResult
import app.main2.MainViewModel
import app.signin2.PromoteActivityViewModel
import app.tabs2.TabStyler
import app.text.StringDecoder
import app.ui.RecoPagerAdapter
import app.util4.AppUtils
import app.util3.AppLogger
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.event2.RoomNotice as SearchRefreshEvent
import org.greenrobot.eventbus.ThreadMode
import ui.util.ViewAnimations

@BindEventBus
class FollowGroupFragment : BaseFragment(){

    private lateinit var tabLayout: TabLayout

    private lateinit var searchButton: ImageView
    private lateinit var rankButton: ImageView

    /**
     * Stays null when initData runs without an attached activity.
     */
    private var pagerAdapter: RecoPagerAdapter? = null
    private lateinit var viewPager: ViewPager2
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; if first read
     * while detached, the lazy caches null for good.
     */
    private val followViewModel by lazy {
        activity?.let { ViewModelProvider(it)[MainViewModel::class.java] }
    }
    private val tabViewModel by lazy {
        activity?.let { ViewModelProvider(it)[PromoteActivityViewModel::class.java] }
    }

    /**
     * List order is tab order, and each id also serves as the stable item id of its page.
     */
    @JvmField val tabTitleIds = arrayListOf(R.string.tab_follow_girls, R.string.tab_follow_room)

    override fun getLayoutId() = R.layout.fragment_tab_follow_group

    override fun initView() {
        // If rootView is null, the lateinit views stay unassigned and the next line throws
        // UninitializedPropertyAccessException.
        rootView?.let { view ->
            tabLayout = view.findViewById(R.id.followTab)
            viewPager = view.findViewById(R.id.followVp2)
            rankButton = view.findViewById(R.id.ivFollowRank)
            searchButton = view.findViewById(R.id.ivFollowSearch)
        }
        // Only a current value of true shows the button; null or false hides it until the observer
        // below reports a change.
        rankButton.setVisible(AppConfig.stateHolder.currentValue() == true)
        AppConfig.stateHolder.observeSafely(this) {
            rankButton.setVisible(it)
        }
        PushPayTriggerController.triggerShow(this, EventScene.PopDialogFollowTab)
    }

    override fun onInit() {
        searchButton.setThrottledClickListener(OpenActivityClickListener(this))
        rankButton.setThrottledClickListener(RankingEntryClickListener(this))
    }

    override fun initData() {
        ViewAnimations.applyTo(tabLayout, lazyInt)

        pagerAdapter = if (activity != null) {
            RecoPagerAdapter(childFragmentManager, this.lifecycle, tabTitleIds)
        } else {
            null
        }
        viewPager.adapter = pagerAdapter

        // The last argument is the tab configuration strategy; the two true flags are the
        // mediator's auto-refresh and smooth-scroll options.
        tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager, true, true, MainCallbacks(this)
        )
        TabStyler.setupTabLayout(tabLayout, false)
        viewPager.registerOnPageChangeCallback(TabPageChangeCallback(this))
        // attach reads viewPager.adapter, so it must come after the adapter is assigned above.
        tabLayoutMediator?.attach()

        // The let block ignores activity and yields pagerAdapter, so this only returns early when
        // no adapter was built.
        val adapter = activity.let { pagerAdapter } ?: return
        // Each title id doubles as the stable item id of its page
        tabTitleIds.forEachIndexed { index, titleId ->
            when (titleId) {
                R.string.tab_follow_girls -> {
                    // The containsItem check keeps a second initData call from adding duplicates;
                    // for example, the girls page goes at index 0 with its title id as item id.
                    if (!adapter.containsItem(titleId.toLong())) {
                        adapter.addFragment(index, CodecResult, titleId.toLong())
                    }
                }

                R.string.tab_follow_room -> {
                    if (!adapter.containsItem(titleId.toLong())) {
                        adapter.addFragment(index, DnsProviderEntry, titleId.toLong())
                    }
                }
            }
        }
        // Pages were added through the adapter's own methods, so a full refresh makes the pager
        // pick them up.
        pagerAdapter?.notifyDataSetChanged()
    }


    /**
     * Set once and never cleared, which limits the report to one per fragment instance.
     */
    private var hasReportedSearchExposure = false

    private fun reportSearchExposure() {
        // The report is skipped while the button is hidden or the fragment is not visible; a later
        // call can still send it.
        if (searchButton.isShown && !hasReportedSearchExposure && visible) {
            hasReportedSearchExposure = true
            AnalyticsReporter.reportSearch(StringDecoder.decode("sho\$w"), AppUtils.getRoleKey())
        }
    }

    override fun onLoadData() {
        // Observed with this fragment as owner, so updates stop when its lifecycle ends.
        followViewModel?.anchorConfig?.observe(this) {
            val haveShowSearch = (it as AnchorConfigData).haveShowSearch()
            searchButton.setVisible(haveShowSearch)
            if (haveShowSearch) {
                reportSearchExposure()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        reportSearchExposure()
        SceneFromHelper.updateFrom(StringDecoder.decode("par\$ty_%lik&e"))
        // Does nothing if the view model or its launcher is null.
        tabViewModel?.stateLauncher?.invoke(Pair(2, ClientTabType.CLIENT_TAB_TYPE_FOLLOW.value))
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only detaches a mediator that is attached, so destroying the fragment before initData
        // attached it skips the call.
        if (tabLayoutMediator?.isAttached() == true) {
            AppLogger.d(
                StringDecoder.decode("Fol\$low%Gro&upF'rag(men)t"),
                StringDecoder.decode("onD\$est%roy& me'dia(tor) de*tac+h ") + this
            )
            tabLayoutMediator?.detach()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRefreshEvent(event: SearchRefreshEvent) {
        AppLogger.info(
            StringDecoder.decode("Fol\$low%Gro&upF'rag(men)t"),
            StringDecoder.decode("sea\$rch% en&tra'nce( re)fre*sh")
        )
        // Shows search no matter what the anchor config last said.
        searchButton.setVisible(true)
        reportSearchExposure()
    }
}
