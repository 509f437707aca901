/*
 * Runs a dismiss action chosen by the type code. Type 0 invokes the target as a no-argument
 * lambda. Any other type treats the target as a boolean flag and sends one analytics event, with a
 * decoded name and action parameter, only while the flag is false. A target of the wrong kind for
 * its type fails the cast.
 */
package app.dialog

import android.content.DialogInterface
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.text.StringDecoder
import app.analytics.EventLogger
import analytics.sender.EventSender

class DismissDispatcher(
    private val target: Serializable,
    private val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                if (!(target as Ref.BooleanRef).element) {
                    val action = StringDecoder.from("clo\$se")
                    val event = EventLogger(StringDecoder.from("cal\$end%ar_&not'ifi(cat)ion*_po+pup"))
                    event.putParam(StringDecoder.from("eve\$nt_%act&ion"), action)
                    EventSender.send(event)
                }
            }
        }
    }
}
