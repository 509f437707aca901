package app.game.bridge2

import app.game.web.MapCallback
import app.service2.ServiceBinder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The binder itself, under the name the native command handler reads it by (a lazy's value). */
internal val ServiceBinder.value: ServiceBinder
    get() = this

/**
 * Hands [command] and its [params] to the main process through the bound map service and suspends
 * until the service's callback delivers the reply; null when no service is bound or it refuses
 * the command.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ServiceBinder.callService(command: String?, params: MutableMap<String, Any>?): Map<String, Any>? {
    val service = remoteMapService ?: return null
    return suspendCancellableCoroutine { continuation ->
        val callback = object : MapCallback.Stub() {
            override fun deliverMap(map: MutableMap<Any?, Any?>?) {
                if (continuation.isActive) continuation.resume(map as Map<String, Any>?)
            }
        }
        val accepted = service.submitMap(command, params ?: HashMap<String, Any>(), callback)
        if (!accepted && continuation.isActive) continuation.resume(null)
    }
}
