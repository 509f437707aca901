package coroutine

import kotlinx.coroutines.flow.Flow
import lifecycle.RequestChain

/** Flows as the app's lifecycle-bound requests. */
object CoroutineIntrinsics {

    /** The flow as a request: nothing runs until it is launched into a scope. */
    @JvmStatic
    fun <T> toRequest(flow: Flow<T>): RequestChain<T> = RequestChain(flow, null)
}
