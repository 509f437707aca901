package ief

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lifecycle.RequestChain

/** The request launcher under the short name the login page calls: runs the request in the scope. */
object cx {
    @JvmStatic
    fun n(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)
}
