package app.account3

import app.loader.ResourceCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load that ResourceCache shares per key: a suspending block that the cache's filler starts
 * with its own continuation (the result, or COROUTINE_SUSPENDED until the block resumes it).
 */
class FetchUserTask(private val block: suspend () -> Any?) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)
}

/** [ResourceCache.loadResource] in the form the user repository calls it: the block and its key. */
@Suppress("UNCHECKED_CAST")
suspend fun <K, T, R> ResourceCache<K, T>.loadResource(block: suspend () -> R, name: String): R =
    loadResource(FetchUserTask(block), name) as R
