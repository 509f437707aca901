package app.chat2

import app.analytics2.AnalyticsReporter as Reports

/**
 * The pay launcher's pay-window error report under the parameter names it writes it with. The
 * values go to AnalyticsReporter.report in the places of its pay-action event: the link id as the
 * page, the user action as the sub action, the error message as msg, the window id as pay_tag_id,
 * the window type as w_type and the error type as error_code; the other fields are blanked.
 */
object PayWindowErrorReports {
    fun reportPayWindowError(
        linkId: String?,
        userAction: String?,
        windowType: String? = null,
        windowId: String? = null,
        errorType: String? = null,
        errorMessage: String? = null,
    ) {
        Reports.report(
            linkId, userAction, null, null, null, null, errorMessage, null, null, null, null, null,
            windowId, null, null, windowType, null, null, null, null, errorType, null, null, null,
            0xEF6FBC
        )
    }
}
