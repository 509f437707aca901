/*
 * Picks which summon card to compose from dialog.params. When params exist and isBack is true, it
 * composes SummonCallCard with the close and click handlers; otherwise it composes
 * SummonSimpleCard with the aliased gift and close actions. Each branch logs a show event under
 * its own event name before composing its card.
 */
package chat.beltevik.videocall.internal.dialog

import app.analytics.EventLogger
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import chat.beltevik.videocall.internal.dialog.SummonDialogCloseAction as SummonDismissRef
import app.dialog.SendSummonGiftFunction as SummonActionHandler
import analytics.params.EventParams
import text.AppUtils
import tracking.EventSender

@Composable
fun SummonDialogContent(
    dialog: SummonDialog,
    context: Context
) {
    val params = dialog.params
    // Null params take the else branch, so the simple card appears when no params are set.
    if (params != null && params.isBack) {
        // Reports that the dialog was shown, on every composition of this branch
        val action = AppUtils.stripNoiseChars("sho\$w")
        val uid = dialog.params?.uid
        val targetId = uid ?: AppUtils.stripNoiseChars("")
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("int\$era%cti&on_'gui(de_)int*erf+ace"))
        EventParams.addParams("eve\$nt_%act&ion", eventLogger, action, "tar\$get%_id", targetId)
        EventSender.send(eventLogger, false)
        val currentParams = dialog.params
        // These are keyed on dialog, and also on context for the click handler, so recomposition
        // reuses the same handler instances until those inputs change.
        val onClose = remember(dialog) { SummonCloseHandler(dialog) }
        val onAction = remember(dialog, context) { SummonClickHandler(dialog, context) }
        SummonCallCard(
            params = currentParams,
            onClose = onClose,
            onAction = onAction
        )
    } else {
        // This branch also logs on every composition, but under a different event name than the
        // first branch.
        val action = AppUtils.stripNoiseChars("sho\$w")
        val uid = dialog.params?.uid
        val targetId = uid ?: AppUtils.stripNoiseChars("")
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("anc\$hor%_re&cal'l"))
        EventParams.addParams("eve\$nt_%act&ion", eventLogger, action, "tar\$get%_id", targetId)
        EventSender.send(eventLogger, false)
        val onAction = remember(dialog) { SummonActionHandler(dialog) }
        val onDismiss = remember(dialog) { SummonDismissRef(dialog) }
        SummonSimpleCard(
            onAction = onAction,
            onDismiss = onDismiss
        )
    }
}
