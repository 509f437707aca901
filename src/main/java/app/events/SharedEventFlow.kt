package app.events

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class SharedEventFlow<Event>(
    replay: Int,
) : SharedFlow<Event> {

	/**
	 * One extra buffer slot beyond the replay lets a single emission be buffered without
	 * suspending the emitter.
	 */
	@JvmField
	val sharedFlow = MutableSharedFlow<Event>(
		replay = replay,
		extraBufferCapacity = 1
	)

	final override val replayCache: List<Event>
		get() = sharedFlow.replayCache

	/**
	 * Never completes normally, because a shared flow's collect does not return.
	 * Not final: the Java subclasses restate it (see app.events2.SharedEventFlow).
	 */
	override suspend fun collect(collector: FlowCollector<Event>): Nothing {
		sharedFlow.collect(collector)
	}

	/** Emits [value] to the collectors (suspending only when the one extra buffer slot is full). */
	suspend fun emit(value: Event) {
		sharedFlow.emit(value)
	}

	/**
	 * A single scope shared by every subclass.
	 */
	companion object {
		@JvmField
		val scope: klG.bQ = MainScope()
	}
}
