/*
 * Click handler for the deactivated dialog's secondary button. It mirrors
 * DeactivatedPrimaryAction, using the same event constructor and key, and differs only in the
 * literals passed to FormatHelper.format. After logging, it passes the dialog to onConfirm.
 */
package account.dialog

import analytics.params.FormatHelper
import analytics.sender.Analytics as analytics
import android.app.Dialog
import app.analytics.EventLogger
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.jvm.internal.Ref

class ReportAccountAction(
    private val onConfirm: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
) : () -> Unit {
    override fun invoke() {
        val formatted = FormatHelper.format(
            "rep\$ort%Acc&oun'tDe(act)iva*ted+Dia,log-Can.cel",
            AppLogger,
            StringDecoder.decode("Del\$ete%Acc&oun'tRe(por)ter"),
            "Can\$cel",
        )
        val event = EventLogger(StringDecoder.decode("del\$ete%_ac&cou'nt_(coo)lin*g_o+ff_,per-iod"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), formatted)
        analytics.show(
            event,
            false,
            3,
        )
        // The dialog is read at click time, and a null value skips the callback after the event is
        // logged.
        dialogRef.element?.let(onConfirm)
    }
}
