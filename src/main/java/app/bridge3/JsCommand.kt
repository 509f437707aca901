package app.bridge3

import com.beltevik.lib.js_bridge.model.JsResponseBody
import java.io.Serializable

/**
 * A named bridge command; being Serializable, implementations must keep their state serializable.
 * execute is a suspend function: the Kotlin commands override it as such, and the Java ones take
 * its continuation (and may return COROUTINE_SUSPENDED).
 */
interface JsCommand : Serializable {

    fun name(): String

    suspend fun execute(params: Map<String, Any?>?): JsResponseBody?
}
