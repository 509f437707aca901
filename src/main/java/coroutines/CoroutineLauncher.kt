package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/**
 * kotlinx.coroutines' builders under another name. The blocks are suspend lambdas of type
 * Function2<CoroutineScope, Continuation, Any?>. In the five-argument launch the last argument
 * marks the defaulted arguments: bit 1 the context, bit 2 the start.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = launch(
        scope,
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    /**
     * [launch] in a new scope of [scopeContext] (CoroutineScope(context)), the form the animation
     * loading handler launches its main-thread steps by.
     */
    @JvmStatic
    fun launch(
        scopeContext: CoroutineContext,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = launch(kotlinx.coroutines.CoroutineScope(scopeContext), context, start, block, defaults)

    /** [launch] under the name the game host calls. */
    @JvmStatic
    fun start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = launch(scope, context, start, block, defaults)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = launch(scope, context, start, block, defaults)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    ): Job = scope.launchIn(context, start, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    /** Runs block in context and returns its result, like withContext. */
    @JvmStatic
    suspend fun <T> launch(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withContext(context, block)

    @JvmStatic
    suspend fun <T> runInContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withContext(context, block)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /**
     * kotlinx.coroutines' runBlocking: runs block in context on the calling thread, which waits
     * until it ends, and returns its result (the lab's ANR row, app.action.DispatchHandler).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> T)

    /**
     * [launch] without a scope, for the phone login presenter's result step, whose block updates
     * the login view: it runs on the main thread (AppDispatchers.main), apart from any lifecycle.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        concurrency.AppDispatchers.main.launchIn(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    /** [launch] for the Kotlin callers that pass the block as a lambda over the scope. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launchIn(context, CoroutineStart.DEFAULT, block)
}
