/*
 * Hosts two list fragments in a ViewPager2 under a TabLayout, with tab titles taken from two
 * string resources and the opening page taken from an intent extra. initData reads the extra into
 * selectedTab, and initViews wires the tab styling listener, the adapter and the mediator before
 * jumping to that page, so the extra only takes effect if initData runs before initViews. Swiping
 * is turned off, so pages change only through tab taps.
 */
package chat.beltevik.videocall.act

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseActivity
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import crypt.StringDecoder
import databinding.TabsActivityBinding
import fragment.TabListFragment
import popup.PopupHelper
import res.StringUtils

class TabbedHostActivity : BaseActivity() {

        protected var selectedTab: Int = startPage

        override fun initViews() {
            // Each entry is the title for the pager position with the same index, so this list
            // must stay as long as the adapter's fragment list or the mediator's titles[position]
            // lookup throws.
            val titles = arrayListOf(
                StringUtils.getString(R.string.q67),
                StringUtils.getString(R.string.q6_)
            )

            // Hide the tab indicator unless the feature check passes
            if (!(17 in intArrayOf(7, 8) && PopupHelper.isEnabled())) {
                binding.tabLayout.setSelectedTabIndicator(null)
            }
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    StringUtils.styleTab(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    StringUtils.styleTab(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            binding.viewPager.setAdapter(TabsPagerAdapter(this))
            binding.viewPager.setUserInputEnabled(false)
            // The two boolean arguments turn auto-refresh on, so tabs are rebuilt if the adapter
            // changes, and smooth scrolling off, so a tab tap jumps straight to its page.
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager, true, false
            ) { tab, position ->
                tab.setText(titles[position])
            }.attach()
            binding.viewPager.setCurrentItem(selectedTab)
        }

        class TabsPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
            /**
             * Both fragments are created once, with the arguments 1 and 2, and createFragment
             * returns these same instances for positions 0 and 1.
             */
            private val fragments = arrayListOf(
                TabListFragment.newInstance(1),
                TabListFragment.newInstance(2)
            )

            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

    override fun observeViewModel() {}

    override fun initData() {
        selectedTab = intent.getIntExtra(StringDecoder.decode("ind\$ex"), startPage)
    }

    override fun bindClickListeners() {
        binding.backButton.setOnClickListener { finish() }
    }
    override fun getLayoutId(): Int = 0
    override fun getRootView(): View = binding.root
    private val bindingHolder = lazy(LazyThreadSafetyMode.NONE) {
        TabsActivityBinding.inflate(layoutInflater)
    }
    private val binding: TabsActivityBinding by bindingHolder

    companion object {
        const val startPage = 0
    }
}
