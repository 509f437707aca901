/*
 * Releases a dialog's resources when it is dismissed, choosing the path by the type code. Type 0
 * cancels a coroutine Job and unbinds a DialogBaseBinding. Any other type unbinds a
 * TipsDialogBindingBase, and first sends a close analytics event unless the shared boolean flag is
 * already set. The target and binding must match the type, or the casts throw.
 */
package app.dialog

import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import app.ui.binding.DialogBaseBinding
import app.ui.binding.TipsDialogBindingBase
import app.analytics.EventLogger
import app.text.StringDecoder
import analytics.sender.EventSender
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DialogDismissAction(
    private val type: Int,
    private val binding: ViewDataBinding,
    private val target: Any) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                val obj = target as Job
                val dl = this.binding as DialogBaseBinding
                obj.cancel()
                dl.unbind()
            }
            else -> {
                val closed = target as Ref.BooleanRef
                val obj = this.binding as TipsDialogBindingBase
                if (!closed.element) {
                    val event = EventLogger(StringDecoder.from("act\$ion%_ga&me_'act"))
                    event.putParam(StringDecoder.from("sub\$_ac%tio&n"), StringDecoder.from("clo\$se"))
                    EventSender.send(event)
                }
                obj.unbind()
            }
        }
    }
}
