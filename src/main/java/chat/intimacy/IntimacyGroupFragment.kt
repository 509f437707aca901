/*
 * Hosts a ViewPager2 of IntimacyListFragment pages, one page per ImContactsTag, with a TabLayout
 * linked to it through TabLayoutMediator and TabConfigurator. initData builds the adapter with an
 * empty tag list, wires the tabs, then collects tag lists from the activity-scoped MainViewModel
 * and swaps each list into the adapter. Selecting a tab restyles its title and, while the fragment
 * is resumed, sends an address-book event and a tab-click event. The adapter gives each tag enum a
 * stable item id, so a page keeps its fragment state when the list is replaced.
 */
package chat.intimacy

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEvent
import app.collect.AppUtils
import app.chat.BaseFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ImContactsTag
import codec.StringDecoder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.util3.FragmentViewProperty
import common.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.main2.MainViewModel
import analytics.params.EventParams
import app.live.filter.TabConfigurator
import analytics.EventTracker
import app.tracking.FollowTypes
import app.tracking.TabType
import upload.ChatViewUtils
import unnamed.getViewLifecycleScope

class IntimacyGroupFragment : BaseFragment() {

    private val viewModel: MainViewModel by activityViewModels()
    private val vpIntimacyContainer: ViewPager2? by FragmentViewProperty<ViewPager2>(R.id.vpIntimacyContainer)
    private val tlIntimacy: TabLayout? by FragmentViewProperty<TabLayout>(R.id.tlIntimacy)
    /**
     * Public field set once in initData; updateTabs reaches the adapter only through it, so a tag
     * list that arrives before initData runs is dropped.
     */
    @JvmField var adapter: IntimacyPagerAdapter? = null

    override fun getLayoutId() = R.layout.fragment_intimacy_group

    override fun initView() {}

    override fun initData() {
        val pager = vpIntimacyContainer ?: return
        val tabLayout = tlIntimacy ?: return
        val intimacyPagerAdapter = IntimacyPagerAdapter(this)
        val emptyList = emptyList<ImContactsTag>()
        // tags is lateinit, so it must be set before the pager asks for getItemCount, or the read
        // throws.
        intimacyPagerAdapter.tags = emptyList
        adapter = intimacyPagerAdapter
        pager.adapter = intimacyPagerAdapter
        TabLayoutMediator(tabLayout, pager, TabConfigurator(1, this, intimacyPagerAdapter))
            .attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tvSubTab = tab.customView?.findViewById<TextView>(R.id.tvSubTab)
                    styleSelectedTab(tvSubTab)
                    // A selection while the fragment is not resumed only restyles the title and
                    // sends no events.
                    if (isResumed) {
                        // getOrNull skips tracking when the tab position has no matching tag,
                        // instead of throwing.
                        val tag = intimacyPagerAdapter.tags.getOrNull(tab.position)
                        if (tag != null) {
                            val action = StringDecoder.decode("sho\$w")
                            val page = tag.enum
                            val addressEvent = AnalyticsEvent(StringDecoder.decode("add\$res%s_b&ook'_ac(tio)n"))
                            EventParams.addParams("eve\$nt_%act&ion", addressEvent, action, "pag\$e", page)
                            EventTracker.track(addressEvent, false, 3)
                            // The first-tab value depends on interview mode. The select-tab value
                            // joins the chat-list value and the tag enum with a dash, so values
                            // "chat" and "friend" would give "chat-friend".
                            val firstTab = (if (AppUtils.isInterviewMode()) TabType.ANCHOR_IM_TAB else TabType.IM_TAB).value
                            val chatList = FollowTypes.CHAT_LIST
                            val secondTab = chatList.value
                            val thirdTab = tag.enum
                            val selectTab = chatList.value + "-" + tag.enum
                            val tabEvent = AnalyticsEvent(StringDecoder.decode("tab\$_cl%ick"))
                            EventParams.addParams("fir\$st_%tab", tabEvent, firstTab, "sec\$ond%_ta&b", secondTab)
                            EventParams.addParams("thi\$rd_%tab", tabEvent, thirdTab, "sel\$ect%_ta&b", selectTab)
                            EventTracker.track(tabEvent, false, 3)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvSubTab = tab?.customView?.findViewById<TextView>(R.id.tvSubTab)
                styleUnselectedTab(tvSubTab)
            }
        })

        // With no view lifecycle scope nothing is collected. The flow is read from
        // socialStateFlow.value once, at launch, so a later replacement of that value is not
        // followed. collectLatest cancels an updateTabs still running for an older list when a
        // newer list arrives.
        getViewLifecycleScope(this)?.launch {
            viewModel.socialStateFlow.value.collectLatest(::updateTabs)
        }
    }

    private fun styleSelectedTab(view: TextView?) {
        if (view == null) return
        // Dual tab style applies when 12 is one of these ids
        if (12 in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
            view.setTextColor(ChatViewUtils.resolveThemeColor(R.color.white))
            view.setBackgroundResource(R.drawable.dual_bg_common_tab_select)
        } else {
            view.setTextColor(ChatViewUtils.resolveThemeColor(R.color.black))
            view.setBackgroundResource(R.drawable.bg_common_tab_select)
        }
    }

    private fun styleUnselectedTab(view: TextView?) {
        if (view == null) return
        // Dual tab style applies when 12 is one of these ids
        if (12 in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
            view.setTextColor(ChatViewUtils.resolveThemeColor(R.color.white))
            view.setBackgroundResource(R.drawable.dual_bg_common_tab_un_select)
        } else {
            view.setTextColor(ChatViewUtils.resolveThemeColor(R.color.black))
            view.setBackgroundResource(R.drawable.bg_common_tab_un_select)
        }
    }

    private fun updateTabs(tags: List<ImContactsTag>) {
        val currentTabLayout = tlIntimacy ?: return
        // While the tab layout is detached, the list goes to an ImageTabAttachListener registered
        // on it, and the adapter is not updated here.
        if (!currentTabLayout.isAttachedToWindow) {
            currentTabLayout.addOnAttachStateChangeListener(
                ImageTabAttachListener(currentTabLayout, this, tags)
            )
        } else {
            // runCatching swallows any exception from logging or from the adapter update, so a
            // failed update leaves the previous tags in place.
            runCatching {
                Logger.d(
                    StringDecoder.decode("Int\$ima%cyG&rou'pFr(agm)ent"),
                    StringDecoder.decode("upd\$ate%Int&ima'cyD(ata) ") + tags
                )
                // toList copies the list, so later changes to the caller's list do not reach the
                // adapter without a new notify.
                adapter?.tags = tags.toList()
                // A full refresh makes ViewPager2 query getItemId and containsItem again, so pages
                // whose tag stays in the list keep their fragments.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * The delegated properties' array under the name the tab configuration step (Java,
         * app.live.filter.TabConfigurator) reads it by; it reads nothing from it, so it holds none.
         */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()

        /** A new tab's title in the unselected style (as styleUnselectedTab), as the tab configuration step styles it. */
        @JvmStatic
        fun styleTab(view: TextView?) {
            if (view == null) return
            // Dual tab style applies when 12 is one of these ids
            if (12 in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
                view.setTextColor(ChatViewUtils.resolveThemeColor(R.color.white))
                view.setBackgroundResource(R.drawable.dual_bg_common_tab_un_select)
            } else {
                view.setTextColor(ChatViewUtils.resolveThemeColor(R.color.black))
                view.setBackgroundResource(R.drawable.bg_common_tab_un_select)
            }
        }
    }

    class IntimacyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        lateinit var tags: List<ImContactsTag>

        /**
         * Ids are handed out in first-seen order: the first enum gets 0, the next gets 1. Entries
         * are never removed, so a tag that returns after removal gets its old id back, and tags
         * that share an enum share an id.
         */
        private val itemIds = HashMap<Any?, Long>()

        private fun idFor(tag: ImContactsTag): Long =
            itemIds.getOrPut(tag.enum) { itemIds.size.toLong() }

        override fun createFragment(position: Int): Fragment {
            // Each page receives only the tag's enum in its arguments bundle.
            val tag = tags[position].enum
            val fragment: Fragment = IntimacyListFragment()
            fragment.arguments = bundleOf(StringDecoder.decode("tag") to tag)
            return fragment
        }

        override fun getItemCount() = tags.size

        override fun getItemId(position: Int): Long = idFor(tags[position])

        /**
         * FragmentStateAdapter calls this to decide which saved fragments to keep. The scan is
         * linear, and it also assigns ids to any tags not seen before.
         */
        override fun containsItem(itemId: Long): Boolean = tags.any { idFor(it) == itemId }
    }
}
