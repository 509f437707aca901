package push

import app.chat.StartupTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Push setup at launch: the FCM channel and token when push is enabled (app.chat.StartupTask). */
object PushStartup {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope {
        val setup = StartupTask(2, null) as suspend CoroutineScope.() -> Unit
        setup(this)
    }
}
