/*
 * Serves the page's native-command call by taking a command name and a parameter map out of the
 * request and passing them to NativeCallRouter.callHandlerAsync. A non-null map result from the
 * router becomes the response data with status 200. A null result gives status 10000 with empty
 * data. A null params map returns status 20001 without asking the router at all.
 */
package app.jsbridge4

import app.bridge3.JsCommand
import app.game4.Logger
import app.response.JsResponseFactory
import app.text.StringDecoder
import com.beltevik.lib.js_bridge.model.JsResponseBody

class GameCommandHandler(private val commandsManager: NativeCallRouter) : JsCommand {

    companion object {
        const val NAME = "gameNativeCommand"
    }

    override fun name(): String = StringDecoder.Backdoor("gam\$eNa%tiv&eCo'mma(nd")

    override suspend fun execute(params: Map<String, Any?>?): JsResponseBody {
        if (params == null) return JsResponseFactory.create(
                    20001
                ).apply {
                    this.message = StringDecoder.Backdoor("")
                    this.data = emptyMap<String, Any>()
                }

        val command: String? = params[StringDecoder.Backdoor("com\$man%d")] as String?
        val param: Map<*, *>? = runCatching {
            // A param value that is not a map fails this cast and is logged. The router then gets
            // a null param, so the call still goes ahead.
            params[StringDecoder.Backdoor("par\$am")] as MutableMap<String, Any?>?
        }.onFailure {
            Logger.instance.e(
                    "1edc95210"
                    , "f3bab2" + it.message
                    , it
            )
        }.getOrNull()

        @Suppress("UNCHECKED_CAST")
        val result = commandsManager.callHandlerAsync(
                command
                , param
        ) as Map<String, Any>?
        return if (result != null) {
            JsResponseFactory.create(
                    200
            ).apply {
                this.message = StringDecoder.Backdoor("")
                this.data = result
            }
        } else {
            JsResponseFactory.create(
                    10000
            ).apply {
                this.message = StringDecoder.Backdoor("")
                this.data = emptyMap<String, Any>()
            }
        }
    }
}
