/*
 * Shows two PK contribution rank pages in a bottom, full-width, undimmed dialog, using a
 * ViewPager2 linked to a TabLayout. initViews builds both RoomPkRankFragment pages from the
 * companion's tab keys and wires the pager and tabs. Selecting a page reloads ranking through
 * SearchViewModel.loadPage. setupData observes the view model's results: anchor info fills the two
 * tab headers through bindTabHeader, and the rank list goes into the page shown at that moment.
 * initViews must run before setupData, because setupData dereferences viewModel with !!.
 */
package app.pk.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.diagnostics.formatShortCount
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.liveroom.SearchViewModel
import app.live.model2.AvatarInfo
import app.live.model2.PkRankInfo
import app.misc.makeVisible
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.ui4.MultiCallbackListener3
import chat.room.ui.RoomPkRankFragment
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PkContributeRankDialog : BaseDialogFragment() {
    /**
     * Public so the top-level bindTabHeader can reach the tabs.
     */
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    /**
     * Both rank pages in tab order. The adapter shares this same list, and setupData indexes it by
     * the pager's current item, so list positions must match tab positions.
     */
    private val pages = mutableListOf<RoomPkRankFragment>()

    companion object {
        var instance: PkContributeRankDialog? = null
        // Value returned by getHeight. It is shared across instances and starts at 0.
        var dialogHeight = 0

        // Used as tabKey on both pages, as sortKey on page 0, and as the first key in every
        // loadPage call.
        @JvmField
        var tabKeyFirst = AppUtils.decode("")
        // Used as sortKey on page 1 and as the second key when page 1 loads.
        @JvmField
        var tabKeySecond = AppUtils.decode("")
        // Picks the starting page: true gives page 0 and false gives page 1. setupData's first
        // load follows that choice.
        @JvmField
        var startOnFirstTab = true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return dialogHeight
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pk_room_contribute_rank
    }

    override fun initViews() {
        viewPager = rootView?.findViewById(R.id.vpRank)
        tabLayout = rootView?.findViewById(R.id.tabLayout)
        // The view model is scoped to this dialog. The page callback and setupData both rely on it
        // being set here.
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        val list = pages
        // Page 0 sorts by tabKeyFirst and page 1 by tabKeySecond. Both pages share tabKeyFirst as
        // their tabKey.
        list.add(RoomPkRankFragment().apply {
            sortKey = tabKeyFirst
            tabKey = tabKeyFirst
        })
        list.add(RoomPkRankFragment().apply {
            tabKey = tabKeyFirst
            sortKey = tabKeySecond
        })
        // The pages are owned by the child fragment manager and this dialog's lifecycle. The
        // adapter hands out the prebuilt instances rather than creating new ones.
        val adapter =
            RankPagerAdapter(childFragmentManager, lifecycle, pages)
        viewPager?.setAdapter(adapter)
        viewPager?.let {
            // The mediator is attached only when the pager was found. If the tab layout is
            // missing, tabLayout!! throws.
            TabLayoutMediator(
                tabLayout!!, it, true, false, MultiCallbackListener3(
                    this
                )
            ).attach()
        }
        // setupData reads this index to choose its first load, so it has to be set here first.
        viewPager?.currentItem = if (startOnFirstTab) 0 else 1
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // rankType is set back to 1 on every selection, and no shown code gives it another
                // value.
                rankType = 1
                // Position 0 loads with (tabKeyFirst, tabKeyFirst) and position 1 with
                // (tabKeyFirst, tabKeySecond), matching each page's keys. Any other position loads
                // nothing.
                when (position) {
                    0 -> viewModel!!.loadPage(rankType, tabKeyFirst, tabKeyFirst)
                    1 -> viewModel!!.loadPage(rankType, tabKeyFirst, tabKeySecond)
                }
            }
        })
    }

    /**
     * Null until initViews assigns it, which is why the !! uses depend on that call order.
     */
    private var viewModel: SearchViewModel? = null
    private var rankType: Int = 1

    override fun setupData() {
        // The observer is tied to the view lifecycle, so results are only applied while the
        // dialog's view exists. A null result is ignored.
        viewModel!!.results.observe(viewLifecycleOwner) { result: PkRankInfo? ->
            if (result != null) {
                // selfAnchor fills tab 0's header and targetAnchor fills tab 1's. A null anchor
                // leaves that header as it was.
                val selfAnchor = result.selfAnchor
                if (selfAnchor != null) {
                    bindTabHeader(
                        this,
                        0,
                        selfAnchor
                    )
                }
                val targetAnchor = result.targetAnchor
                if (targetAnchor != null) {
                    bindTabHeader(
                        this,
                        1,
                        targetAnchor
                    )
                }

                val value = result.list
                if (value != null) {
                    // The list goes to whichever page is current when the result arrives. If the
                    // pager is null, no page receives it.
                    val currentFragment = viewPager?.currentItem?.let { pages.get(it) }
                    currentFragment?.apply {
                        // pageIndex is reset to 1 and the list replaces the page's data. An empty
                        // list shows the page's empty view.
                        pageIndex = 1
                        adapter.setNewData(value)
                        emptyView.setVisible(value.isEmpty())
                    }
                }
            }
        }
        // This is the first load. If page 1 is current, it uses (tabKeyFirst, tabKeySecond). Page
        // 0, or a null pager, falls through to (tabKeyFirst, tabKeyFirst).
        if (viewPager?.currentItem == 1) {
            viewModel!!.loadPage(rankType, tabKeyFirst, tabKeySecond)
        } else {
            viewModel!!.loadPage(rankType, tabKeyFirst, tabKeyFirst)
        }
    }

    /**
     * Item count follows the shared list's size, which is two as built in initViews.
     */
    class RankPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: MutableList<RoomPkRankFragment>
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Returns the existing instance at that position. Positions outside the list throw from
         * get.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }


}

/**
 * Fills a tab's custom view with the avatar and a short coin count. Nothing happens when the tab
 * or its custom view is absent.
 */
private fun bindTabHeader(
    fragment: PkContributeRankDialog,
    index: Int,
    usr: AvatarInfo
) {
    val tab = fragment.tabLayout?.getTabAt(index)
    val view = tab?.customView
    if (view != null) {
        // ivAvatar!! throws if the custom view has no ivAvatar, while a missing tvCoin is simply
        // skipped.
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
        val tvCoin = view.findViewById<TextView>(R.id.tvCoin)
        ImageLoader.loadAvatar(
            fragment.requireActivity(), ivAvatar!!, usr.getAvatar(),
            placeHolderId = R.mipmap.avatar_default_round
        )
        // formatShortCount shortens displayCoins for the tab label, and the coin view is then made
        // visible.
        tvCoin?.text = formatShortCount(usr.displayCoins)
        tvCoin?.makeVisible()
    }
}
