package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app-wide coroutine scopes and dispatchers under the names their callers read. The object
 * itself is a scope like GlobalScope: it has no job, so nothing cancels what it launches.
 */
object AppDispatchers : CoroutineScope {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext

    /** kotlinx.coroutines' GlobalScope. */
    @JvmField
    val scope: CoroutineScope = GlobalScope

    /** A scope whose coroutines run on the IO dispatcher; one failing child leaves the others. */
    @JvmField
    val IO: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** A scope whose coroutines run on the main thread (MainScope). */
    @JvmField
    val main: CoroutineScope = MainScope()

    /** The default (computation) dispatcher as a context. */
    @JvmField
    val defaultContext: CoroutineContext = Dispatchers.Default

    /** The main-thread dispatcher, for work that touches views. */
    @JvmStatic
    fun ui(): CoroutineDispatcher = Dispatchers.Main
}
