/*
 * Records a cancel event on the live close logger, tagged with the current account uid, and sends
 * it with default options. CloseLiveDialogClickListener passes it as the dialog's cancel callback.
 */
package app.dialog3

import app.account3.AccountRepository
import app.analytics.EventLogger
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import app.text.AppUtils

object CancelCloseLogger : () -> Unit {
    override fun invoke() {
        val eventLabel = AppUtils.stripNoiseChars("can\$cel")
        val anchorUid = AccountRepository.getUid()
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("liv\$e_c%los&e_l'ive"))
        val details2 = eventLogger
        val eventKey = "eve\$nt_%act&ion"
        val anchorKey2 = "anc\$hor%_ui&d"
        SizeUtils.putParams(eventKey, details2, eventLabel, anchorKey2, anchorUid)
        ShowOptions.trackWithDefaults(details2)
    }
}
