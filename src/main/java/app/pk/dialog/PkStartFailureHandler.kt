/*
 * Error callback for PkEnterDialogFragment. It closes the inner dialog and reports a failed
 * PK_START push with the error's code and message, leaving the enter fragment open.
 */
package app.pk.dialog

import app.analytics4.AnalyticsEvent
import app.analytics4.RoomReporter
import app.error2.ErrorInfo

internal class PkStartFailureHandler(private val matchDialog: PkEnterDialogFragment) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        // Invoked when: start failure
        matchDialog.getDialogValue()?.dismiss()
        RoomReporter.reportPushRoom(true, AnalyticsEvent.PK_START, 0, it.code, "", it.message)
    }
}
