/*
 * Takes the user's feedback text, sends it as a value of an analytics event, submits the rating
 * task through sendRating with true so a ChatEventMarkerE follows its completion, and closes the
 * dialog.
 */
package app.dialog

import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.text.AppUtils

class SubmitAdviceAction(
    private val fragment: RatingTaskDialog,
) : (String) -> Unit {
    override fun invoke(feedback: String) {
        val action = AppUtils.stripNoiseChars("sub\$mit")
        val event = EventLogger(AppUtils.stripNoiseChars("adv\$ice%_po&p_u'p"))
        EventParams.putParams("typ\$e", event, action, "con\$ten%t", feedback)
        EventSender.send(event, false, 3)
        RatingTaskDialog.sendRating(fragment, true)
        fragment.dismissAllowingStateLoss()
    }
}
