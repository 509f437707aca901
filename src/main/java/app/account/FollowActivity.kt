/*
 * Shows a two-page follow list: a TabLayout bound to a ViewPager2 whose pages are FollowFragment
 * instances, one per follow type. initLayout stores the requested start page in tabIndex.
 * onInitViews builds the tab titles, sets the adapter, attaches TabLayoutMediator and then moves
 * to tabIndex. FollowTabListener bolds whichever tab is selected.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.collect.AppUtils
import app.profile3.FollowFragment
import app.text.StringDecoder
import app.ui2.BaseActivity
import app.ui4.ClickDispatcher2
import app.ui4.MultiPurposeCallback
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabBindingBase as ActivityFollowBinding
import app.diagnostics.MmkvStore as PreferenceStore
import upload.ChatViewUtils

class FollowActivity : BaseActivity() {
    /**
     * Lazy without locking, so it must only be touched from the UI thread; createCustomView
     * returns its root, while getLayoutRes gives 0.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFollowBinding.inflate(layoutInflater) }
    /**
     * Chooses between the saves/fans and the following/followers title strings in onInitViews.
     */
    val isMyProfile: Boolean = run {
        // 12 is not among the markers, so the preference is never read
        val markers = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)
        var enabled = false
        for (marker in markers) {
            if (marker == 12) {
                if (PreferenceStore.getBoolean(StringDecoder.decode("is_\$vid%eo_&pic'tur(e_r)evi*ewe+r"), true)) {
                    enabled = true
                }
                break
            }
        }
        enabled
    }
    var tabIndex = 0

    override fun initLayout() {
        tabIndex = intent.getIntExtra(StringDecoder.decode("ind\$ex"), DEFAULT_INDEX)
    }

    override fun onPostCreate() {

    }

    override fun isFullScreenFragment(): Boolean = true

    override fun getLayoutRes(): Int = 0

    override fun createCustomView(): View? = binding.root

    override fun onInitViews() {
        val tabs = arrayListOf(
            ChatViewUtils.stringOf(if (isMyProfile) R.string.str_my_saves else R.string.following),
            ChatViewUtils.stringOf(if (isMyProfile) R.string.str_my_fans else R.string.followers),
        )
        val markers = intArrayOf(6, 7, 8, 40, 43)
        var keepIndicator = false
        for (marker in markers) {
            if (marker == 12) {
                keepIndicator = AppUtils.isInterviewMode()
                break
            }
        }
        if (!keepIndicator) {
            binding.tabLayout.setSelectedTabIndicator(null)
        }

        binding.tabLayout.addOnTabSelectedListener(FollowTabListener())
        binding.viewPager.adapter = FollowPagerAdapter(this)
        // With swiping off, pages change only through tab taps or by setting currentItem.
        binding.viewPager.isUserInputEnabled = false
        // attach() needs the adapter set on the line above, since TabLayoutMediator throws for a
        // ViewPager2 without one; auto-refresh is on and smooth scrolling on tab clicks is off.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            false,
            MultiPurposeCallback(tabs, 0)
        ).attach()
        // Applied after attach so the mediator selects the matching tab; ViewPager2 clamps the
        // value, so an extra of 5 with two pages opens page 1.
        binding.viewPager.currentItem = tabIndex
    }

    override fun onInitData() {
        binding.ivTab.setOnClickListener(ClickDispatcher2(this, 0))
    }

    class FollowTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            with(ChatViewUtils) {
                tab.setTabBold(true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            with(ChatViewUtils) {
                tab.setTabBold(false)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    class FollowPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Position 0 gets follow type 1 and position 1 gets type 2; the size must match the two
         * tab titles built in onInitViews.
         */
        val fragmentTypes = arrayListOf(1, 2)

        override fun getItemCount(): Int = fragmentTypes.size

        /**
         * Each call builds a new FollowFragment with the page's follow type and a false flag as
         * arguments, which the fragment keeps when FragmentStateAdapter restores it.
         */
        override fun createFragment(position: Int): Fragment {
            val followType = fragmentTypes[position]
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("fol\$low%_ty&pe"), followType)
            bundle.putBoolean(StringDecoder.decode("is_\$fro%m_m&ain"), false)
            val fragment: Fragment = FollowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The marker the follow tabs' title step (app.ui4.MultiPurposeCallback kind 0) reads (GUESS 0, as the tree's other such flags). */
        const val DEFAULT_TAB = 0
    }
}
