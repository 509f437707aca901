/*
 * Wraps a suspend block as a no-argument callback: each call launches it in scope, and the policy
 * decides how a call meets an earlier run, through the shared job reference or the lazy mutex.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class ConcurrencyAction(
    val policy: ConcurrencyPolicy,
    val job: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: suspend CoroutineScope.() -> Unit,
    val resultFlow: Lazy<Mutex>
) : () -> Unit {

    override operator fun invoke() {
        when (policy) {
            ConcurrencyPolicy.CancelPrevious -> {
                // Cancelling first leaves only the newest launch uncancelled.
                job.element?.cancel(null)
                job.element = scope.launch { block() }
            }

            ConcurrencyPolicy.IgnoreNew -> {
                val jobValue = job.element
                // A call made while the stored job is still active is dropped.
                if (jobValue == null || jobValue.isCompleted) {
                    job.element = scope.launch { block() }
                }
            }

            ConcurrencyPolicy.Suspend -> {
                scope.launch { resultFlow.value.withLock { block() } }
            }
        }
    }
}
