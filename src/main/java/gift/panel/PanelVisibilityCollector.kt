/*
 * Shows or hides the panel's compose view; GONE also gives up its layout space, and a null view is
 * skipped.
 */
package gift.panel

import android.view.View

fun PanelVisibilityCollector(panel: RoomViewModel, visible: Boolean) {
    panel.composeView?.visibility = if (visible) View.VISIBLE else View.GONE
}
