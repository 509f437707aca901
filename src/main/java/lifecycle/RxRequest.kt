package lifecycle

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The request under the name most callers build it by; see RequestChain. */
class RxRequest<T>(flow: Flow<T>, holder: LiveData<*>?) : RequestChain<T>(flow, holder) {

    /** A request with no holder: its values go to the success observers only. */
    constructor(flow: Flow<T>) : this(flow, null)

    companion object {
        @JvmStatic
        fun execute(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun launch(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun bindTo(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun launchIn(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)
    }
}

/** [RequestChain.bindScope] under the top-level name the pay cache imports. */
fun RequestChain<*>.bindScope(scope: CoroutineScope): Job = launchIn(scope)
