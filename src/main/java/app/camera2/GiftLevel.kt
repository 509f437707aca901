package app.camera2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each tab of a pager after its title: the tab at a position takes the title at that index
 * (the fans rank dialog's weekly and all-time tabs).
 */
class GiftLevel(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
