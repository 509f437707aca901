/*
 * Keeps the ordered list of main tabs, a label pair per tab, a lookup from tab to position, and
 * per-tab title and icon resources. putTabResource must be called for a tab before addTab, because
 * addTab copies the label pair at that moment and later registrations do not update it.
 */
package app.main

import androidx.fragment.app.Fragment
import app.util3.AnchorConfig
import app.util3.UserConfigStore
import chat.beltevik.videocall.R

class TabRegistry {
    // for tab storage
    @JvmField val tabs = arrayListOf<AnchorConfig>()
    // title and icon resource ids, one pair per tab
    val tabLabels = arrayListOf<Pair<Int, Int>>()
    val tabStack = arrayListOf<() -> Fragment>()
    val tabIndexes = hashMapOf<AnchorConfig, Int>()
    val tabResources = hashMapOf<AnchorConfig, Pair<Int, Int>>()

    /**
     * Maps a position to a background by comparing it with the indexes of known tabs. Since absent
     * tabs give -1, a position of -1 matches the first branch whose tab was never added.
     */
    fun getTabBackground(tab: Int): Int {
        return when (tab) {
            getTabIndex(AnchorConfig.ImageWallMain),
            getTabIndex(AnchorConfig.Follow) -> {
                getDefaultTabBackground()
            }
            getTabIndex(AnchorConfig.LiveWall), getTabIndex(AnchorConfig.LiveAndGameWall) -> {
                getDefaultTabBackground()
            }
            getTabIndex(AnchorConfig.GameWall) -> {
                val data = UserConfigStore.getUserConfig()
                val showNewStyle = data?.tabConfig?.isShowNewGameLobby == true
                if (!showNewStyle) {
                    getDefaultTabBackground()
                } else {
                    R.drawable.bg_main_tab_default
                }
            }
            else -> {
                R.drawable.bg_main_tab_default
            }
        }
    }

    fun getTabIndex(tab: AnchorConfig) : Int {
      return   if (tabIndexes.containsKey(tab)) {
            tabIndexes[tab]!!
        }else {
            -1
        }
    }

    fun addTab(tab : AnchorConfig) {
        if (tab == AnchorConfig.Invalid) {
            return
        }
        tabs.add(tab)
        tabLabels.add(if (tabResources.containsKey(tab)) tabResources[tab]!! else Pair(R.string.main_me, R.raw.tab_me))
        // The index is the map size before insertion. It equals the tab's position in tabs only
        // while each tab is added once: after A, B and then A again, A maps to 2, and the next new
        // tab also gets 2 while sitting at position 3.
        tabIndexes[tab] = tabIndexes.size
    }

    fun putTabResource(keyTab: AnchorConfig, titleId: Int, iconId: Int) {
        tabResources[keyTab] = Pair(titleId, iconId)
    }

    companion object {
        @JvmStatic
        fun getDefaultTabBackground(): Int {
            // Returns the color only when one of the four listed modes equals 12; otherwise it
            // returns the shared default drawable.
            val modes = intArrayOf(4, 19, 24, 27)
            for (i in 0 until 4) {
                if (12 == modes[i]) {
                    return R.color.color_tl_main
                }
            }
            return R.drawable.bg_main_tab_default
        }
    }
}
