/*
 * Click handler for the secondary button of the consider dialog. It has the same structure as
 * ConsiderDeleteAction: format, put, show, then onConfirm. It differs only in the first and last
 * literals passed to FormatHelper.format.
 */
package account.dialog

import analytics.params.FormatHelper
import analytics.sender.Analytics as analytics
import android.app.Dialog
import app.analytics.EventLogger
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.jvm.internal.Ref

class ConsiderSecondaryAction(
    private val onConfirm: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
) : () -> Unit {
    override fun invoke() {
        val formatted = FormatHelper.format(
            "rep\$ort%Per&man'ent(lyD)ele*teD+ial,ogD-ele.teC/lic0k",
            AppLogger,
            StringDecoder.decode("Del\$ete%Acc&oun'tRe(por)ter"),
            "per\$man%ent&ly_'dea(cti)vat*e",
        )
        val event = EventLogger(StringDecoder.decode("del\$ete%_ac&cou'nt_(per)man*ent+ly_,del-ete"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), formatted)
        analytics.show(
            event,
            false,
            3,
        )
        // Reads the ref at click time; the callback is skipped when it is null, even though the
        // event was already logged.
        dialogRef.element?.let(onConfirm)
    }
}
