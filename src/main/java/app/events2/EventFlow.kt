package app.events2

import coroutines.DispatchersHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class EventFlow<Event>(
    capacity: Int
) : SharedFlow<Event> {

    /**
     * New collectors receive up to capacity most recent events. One extra buffer slot lets an emit
     * go ahead beyond the replay window.
     */
    @JvmField val sharedFlow = MutableSharedFlow<Event>(
        replay = capacity,
        extraBufferCapacity = 1
    )

    final override val replayCache: List<Event>
        get() = sharedFlow.replayCache

    /**
     * Never returns normally, because shared flow collection does not complete.
     * Not final: the Java subclasses restate it (see app.events2.SharedEventFlow).
     */
    override suspend fun collect(collector: FlowCollector<Event>): Nothing {
        sharedFlow.collect(collector)
    }

    private companion object {
        val LOG = DispatchersHolder.create()
    }
}
