package startup

import app.main2.ConfigUpdateWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Startup work run off the main thread: one refresh of the remote configuration. */
object StartupTasks {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope {
        val refresh = ConfigUpdateWorker(2, null) as suspend CoroutineScope.() -> Unit
        refresh(this)
    }
}
