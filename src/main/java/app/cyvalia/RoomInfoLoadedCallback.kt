/*
 * Stores the loaded RoomProfile and refreshes the buttons for non-owners, then builds the titles,
 * the pager and the tabs in that order, because each step needs the one before it.
 */
package app.cyvalia

import app.live.model2.RoomProfile

internal class RoomInfoLoadedCallback(val dialog: RoomProfileDialog) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val resp = p1 as RoomProfile?
        dialog.roomInfo = resp


        if (!dialog.isOwnerProvider) {
            dialog.updateRoomModeButtons()
        }
        dialog.updateTabTitles(resp?.memberCount ?: 0)
        dialog.setupViewPager()
        dialog.setupTabs()
    }
}
