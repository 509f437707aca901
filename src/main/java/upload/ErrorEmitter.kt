package upload

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ErrorEmitter(private val viewModel: VideoCompressSession) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form the compress session launches it by: a coroutine block with its continuation (null). */
    constructor(viewModel: VideoCompressSession, completion: Continuation<*>?) : this(viewModel)

    /**
     * Waits five seconds, then emits ErrorResult only if this scope is still active and the
     * session is not pending.
     */
    suspend fun CoroutineScope.start() {
        delay(5.toDuration(DurationUnit.SECONDS))
        if (isActive && !viewModel.pending) {
            viewModel.events.emit(MediaResult.ErrorResult)
        }
    }

    /** Run as a launched block: start in the launching scope, suspending as it does. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { with(scope) { start() } }.startCoroutineUninterceptedOrReturn(completion)
}
