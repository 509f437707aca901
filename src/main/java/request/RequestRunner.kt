package request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.error2.ErrorInfo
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

    /** Launches the request into the scope (the free-card guide's form). */
    @JvmStatic
    fun launchIn(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

    /** Hears the request's failures for as long as the process runs. */
    @JvmStatic
    fun onFailure(request: RequestChain<*>, observer: (ErrorInfo) -> Unit) = request.onError.observe(null, observer)

    /** Hears the request's results for as long as the process runs. */
    @JvmStatic
    fun <T> onSuccess(request: RequestChain<T>, observer: (T) -> Unit) = request.onSuccess.observe(null, observer)
}
