/*
 * Hosts the game tab. initData finds the tab strip, the pager and the rank icon, gives the pager a
 * one-page adapter and links tabs to pages. initView ties the rank icon's visibility to
 * ConfigState.stateHolder and calls PushPayTriggerController.Launcher.show for
 * EventScene.PopDialogGameTab. onResume records a scene tag with SceneFromHelper each time the tab
 * comes back to the front.
 */
package chat.beltevik.videocall.internal.fragment.game

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.avatar3.ConfigState
import app.call.report.SceneFromHelper
import app.chat.BaseFragment
import app.chat.ui.PushPayTriggerController
import app.diagnostics.setVisible
import app.game.fragment.GamePageClickHandler as GameRankingClickHandler
import ui.util.applyTopInset as applyTabConfig
import app.tabs2.TabStyler
import app.text.AppUtils
import app.util.CollectionUtils
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class GameFragment : BaseFragment() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_game
    }

    private lateinit var viewPager: ViewPager2

    private lateinit var tabLayout: TabLayout

    /**
     * Nullable, unlike the other views, because it is assigned only in initData; anything that
     * runs before then sees null, and its safe calls do nothing.
     */
    private var rankImage: ImageView? = null

    private lateinit var tabMediator: TabLayoutMediator


    override fun onInit() {
        // The handler receives this fragment, and the listener is attached only if rankImage has
        // already been found.
        ClickUtils.setThrottledClickListener(rankImage, GameRankingClickHandler(this))
    }

    override fun initView() {
        // Each value pushed by stateHolder shows or hides the rank icon.
        ConfigState.stateHolder.observe(this) {
            rankImage?.setVisible(it)
        }
        PushPayTriggerController.Launcher.show(
            this@GameFragment,
            EventScene.PopDialogGameTab
        )
    }

    override fun initData() {
        rootView?.run {
            tabLayout = findViewById(R.id.tabGame)
            viewPager = findViewById(R.id.vpGame)
            rankImage = findViewById(R.id.ivRank)
            tabLayout.applyTabConfig(lazyInt)
            // The adapter stays null when the fragment has no activity, which leaves the pager
            // without an adapter; TabLayoutMediator.attach requires one to be set.
            val adapter = activity?.let { GamePagerAdapter(childFragmentManager, lifecycle) }
            viewPager.adapter = adapter
            // autoRefresh is true, so tabs are rebuilt when the adapter's data changes, and
            // smoothScroll is false, so a tab tap jumps straight to its page; titles are read from
            // tabTitles by position.
            tabMediator = TabLayoutMediator(
                tabLayout, viewPager, true, false
            ) { tab, position ->
                tab.text = getString(tabTitles[position])
            }

            TabStyler.setupTabLayout(tabLayout, false)
            tabMediator.attach()
            // Sets the starting visibility before any observer update; only true shows the icon,
            // so a null value counts as hidden.
            rankImage?.setVisible(ConfigState.stateHolder.getValue() == true)
        }
    }

    class GamePagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(
            manager,
            lifecycle
        ) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Both branches build a GameWallFragment with From.GameGroup, so every page gets a fresh
         * wall fragment of that kind.
         */
        override fun createFragment(position: Int): Fragment {
            return if (tabTitles[position] == R.string.game_tab_title_game) GameWallFragment.newInstance(
                GameWallFragment.From.GameGroup
            )
            else GameWallFragment.newInstance(GameWallFragment.From.GameGroup)
        }
    }

    companion object {
        /**
         * Holds a single entry, so the pager and the tab strip have exactly one page; the adapter
         * and the mediator both index into this list by position.
         */
        @JvmField val tabTitles = CollectionUtils.newArrayListOf(R.string.game_tab_title_game)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the scene is set again whenever the tab returns to the front.
        SceneFromHelper.updateFrom(AppUtils.stripNoiseChars("liv\$e_g%ame"))
    }
}
