package app.lifecycle

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/** The activity as the owner of its lifecycle, or null for an activity that has none (not a ComponentActivity). */
fun Activity.toLifecycleOwner(): LifecycleOwner? = this as? LifecycleOwner

/** [toLifecycleOwner] under the name the PK rank page looks its host's owner up by. */
object LifecycleOwnerFinder {
    @JvmStatic
    fun find(activity: Activity?): LifecycleOwner? = activity?.toLifecycleOwner()
}
