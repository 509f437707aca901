/*
 * Builds and sends a close event for the call state: the caller's source picks one of two event
 * names, then a request key and the in-call parameter are derived from that event, and the current
 * avChatting and privateState values are attached before the event is sent.
 */
package app.callstats

import app.analytics.EventLogger
import app.call.report.CallStateManager
import acc.ResourceLookup
import analytics.params.FormatHelper as ParamBuilder
import app.text.AppUtils
import analytics.sender.ShowOptions

object CallStatusReporter {
    /**
     * A shared flag that each report reads, so it must be set before report runs to affect that
     * event.
     */
    @JvmField
    var inCall: Boolean = false

    @JvmStatic
    fun report(requestId: String?, source: String?) {
        val closeEvent: EventLogger
        if (source == "trigger") {
            closeEvent =
                EventLogger(AppUtils.stripNoiseChars("clo\$se_%app&_05'06"))
        } else if (source == "next_start") {
            closeEvent =
                EventLogger(AppUtils.stripNoiseChars("clo\$se_%app&_ne'xt_(sta)rt_*050+6"))
        } else {
            // Any other source, null included, returns here and sends nothing.
            return
        }
        val requestKey =
            ResourceLookup.resolve(
                "typ\$e",
                closeEvent,
                requestId,
                "for\$e_s%erv&ice'_op(eni)ng"
            )
        val inCallParam =
            ParamBuilder.buildParam(
                inCall,
                closeEvent,
                requestKey,
                "is_\$cal%lin&g"
            )
        // This key comes from buildParam, so it depends on both inCall and requestKey.
        closeEvent.put(
            inCallParam,
            CallStateManager.getInstance().avChatting.get().toString()
        )
        closeEvent.put(
            AppUtils.stripNoiseChars("is_\$pri%vat&e_c'all(ing"),
            CallStateManager.getInstance().privateState.get().toString()
        )
        ShowOptions.Defaults.invokeWithDefaults(closeEvent, false, 3)
    }
}
