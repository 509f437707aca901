package coroutinex

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async as asyncIn

/**
 * kotlinx.coroutines' async under the name the game engine's start calls, with the defaults mask of
 * its synthetic form (bit 1: the context is defaulted). The block is a suspend lambda of type
 * Function2<CoroutineScope, Continuation, Any?>.
 */
object CoroutineLauncher {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        defaults: Int,
    ): CallJob = CallJob(
        scope.asyncIn(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Any?,
        )
    )
}
