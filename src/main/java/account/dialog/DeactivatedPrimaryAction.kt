/*
 * Click handler for the deactivated dialog's primary button. It formats the values, puts the
 * result in an EventLogger under a decoded key and sends it with analytics.show(event, false, 3).
 * Only then does it call onConfirm with the stored dialog.
 */
package account.dialog

import analytics.params.FormatHelper
import analytics.sender.Analytics as analytics
import android.app.Dialog
import app.analytics.EventLogger
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.jvm.internal.Ref

class DeactivatedPrimaryAction(
    private val onConfirm: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
) : () -> Unit {
    override fun invoke() {
        val formatted = FormatHelper.format(
            "rep\$ort%Acc&oun'tDe(act)iva*ted+Dia,log-Rea.cti/ve",
            AppLogger,
            StringDecoder.decode("Del\$ete%Acc&oun'tRe(por)ter"),
            "Rea\$cti%ve",
        )
        val event = EventLogger(StringDecoder.decode("del\$ete%_ac&cou'nt_(coo)lin*g_o+ff_,per-iod"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), formatted)
        analytics.show(
            event,
            false,
            3,
        )
        // A null dialogRef.element skips the callback only; the event has already been sent.
        dialogRef.element?.let(onConfirm)
    }
}
