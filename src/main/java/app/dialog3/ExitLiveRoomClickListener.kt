/*
 * Finishes the host activity, if there is one, and then starts a call through the CallController
 * from the AppJoint registry. It throws IllegalStateException when no implementation is
 * registered.
 */
package app.dialog3

import android.view.View
import app.call2.CallController
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

class ExitLiveRoomClickListener(val fragment: LiveEndFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.activity?.finish()
        val service = AppJoint.registry.getService(CallController::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e")
            )
        (service as CallController).startCall()
    }
}
