/*
 * Click handler that acts only when ActivityUtils.isActivityAlive returns false for the dialog's
 * activity. In that case it fetches a WebDialogHandler from AppJoint and opens FANS_CLUE_RULE_URL;
 * if no handler is found, checkNotNull throws IllegalStateException.
 */
package app.cyvalia

import android.view.View
import app.call2.WebDialogHandler
import app.diagnostics.ActivityUtils
import app.text.MessageFormatter
import chat.beltevik.videocall.lib_commons.model.FANS_CLUE_RULE_URL
import com.beltevik.lib.appjoint.AppJoint

/**
 * 拉起粉丝团规则页面
 */
class OpenRuleFromDialog(private val dialog: FansIntroDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!ActivityUtils.isActivityAlive(dialog.activity)) {
            val handler = AppJoint.b5.b5(WebDialogHandler::class.java)
            checkNotNull(handler) {
                MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), WebDialogHandler::class.java, " in\$ter%fac&e")
            }.openUrl(dialog.requireActivity(), FANS_CLUE_RULE_URL)
        }
    }
}
