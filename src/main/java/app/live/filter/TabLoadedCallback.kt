package app.live.filter

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Runs after a tab's first page has loaded from the network: if that tab is still the selected
 * one, its recorded scroll position is restored, as the tab switch does for a tab shown from the
 * cache (position 0 needs no scroll).
 */
class TabLoadedCallback(
    private val fragment: PartyWallFragment,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        val tabs = fragment.tabAdapter ?: return
        if (tabs.currentTag() != tag) return
        val sel = tabs.positions[tag] ?: 0
        if (sel > 0) {
            (fragment.binding.pagerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(sel, 0)
        }
    }
}
