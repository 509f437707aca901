/*
 * Handles the send-gift choice in the summon dialog. It logs a click event carrying the summoned
 * uid and closes the dialog. It then leads to the gift panel in chat, either by posting a bus
 * event to a chat screen that is already open or by starting a chat screen for that uid.
 */
package app.dialog

import app.analytics.AnalyticsEvent
import analytics.params.EventParams
import analytics.sender.AnalyticsSender
import app.push.PushChannel as AppChannel
import app.chat.videocall.ui.ChatMessageActivity
import app.chat.videocall.ui.ChatMessageActivity.ChatMessageLauncher
import app.eventbus.AppEventBus as BusUtils
import app.dialog.StringHolder as BusEvent
import app.text.StringDecoder
import app.diagnostics.ActivityUtils
import app.util3.AppLogger
import chat.beltevik.videocall.internal.dialog.SummonDialog

/**
 * Opens the gift panel for the summoned user.
 */
internal class SendSummonGiftFunction(
    private val receiver: SummonDialog,
) : Function0<Unit> {

    override fun invoke() {
        val action = StringDecoder.decode("cli\$ck")
        // The event is sent before the uid check, so it is logged even when the uid is missing.
        val targetId = receiver.params?.uid ?: StringDecoder.decode("")
        val event = AnalyticsEvent(StringDecoder.decode("anc\$hor%_re&cal'l"))
        EventParams.put("eve\$nt_%act&ion", event, action, "tar\$get%_id", targetId)
        AnalyticsSender.send(event, false, 3)
        receiver.dismissAllowingStateLoss()
        receiver.context?.let { context ->
            val uid = receiver.params?.uid
            // A null or empty uid writes the error log and opens nothing.
            if (uid.isNullOrEmpty()) {
                AppLogger.e(StringDecoder.decode("Sum\$mon%Dia&log"), StringDecoder.decode("sen\$d f%ail& ui'd e(mpt)y"))
                return@let
            }
            // The chat screen is already in front: ask it to open its gift panel instead of starting a new one
            if (ActivityUtils.currentActivity is ChatMessageActivity) {
                BusUtils.post(BusEvent(StringDecoder.decode("typ\$e_o%pen&_gi'ft_(pan)el")))
            } else {
                // Started from the dialog's context, for the summoned uid, on the summon dialog
                // channel.
                ChatMessageLauncher.start(
                    context,
                    uid,
                    AppChannel.SummonDialog,
                )
            }
            receiver.dismissAllowingStateLoss()
        }
    }
}
