package scopes

import coroutines.FailedState
import kotlinx.coroutines.CompletableDeferred

/** The job of a scope whose block runs in place: it completes once, with the block's result or failure. */
class ScopedJob {
    val deferred = CompletableDeferred<Any?>()

    /** Completes with [proposedUpdate] (a [FailedState] completes it exceptionally); returns the state it ends in. */
    fun `makeCompletingOnce$kotlinx_coroutines_core`(proposedUpdate: Any?): Any? {
        if (proposedUpdate is FailedState) {
            deferred.completeExceptionally(proposedUpdate.cause)
        } else {
            deferred.complete(proposedUpdate)
        }
        return proposedUpdate
    }
}
