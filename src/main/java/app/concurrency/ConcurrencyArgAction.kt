/*
 * Does the same policy dispatch as ConcurrencyAction, except that each call's argument is captured
 * into its own launched coroutine and handed to the block, so a later call never changes an
 * earlier run's value.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class ConcurrencyArgAction(
    val policy: ConcurrencyPolicy,
    val job: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: suspend CoroutineScope.(Any?) -> Unit,
    val resultFlow: Lazy<Mutex>
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (policy) {
            ConcurrencyPolicy.CancelPrevious -> {
                job.element?.cancel(null)
                job.element = scope.launch { block(value) }
            }

            ConcurrencyPolicy.IgnoreNew -> {
                val jobValue = job.element
                if (jobValue == null || jobValue.isCompleted) {
                    job.element = scope.launch { block(value) }
                }
            }

            ConcurrencyPolicy.Suspend -> {
                // This job is never stored; runs queue on one mutex, created on the first such
                // call.
                scope.launch { resultFlow.value.withLock { block(value) } }
            }
        }
    }
}
