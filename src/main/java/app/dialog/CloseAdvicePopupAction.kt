/*
 * When invoked, sends one analytics event built from literals cleaned by AppUtils.stripNoiseChars,
 * stores a true flag in MmkvStore, then dismisses the RatingTaskDialog it was given.
 */
package app.dialog

import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.diagnostics.MmkvStore
import app.text.AppUtils

class CloseAdvicePopupAction(
    private val fragment: RatingTaskDialog,
) : () -> Unit {
    override fun invoke() {
        val action = AppUtils.stripNoiseChars("clo\$se")
        val content = AppUtils.stripNoiseChars("")
        val event = EventLogger(AppUtils.stripNoiseChars("adv\$ice%_po&p_u'p"))
        EventParams.putParams("typ\$e", event, action, "con\$ten%t", content)
        EventSender.send(event, false, 3)
        // The flag is written before the dismiss, so it is stored even though the dialog closes
        // right after.
        MmkvStore.putBoolean2(
            AppUtils.stripNoiseChars("key\$_ra%tin&g_g'p_h(ide"),
            true
        )
        // dismissAllowingStateLoss still closes the dialog after the fragment's state has been
        // saved, where a plain dismiss would throw.
        fragment.dismissAllowingStateLoss()
    }
}
