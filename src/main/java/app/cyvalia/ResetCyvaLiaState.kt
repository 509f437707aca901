/*
 * Failure handler that resets the room profile dialog to tab 0, then rebuilds its view pager and
 * its tabs, in that order.
 */
package app.cyvalia

import app.error2.ErrorInfo

class ResetCyvaLiaState(private val fragment: RoomProfileDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as ErrorInfo
        val currentFragment1 = fragment
        currentFragment1.updateTabTitles(0)
        currentFragment1.setupViewPager()
        currentFragment1.setupTabs()
    }
}
