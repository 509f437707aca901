/*
 * Waits five seconds, then emits an error result on the session's event flow, but only if the
 * scope is still active and the session is not pending.
 */
package upload

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ErrorEmitter(private val viewModel: VideoCompressSession) {
    suspend fun CoroutineScope.start() {
        delay(5.toDuration(DurationUnit.SECONDS))
        if (isActive && !viewModel.pending) {
            viewModel.events.emit(MediaResult.ErrorResult)
        }
    }
}
