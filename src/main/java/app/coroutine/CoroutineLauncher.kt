package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Launches work apart from any caller's lifecycle, as [launchInBackground] does (the install tracker's sign-in and channel steps). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchInBackground(block)

    /**
     * Starts [block] in [scope] as an async job (kotlinx.coroutines' async, default start) and
     * gives its result to come; [defaultsMask] is the Kotlin defaults mask of the Java callers
     * (a null [context] means none).
     */
    @JvmStatic
    fun <T> startDeferred(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> T,
        defaultsMask: Int
    ): PurchaseTicketResponse<T> = PurchaseTicketResponse(scope.async(context ?: EmptyCoroutineContext, block = block))
}
