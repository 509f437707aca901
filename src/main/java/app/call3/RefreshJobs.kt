package app.call3

import app.account3.RefreshUsersJob

/**
 * Runs the balance refresh body in the calling coroutine: the suspend form that the call screens
 * launch. The Java coroutine class is the suspend block itself (a SuspendLambda taking the scope).
 */
@Suppress("UNCHECKED_CAST")
suspend fun RefreshUsersJob.execute() {
    (this as suspend (Any?) -> Any?).invoke(null)
}
