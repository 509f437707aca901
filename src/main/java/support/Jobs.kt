package support

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** A scope's job, under the name the contact cache (app.recent.ContactCache) makes its scope's by. */
object Jobs {
    /**
     * A new supervisor job. GUESS: a supervisor, as the cache counts every uncaught failure of its
     * scope (a plain job would end the scope at the first); the tree shows no other kind.
     */
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()
}
