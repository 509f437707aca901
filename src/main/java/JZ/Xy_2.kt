package JZ

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines' SupervisorJob under the short names its callers use. */
object Xy_2 {
    @JvmStatic
    fun a7(parent: Job? = null): CompletableJob = SupervisorJob(parent)
}
