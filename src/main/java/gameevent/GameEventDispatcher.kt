package gameevent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holder of the events the app sends to a running game: each event is a name and its parameters.
 * Observers collect them in their own scope, so they stop when that scope is cancelled.
 */
object GameEventDispatcher {

    private val events = MutableSharedFlow<Pair<String, Map<String, Any?>>>(extraBufferCapacity = 16)

    @JvmStatic
    fun post(name: String, params: Map<String, Any?>) {
        events.tryEmit(name to params)
    }

    fun observe(scope: CoroutineScope, block: (String, Map<String, Any?>) -> Unit): Job =
        scope.launch {
            events.collect { block(it.first, it.second) }
        }
}
