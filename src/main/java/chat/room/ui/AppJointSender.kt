/*
 * Callback that takes one argument and passes it as text to the CallController implementation
 * registered with AppJoint, together with the owning fragment's host context.
 */
package chat.room.ui

import app.call2.CallController
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import kotlin.jvm.internal.Lambda

class AppJointSender(private val owner: PublicChatFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val text = p1 as String?
        val api = AppJoint.resolveApi(CallController::class.java)
        // With no registered implementation this throws IllegalStateException naming the
        // interface, so the invite is never dropped silently.
        if (api == null) {
            val message = MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e")
            throw IllegalStateException(message)
        }
        (api as CallController).sendInvite(owner.hostContext, text)
    }
}
