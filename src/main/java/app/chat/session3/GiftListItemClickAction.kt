/*
 * Click handler for the gift list that opens the activity deeplink of the currently selected gift,
 * if it has one.
 */
package app.chat.session3

import android.view.View
import app.collect.AppUtils
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import upload.DeeplinkRouter

class GiftListItemClickAction(private val host: GiftPanelFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        // In interview mode clicks are ignored.
        if(AppUtils.isInterviewMode()){
            return
        }
        // Null items count as size 0, so the check fails; getOrNull also returns null for a
        // negative position.
        if ((host.giftAdapter.items?.size ?: 0) > host.selectedPosition) {
            val giftInfo = host.giftAdapter.items?.getOrNull(host.selectedPosition) as GiftInfo?
            giftInfo?.giftActivityInfo?.deeplink
                ?.let { DeeplinkRouter.open(host.context, it) }
        }

    }

}
