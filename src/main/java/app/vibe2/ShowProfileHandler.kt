/*
 * Builds the wall item selection callback, which passes the item's label to
 * ChatImageHelper.saveImageWithPermission while the activity is alive.
 */
package app.vibe2

import app.diagnostics.ActivityUtils
import app.util3.ChatImageHelper
import photo.PhotoItem

internal fun showProfileHandler(tab: VibeTabFragment): (PhotoItem) -> Unit = { vibeItem ->
    if (!ActivityUtils.isDead(tab.activity)) {
        ChatImageHelper.saveImageWithPermission(tab.requireActivity(), vibeItem.label)
    }
}
