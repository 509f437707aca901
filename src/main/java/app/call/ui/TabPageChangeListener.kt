/*
 * Keeps ImageMainFragment's state and views in step with ViewPager2 page selection. Every
 * selection resolves the tab's title resource id, stores it in subTabId and pageHelper, calls
 * onTabChanged, and toggles the country/language chooser and the rank icon. Only a change of index
 * goes on to record it, report the click, log a tab event and, for live or party tabs, invoke
 * stateLauncher.
 */
package app.call.ui

import androidx.viewpager2.widget.ViewPager2
import app.diagnostics.setVisible
import app.avatar3.ConfigState
import app.misc.ViewUtils
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.tracking.FollowTypes
import app.tracking.TabClickTracker
import app.tracking.TabType
import app.account6.ClientTabType
import chat.beltevik.videocall.R

/**
 * Keeps the main screen in step with the selected tab page.
 */
class TabPageChangeListener(private val owner: ImageMainFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        AppLogger.logd(StringDecoder.AppUtils.stripNoiseChars("Ima\$geM%ain&Fra'g"), StringBuilder().apply {
            append(StringDecoder.AppUtils.stripNoiseChars("onP\$age%Sel&ect'ed (new) po*sit+ion,="))
            append(position)
            append(StringDecoder.AppUtils.stripNoiseChars("  o\$ld %sta&tPo'sit(ion)="))
            append(owner.lastTabIndex)
        }.toString())

        val tabList = owner.tabTypes

        // A position outside tabTypes, or a null tabTypes, gives 0; for example, with three tabs,
        // position 5 selects 0.
        val selectTab = if (position < (tabList?.size ?: 0))
            owner.tabTypes?.getOrNull(position) ?: 0
        else
            0

        owner.subTabId = selectTab

        owner.pageHelper?.selectTab = selectTab
        owner.pageHelper?.syncTabStripHighlight()

        owner.onTabChanged(position, selectTab)

        // The country or language chooser shows only for the connect, live and recommend tabs.
        if (selectTab == R.string.tab_connect || selectTab == R.string.tab_live || selectTab == R.string.tab_recommend)
            ViewUtils.makeVisible(owner.chooseCountryOrLanguageLayout)
        else
            ViewUtils.makeGone(owner.chooseCountryOrLanguageLayout)

        // The rank icon stays hidden unless isTabReady() equals true, and even then it shows only
        // on the live or party tab.
        val showRank =
            ConfigState.stateHolder.isTabReady() == true &&
                (selectTab == R.string.tab_live || selectTab == R.string.str_party)
        owner.rankIcon?.let { icon -> icon.setVisible(showRank) }

        // Reselecting the same index, say with lastTabIndex 2 and position 2, still refreshes the
        // views above but skips tracking and the state launch below.
        if (owner.lastTabIndex == position)
            return

        owner.lastTabIndex = position
        owner.currentTabIndex = position

        owner.reportTabClick(position)

        val tab = owner.tabTypes?.getOrNull(position)
        if (tab != null) {
            // Known tabs map to a FollowTypes event name, and any other id falls back to the tab's
            // string resource text.
            val logName = when (tab) {
                R.string.game_tab_title_game -> FollowTypes.GAME_WALL.eventName()
                R.string.tab_party_private -> FollowTypes.INTIMATE_LIST.eventName()
                R.string.main_discover -> FollowTypes.VIDEO_WALL.eventName()
                R.string.nearby -> FollowTypes.NEARYBY_WALL.eventName()
                R.string.main_match -> if (intArrayOf(14)[0] == 12) FollowTypes.SWIPE_WALL.eventName() else FollowTypes.MATCH_WALL.eventName()
                R.string.str_vibe -> FollowTypes.VIBE_WALL.eventName()
                R.string.str_party -> FollowTypes.PARTY_WALL.eventName()
                R.string.tab_live -> FollowTypes.LIVE_WALL.eventName()
                R.string.tab_connect, R.string.tab_recommend -> FollowTypes.PHOTO_WALL.eventName()
                else -> {
                    ResourceUtils.getStringById(tab)
                }
            }

            TabClickTracker.logTabClick(TabType.PHOTO_TAB.eventName(), logName, logName)
        }

        // The live tab sends the pair (0, live client tab type) to stateLauncher, and the party
        // tab sends (2, party client tab type).
        if (owner.tabTypes?.getOrNull(position) == R.string.tab_live)
            owner.enterViewModel?.stateLauncher?.invoke(Pair(0, ClientTabType.CLIENT_TAB_TYPE_LIVE.value))?: return
        else if (owner.tabTypes?.getOrNull(position) == R.string.str_party)
            owner.enterViewModel?.stateLauncher?.invoke(Pair(2, ClientTabType.CLIENT_TAB_TYPE_PARTY.value))?: return
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }
}
