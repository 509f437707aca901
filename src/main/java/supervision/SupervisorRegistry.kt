package supervision

import supervisor.SupervisorHandle
import java.util.concurrent.CopyOnWriteArraySet

/** The supervisor receiver registrations now held ([SupervisorHandle]); a stop releases its own. */
object SupervisorRegistry {
    @JvmField
    val handles = Handles()

    class Handles {
        private val held = CopyOnWriteArraySet<SupervisorHandle>()

        fun add(handle: SupervisorHandle?): Boolean = handle != null && held.add(handle)

        /** Drops [handle]; nothing happens for null or a handle not held. */
        fun release(handle: SupervisorHandle?): Boolean = handle != null && held.remove(handle)
    }
}
