package helper

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle of a screen, as IncomingCallHandler logs the state of a call screen that is
 * already open.
 */
object LifecycleHelper {

    /** The activity's lifecycle, or null when it is not a lifecycle owner. */
    fun lifecycleOf(activity: Activity?): LifecycleRef? =
        (activity as? LifecycleOwner)?.lifecycle?.let { LifecycleRef(it) }

    /** A lifecycle under the shrunk member name its reader calls: n() is Lifecycle.getCurrentState. */
    class LifecycleRef(val lifecycle: Lifecycle) {
        fun n(): Lifecycle.State = lifecycle.currentState
    }
}
