/*
 * Handles the summon dialog's close action by logging the same interaction event as
 * SummonClickHandler, which differs only in the action string, and then dismissing the dialog.
 */
package chat.beltevik.videocall.internal.dialog

import app.analytics.EventLogger
import analytics.params.EventParams
import text.AppUtils
import tracking.EventSender

class SummonCloseHandler(
    val dialog: SummonDialog
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val action = AppUtils.stripNoiseChars("clo\$se")
        val uid = dialog.params?.uid
        val targetId = uid ?: AppUtils.stripNoiseChars("")
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("int\$era%cti&on_'gui(de_)int*erf+ace"))
        EventParams.addParams("eve\$nt_%act&ion", eventLogger, action, "tar\$get%_id", targetId)
        EventSender.send(eventLogger, false)
        // Dismissal comes after sending, so the close event is sent before the dialog goes away.
        dialog.dismissAllowingStateLoss()
    }
}
