/*
 * Click handler that opens the gift activity's deeplink in the host gift panel's context, doing
 * nothing when the deeplink is null or blank.
 */
package app.chat.session3

import android.view.View
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo
import upload.DeeplinkRouter

class GiftDeeplinkAction(
    private val activityInfo: GiftActivityInfo,
    private val host: GiftPanelFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val deeplink = activityInfo.deeplink
        if (!deeplink.isNullOrBlank()) {
            DeeplinkRouter.open(host.context, deeplink)
        }
    }
}
