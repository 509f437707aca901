/*
 * Reacts to a tab selection index from the room profile dialog, rebuilding its tab titles and tabs
 * only when the index is a new position.
 */
package app.cyvalia

import logging.LogHelper
import text.AppUtils
import util.AppLogger

class CancelClickListener(private val fragment: RoomProfileDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val index = (p1 as Number).toInt()
        val currentFragment = fragment
        // Example: with position 1 and needsLoad false, selecting 2 refreshes and logs, while
        // selecting 1 does nothing here.
        if (index != currentFragment.position && !currentFragment.needsLoad) {
            currentFragment.updateTabTitles(index)
            currentFragment.setupTabs()
            LogHelper.log("upd\$ate%Tab&Mem'ber(Cou)nt *num+=", StringBuilder(), index, AppLogger.instance, AppUtils.cleanString("Roo\$mPr%ofi&leI'nfo(Dia)log"))
        }
        // This is cleared on every call, so a set flag holds back exactly one selection.
        currentFragment.needsLoad = false
    }
}
