/*
 * Resets the bag subtitle on both the fragment and the given MeItem, and sets the item's subtitle
 * color to 0.
 */
package app.profile3

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.MeItem

class ClearSubtitleAction(private val fragment: MeFragment) : (MeItem) -> Unit {
    override fun invoke(item: MeItem) {
        fragment.bagSubtitle = AppUtils.stripNoiseChars("")
        item.subTitleRes = AppUtils.stripNoiseChars("")
        item.subTitleColor = 0
    }
}
