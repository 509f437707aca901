/*
 * Click handler that opens the ranking deeplink of a gift activity and, only after opening it,
 * sends an analytics event with one action parameter; a null or blank deeplink does neither.
 */
package app.chat.session3

import android.view.View
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.strings.StringCodec
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo
import upload.DeeplinkRouter

class SlRankDeeplinkAction(
    private val activityInfo: GiftActivityInfo,
    private val host: GiftPanelFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val slRankDeeplink = activityInfo.slRankDeeplink
        if (!slRankDeeplink.isNullOrBlank()) {
            DeeplinkRouter.open(host.context, slRankDeeplink)

            val action = StringCodec.decode("cli\$ck")
            // The event and its parameter are built anew on each click.
            val event = EventLogger(StringCodec.decode("roo\$m_S%L_r&ank'ing")).apply {
                putParam(StringCodec.decode("eve\$nt_%act&ion"), action)
            }
            EventSender.send(event)
        }

    }
}
