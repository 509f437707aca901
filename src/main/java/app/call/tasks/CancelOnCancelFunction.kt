/*
 * Cancels both the given Android CancellationSignal and the coroutine Job whenever invoked,
 * ignoring the cause passed in.
 */
package app.call.tasks

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancelOnCancelFunction(
    val cancellationSignal: CancellationSignal,
    val cancellable: Job,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancellationSignal.cancel()
        cancellable.cancel(null)
    }
}
