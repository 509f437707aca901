/*
 * Callback that resumes a suspended coroutine with true when invoked.
 */
package app.dialog

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ActiveResumeAction(
    private val continuation: CancellableContinuation<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The continuation is checked first because resuming one that was already resumed throws.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
