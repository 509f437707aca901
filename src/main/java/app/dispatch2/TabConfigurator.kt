package app.dispatch2

import app.chat.anchor.ChatListAnchorFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab setup of the anchor's chat list pager: each tab shows the title of its page, in the order
 * of ChatListAnchorFragment2.tabStringIds. [kind] is the case number the page passes (4 is the
 * one the tree uses).
 */
class TabConfigurator(val fragment: ChatListAnchorFragment2, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(ChatListAnchorFragment2.tabStringIds[position])
    }
}
