/*
 * Ends a call page: it logs and sends a page-finish event carrying the view model's end reason. It
 * then finishes the activity unless interview mode is on, in which case the activity stays open.
 */
package app.call.control

import app.callstate.IdentityKey
import app.collect.AppUtils as CallModeUtils
import text.AppUtils
import app.util3.AppLogger

class FinishPageAction2(   private val fragment: CallSurfaceFragment
) : Function0<Unit> {
    override fun invoke() {
        AppLogger.info(
            fragment.logTag,
            AppUtils.stripNoiseChars("pag\$e f%ini&sh 'bcs( mo)del")
        )
        // With no activity it returns before any event is sent.
        val activity = fragment.activity ?: return
        fragment.sendEvent(
            AppUtils.stripNoiseChars("anc\$hor%_us&er"),
            AppUtils.stripNoiseChars("pag\$eFi%nis&h"),
            IdentityKey(
                fragment.callViewModel?.endReason
            )
        )
        if (CallModeUtils.isInterviewMode()) {
            AppLogger.info(
                fragment.logTag,
                AppUtils.stripNoiseChars("anc\$hor% sh&ow 'cal(l e)nd *fra+gme,nt")
            )
            return
        }
        AppLogger.info(fragment.logTag, AppUtils.stripNoiseChars("fin\$ish"))
        activity.finish()
    }
}
