/*
 * Runs as the close-icon handler of RatingTaskDialog: sends one analytics event through
 * EventSender, then dismisses the dialog with dismissAllowingStateLoss, so no rating is submitted
 * on this path.
 */
package app.dialog

import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.text.AppUtils

class CloseRatingAction(
    private val fragment: RatingTaskDialog,
) : () -> Unit {
    override fun invoke() {
        val action = AppUtils.stripNoiseChars("clo\$se")
        val starCount = AppUtils.stripNoiseChars("")
        val event = EventLogger(AppUtils.stripNoiseChars("pra\$ise%_gu&ide'd_p(op_)up"))
        EventParams.putParams("typ\$e", event, action, "sta\$r_c%oun&t", starCount)
        EventSender.send(event, false, 3)
        fragment.dismissAllowingStateLoss()
    }
}
