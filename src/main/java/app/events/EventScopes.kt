package app.events

import kotlinx.coroutines.CoroutineScope

/**
 * The scope the event buffers' emits are launched in ([SharedEventFlow.scope], the one scope shared
 * by every event flow), under the name the private room's view model launches its emits in.
 */
object BaseEventBuffer {
    val emitScope: CoroutineScope
        get() = SharedEventFlow.scope
}

/** [SharedEventFlow.scope] under the name the gift share panel launches its string events' emits in. */
object EventScope {
    val scope: CoroutineScope
        get() = SharedEventFlow.scope
}
