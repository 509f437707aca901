/*
 * Click handler for the primary button of the consider dialog. It combines literal and decoded
 * strings through FormatHelper.format and stores the result in an EventLogger under a decoded key.
 * It then sends the event with analytics.show(event, false, 3) and hands the dialog to onConfirm.
 */
package account.dialog

import analytics.params.FormatHelper
import analytics.sender.Analytics as analytics
import android.app.Dialog
import app.analytics.EventLogger
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.jvm.internal.Ref

class ConsiderDeleteAction(
    private val onConfirm: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
) : () -> Unit {
    override fun invoke() {
        val formatted = FormatHelper.format(
            "rep\$ort%Per&man'ent(lyD)ele*teD+ial,ogC-ons.ide/rAg0ain1Cli2ck",
            AppLogger,
            StringDecoder.decode("Del\$ete%Acc&oun'tRe(por)ter"),
            "con\$sid%er_&aga'in",
        )
        val event = EventLogger(StringDecoder.decode("del\$ete%_ac&cou'nt_(per)man*ent+ly_,del-ete"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), formatted)
        analytics.show(
            event,
            false,
            3,
        )
        // This runs after the event is sent, so a null dialogRef.element skips only the callback
        // and not the logging.
        dialogRef.element?.let(onConfirm)
    }
}
