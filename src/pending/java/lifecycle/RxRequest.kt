package lifecycle

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The request under the name most callers build it by; see RequestChain. */
class RxRequest<T>(flow: Flow<T>, holder: LiveData<*>?) : RequestChain<T>(flow, holder) {

    companion object {
        @JvmStatic
        fun execute(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun launch(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun bindTo(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)
    }
}
