/*
 * Click handler that logs a click, looks up a CallController through AppJoint and launches it with
 * the activity context and the popup model's target id.
 */
package app.ui.listeners

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.call2.CallController
import com.beltevik.lib.appjoint.AppJoint
import app.notify5.DiamondGuideNotify as PopupModel
import analytics.sender.ShowOptions

class SubmitClickListener(
    activity: FragmentActivity,
    private val provider: PopupModel
) : Function1<View, Unit> {

    /**
     * Keeps the activity as a Context for launch, so the listener holds it for as long as the
     * listener lives.
     */
    private val context: Context = activity

    override fun invoke(view: View) {
        val eventLogger = app.analytics.EventLogger("dio\$mon%d_p&opu'p_r(ule")
        eventLogger.put("eve\$nt_%act&ion", "cli\$ck")
        ShowOptions(eventLogger, false, 3)
        val callController = AppJoint.service(CallController::class.java)
        // A null lookup throws IllegalStateException, after the event has already been logged.
        checkNotNull(callController) {
            "Nee\$d i%mpl& ${CallController::class.java} in\$ter%fac&e"
        }
        // The target id is read at each click, not when the listener is built.
        callController.launch(
            context,
            provider.targetId(),
            true
        )
    }
}
