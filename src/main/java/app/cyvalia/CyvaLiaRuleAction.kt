/*
 * Click handler that opens the rule page at FANS_CLUE_RULE_URL through the WebDialogHandler
 * service that AppJoint supplies, using the owner dialog's activity. Nothing happens while that
 * activity is invalid. If no service is found, it throws IllegalStateException with a message that
 * MessageFormatter builds.
 */
package app.cyvalia

import android.view.View
import app.call2.WebDialogHandler
import app.diagnostics.ActivityUtils
import app.text.MessageFormatter
import chat.beltevik.videocall.lib_commons.model.FANS_CLUE_RULE_URL
import com.beltevik.lib.appjoint.AppJoint

internal class CyvaLiaRuleAction(val owner: CyvaLiaTaskDialog) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // An argument that is not a View makes this cast throw, even on the invalid-activity path.
        val v = p1 as View
        if (!ActivityUtils.isActivityInvalid(owner.activity)) {
            val service = AppJoint.getService(WebDialogHandler::class.java)
            if (service == null) {
                val message = MessageFormatter.format(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    WebDialogHandler::class.java,
                    " in\$ter%fac&e"
                )
                throw IllegalStateException(message.toString())
            }
            service.openUrl(
                owner.requireActivity(), FANS_CLUE_RULE_URL
            )
        }
    }
}
