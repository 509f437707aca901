package app.tab

import android.widget.ImageView
import android.widget.TextView
import app.imageload.ImageLoader
import app.live.filter.LiveFilterGroupFragment
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Builds the live filter group's sub-tabs: each tab shows its sub-tab's name and icon (the party
 * tab item, whose tvSubTab and ivSubTab the group's tab listener styles). The icons of tabs other
 * than the first start dimmed to the listener's unselected alpha. [kind] is the group's strategy
 * number (3), kept as the group passes it.
 */
class LiveTabConfigStrategy(private val fragment: LiveFilterGroupFragment, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the end of the sub-tabs leaves the tab unconfigured.
        val subTab = fragment.subTabs.getOrNull(position) ?: return
        val view = fragment.layoutInflater.inflate(R.layout.item_party_tab, null)
        view.findViewById<TextView>(R.id.tvSubTab).text = subTab.tagName
        val icon = view.findViewById<ImageView>(R.id.ivSubTab)
        ImageLoader.loadSimple(icon, subTab.iconUrl)
        icon.alpha = if (position == 0) 1f else .4f
        tab.customView = view
    }
}
