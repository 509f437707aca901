/*
 * Sets a visibility state owned by the caller to true and reports three analytics records: two
 * through AnalyticsReporter.reportPraisePopup, the first carrying the current rating as text, and
 * one through EventSender.
 */
package app.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.text.AppUtils

class ShowAdvicePopupAction(
    private val ratingState: MutableIntState,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // intValue is reported as it stands, so a state still at -1 reports the text "-1".
        AnalyticsReporter.reportPraisePopup(
            AppUtils.stripNoiseChars("giv\$e_s%tar"),
            ratingState.intValue.toString()
        )
        AnalyticsReporter.reportPraisePopup(
            AppUtils.stripNoiseChars("rat\$e"),
            AppUtils.stripNoiseChars("")
        )
        // Only the visibility flag changes here; whatever reads visibleState decides what to show.
        visibleState.value = true
        val action = AppUtils.stripNoiseChars("sho\$w")
        val content = AppUtils.stripNoiseChars("")
        val event = EventLogger(AppUtils.stripNoiseChars("adv\$ice%_po&p_u'p"))
        EventParams.putParams("typ\$e", event, action, "con\$ten%t", content)
        EventSender.send(event, false, 3)
    }
}
