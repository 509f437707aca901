package lifecycle

import androidx.lifecycle.Lifecycle
import ext.lifecycleOrNull

/** The lifecycle of a screen for Java callers: [lifecycleOrNull]. */
object LifecycleLookup {
    @JvmStatic
    fun findLifecycle(owner: Any?): Lifecycle? = owner.lifecycleOrNull()
}
