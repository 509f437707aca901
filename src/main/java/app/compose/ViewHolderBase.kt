package app.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** Finds the lifecycle a context's work can be tied to. */
object ViewHolderBase {

    /**
     * The context itself when it is a lifecycle owner (an activity), else the first context it
     * wraps that is one; null when none is.
     */
    @JvmStatic
    fun findLifecycleOwner(context: Context?): LifecycleOwner? {
        var current = context
        while (current != null) {
            if (current is LifecycleOwner) {
                return current
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
