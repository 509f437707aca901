package app.signin2

import kotlinx.coroutines.CoroutineScope

/**
 * The job that SignInEnterController starts on IO at construction: [EntranceUpdateCoroutine], which
 * queries the entrances and hands the first to EntranceShowCoroutine, as a suspend block.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun SignInEnterStateCollector(controller: SignInEnterController): suspend CoroutineScope.() -> Unit =
    EntranceUpdateCoroutine(controller, null) as suspend CoroutineScope.() -> Unit
