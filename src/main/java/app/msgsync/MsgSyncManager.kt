package app.msgsync

import app.call2.Startable
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

/**
 * The v2 call flow's client, as the web game's call controller drives it: answering hands control
 * to the app's Startable call service (onStop), hanging up hands it back (onStart), as the
 * incoming-call controllers do for v2 calls.
 */
class MsgSyncManager {

    /** Resolved on first use; throws when the app registers no implementation. */
    private val service: Startable by lazy(LazyThreadSafetyMode.NONE) {
        AppJoint.service(Startable::class.java) as Startable?
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Startable::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e")
            )
    }

    fun onAnswerCall() = service.onStop()

    fun onStopCall() = service.onStart()
}
