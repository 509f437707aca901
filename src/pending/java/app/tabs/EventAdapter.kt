package app.tabs

import app.chat.anchor.MessageTabsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab setup of the messages tabs' pager: each tab shows the title of its page, in the order of
 * MessageTabsFragment's tab titles (as the anchor's chat list labels its tabs). [kind] is the case
 * number the page passes (2).
 */
class EventAdapter(val fragment: MessageTabsFragment, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(MessageTabsFragment.tabTitleAt(position))
    }
}
