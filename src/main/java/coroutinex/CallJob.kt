package coroutinex

import kotlinx.coroutines.Deferred

/** The running async block that [CoroutineLauncher.async] gives back; awaitInternal waits for its result. */
class CallJob(val deferred: Deferred<Any?>) {

    /** The block's result; a failure of the block is thrown here. */
    suspend fun awaitInternal(): Any? = deferred.await()
}
