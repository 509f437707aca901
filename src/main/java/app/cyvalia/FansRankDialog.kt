/*
 * Bottom-anchored dialog with two tabs, weekly and all-time, each backed by a RankListFragment
 * inside a ViewPager2. Callers go through show, which stores the live id in the companion before
 * constructing the dialog, because both rank fragments copy that id into their arguments when a
 * dialog instance is created. initViews binds the views, installs RankPagerAdapter and links tabs
 * to pages with TabLayoutMediator. setupData then attaches the back and tips click listeners to
 * the views bound there.
 */
package app.cyvalia

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.rX
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.camera2.GiftLevel
import app.diagnostics.dpToPxFloat
import app.handlers.BundleHelper
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.ResourceUtils
import chat.room.ui.RankListFragment
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 粉丝团排行榜弹框
 */
class FansRankDialog : BaseDialogFragment() {

    private lateinit var rankTabs: TabLayout
    private lateinit var backButton: ImageView
    private lateinit var tipsButton: ImageView
    private lateinit var rankPager: ViewPager2

    // 当前页卡内容
    @JvmField val weeklyFragment = RankListFragment().apply {
        arguments = Bundle().apply {
            BundleHelper.putStringPairs("liv\$e_i%d", this, FansRankDialog.liveId, "typ\$e", AppUtils.stripNoiseChars("wee\$kly"))
        }
    }
    /**
     * Both rank fragments are built during dialog construction and read FansRankDialog.liveId at
     * that moment; their bundles differ only in the value passed after the type key.
     */
    private val allTimeFragment = RankListFragment().apply {
        arguments = Bundle().apply {
            BundleHelper.putStringPairs("liv\$e_i%d", this, FansRankDialog.liveId, "typ\$e", AppUtils.stripNoiseChars("glo\$bal"))
        }
    }

    companion object {
        /**
         * One value shared by every FansRankDialog; show overwrites it, so the last call decides
         * the id for any dialog constructed afterwards.
         */
        var liveId: String = AppUtils.stripNoiseChars("")

        fun show(activity: FragmentActivity?, liveId: String) {
            // Returns without doing anything for a null, finishing or destroyed activity.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            // This must come before FansRankDialog() is constructed below, or the fragments would
            // capture the previous id.
            this.liveId = liveId
            val f = activity.supportFragmentManager
            val ft = androidx.fragment.app.b5(f)
            // The same tag string goes to rX here and to cY below; a new dialog is created only
            // when rX returns null, otherwise kt receives the existing instance.
            val prev = f.rX(AppUtils.stripNoiseChars("Fan\$sCl%ubR&ank'Dia(log"))
            if (prev != null) {
                ft.kt(prev)
            } else {
                ft.cY(0, FansRankDialog(), AppUtils.stripNoiseChars("Fan\$sCl%ubR&ank'Dia(log"), 1)
            }
            ft.eG(true, true)
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_fans_club_rank

    override fun getWidth(): Int = -1

    /**
     * Fixed height of 502 converted through dpToPxFloat and truncated to Int; width -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getHeight(): Int = 502.dpToPxFloat().toInt()


    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = android.view.Gravity.BOTTOM


    override fun setupData() {

        // Click Listeners
        backButton.setOnClickListener(DismissClickListener(backButton, this ))
        // backButton and tipsButton are lateinit and set in initViews, so this must run after it.
        tipsButton.setOnClickListener(CyvaLiaRulesClickListener(tipsButton, this))
    }

    override fun initViews() {
        rootView?.let { rootView ->

            rankTabs = rootView.findViewById(R.id.tabChangeRankType)
            backButton = rootView.findViewById(R.id.ivBack)
            tipsButton = rootView.findViewById(R.id.ivTips)
            rankPager = rootView.findViewById(R.id.vpRankList)

            // 页卡的标题
            val tabTitles = ArrayList<String>().apply {
                // The titles are in the same order as tabFragments in RankPagerAdapter, weekly at
                // index 0 and all-time at index 1, and this list is handed to GiftLevel.
                add(
                    ResourceUtils.getStringById(
                        R.string.fans_rank_tab_weekly
                    )
                )
                add(
                    ResourceUtils.getStringById(
                        R.string.fans_club_rank_all_time
                    )
                )
            }

            // 创建一个页卡适配器
            val adapter = RankPagerAdapter(childFragmentManager, lifecycle)
            // 设置ViewPager2的适配器
            rankPager.adapter = adapter
            // 设置ViewPager2可左右滑动
            rankPager.isUserInputEnabled = true

            // Auto-refresh is on and smooth scrolling off, so tab taps jump straight to the page.
            val strategy =
                TabLayoutMediator(
                    rankTabs,
                    rankPager, true, false, GiftLevel(tabTitles)
                )
            // attach throws IllegalStateException if the ViewPager2 has no adapter, so it has to
            // follow the adapter assignment above.
            strategy.attach()
            rankPager.setCurrentItem(0)
        }
    }

    inner class RankPagerAdapter(manager: FragmentManager, life: Lifecycle) :
        FragmentStateAdapter(manager, life) {

        /**
         * Holds the two prebuilt fragments, so getItemCount is always 2.
         */
        private val tabFragments by lazy {
            ArrayList<RankListFragment>().apply {
                add(weeklyFragment)
                add(allTimeFragment)
            }
        }

        override fun getItemCount(): Int = tabFragments.size

        override fun createFragment(position: Int): Fragment {
           // Returns the prebuilt instance for position 0 or 1; any other position throws
           // IndexOutOfBoundsException.
           return tabFragments[position]
        }
    }

}
