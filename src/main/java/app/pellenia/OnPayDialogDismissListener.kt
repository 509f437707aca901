/*
 * Runs one set of steps when PelleNiaRecommendDialog closes, reading the dialog's source, recharge
 * kind and card type at dismiss time.
 */
package app.pellenia

import android.content.DialogInterface
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.chat.event.ChatEventMarkerC
import app.eventbus.EventBus
import app.match.notify.PayActivity
import app.text.AppUtils

/**
 * Dismiss hook for PelleNiaRecommendDialog. Posts a marker event for the vip_page source,
 * closes a PayActivity host and logs a close event.
 */
class OnPayDialogDismissListener(dialog: PelleNiaRecommendDialog) : DialogInterface.OnDismissListener {
    /**
     * Held under another name because the onDismiss parameter is also called dialog.
     */
    private val fragment = dialog
    override fun onDismiss(dialog: DialogInterface) {
        // Only the exact source "vip_page" posts the marker; any other source, null included,
        // skips it.
        if (fragment.source == "vip_page") {
            EventBus.post(ChatEventMarkerC())
        }
        // Only a PayActivity host is finished, so dismissing inside any other activity leaves the
        // host open.
        if (fragment.activity is PayActivity) {
            fragment.activity?.finish()
        }
        val event = AppUtils.stripNoiseChars("clo${'$'}se")
        // isCardRecharge picks which of two from values the close event carries; cardType is
        // logged next to it unchanged.
        val from = if (fragment.isCardRecharge) AppUtils.stripNoiseChars("mon${'$'}thl%y_c&ard'_re(cha)rge") else AppUtils.stripNoiseChars("nor${'$'}mal%_re&cha'rge")
        val type = fragment.cardType
        val logger = EventLogger(AppUtils.stripNoiseChars("mon${'$'}thl%y_c&ard'_po(pup"))
        FormatHelper.putTwoTranslated("eve${'$'}nt_%act&ion", logger, event, "fro${'$'}m", from)
        logger.putParam(AppUtils.stripNoiseChars("mon${'$'}thl%y_c&ard'_ty(pe"), type)
        ShowOptions.show(logger)
    }
}
