package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The call-rebate stay-time check the rebate scene resolver schedules (DoubleTimeLocalStorage.storage):
 * it waits the stay time still missing, then resolves the rebate scene again (RebateSceneResolver),
 * which now finds the stay time reached or schedules the next check. The continuation argument of
 * its Java form is unused (the launch gives its own). GUESS: no body is shown; this is what the
 * resolver's "restart the delayed job with the remaining stay time" implies.
 */
class CheckNextTimeTask(private val delayMillis: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        (RebateSceneResolver(2, null) as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}
