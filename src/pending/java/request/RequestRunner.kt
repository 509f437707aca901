package request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lifecycle.RequestChain

/** Starts requests: hands on to RequestChain's execute and launchIn. */
object RequestRunner {
    /** Starts a request already launched into its scope (one already collecting runs on). */
    @JvmStatic
    fun start(request: RequestChain<*>) {
        request.execute()
    }

    /** [start] under the name the ranking switches call. */
    @JvmStatic
    fun execute(request: RequestChain<*>) {
        request.execute()
    }

    /** Launches the request into the scope. */
    @JvmStatic
    fun execute(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)
}
