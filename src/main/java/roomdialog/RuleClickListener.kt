/*
 * Opens the super-win room rule page through the WebDialogHandler implementation, then tracks the
 * rule click; nothing happens once the activity is destroyed.
 */
package roomdialog

import android.view.View
import chat.beltevik.videocall.lib_commons.model.SUPER_WIN_ROOM_RULE_URL
import com.beltevik.lib.appjoint.AppJoint
import text.StringDecoder
import app.diagnostics.ActivityUtils
import app.call2.WebDialogHandler

class RuleClickListener(
    private val fragment: SuperWinFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (ActivityUtils.isActivityDestroyed(fragment.activity)) return
        // A null lookup result throws IllegalStateException naming the handler interface instead
        // of silently skipping the page.
        val webHandler = AppJoint.b5.b5(WebDialogHandler::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + WebDialogHandler::class.java +
                    StringDecoder.decode(" in\$ter%fac&e")
            )
        webHandler.openUrl(fragment.requireActivity(), SUPER_WIN_ROOM_RULE_URL)
        fragment.sendEvent(StringDecoder.decode("cli\$ck_%rul&e"))
    }
}
