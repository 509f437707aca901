package unnamed

import androidx.lifecycle.LifecycleCoroutineScope

/** Coroutine scope helpers of the room controllers. */
object Scopes {
    /** The lifecycle scope itself, as the PK controller hands it to the invite countdown. */
    @JvmStatic
    fun wrap(scope: LifecycleCoroutineScope): LifecycleCoroutineScope = scope
}
