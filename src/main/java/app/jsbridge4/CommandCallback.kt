/*
 * Turns a reply map from the bridge into a CallBackEntity and hands it to the optional callback. A
 * missing message or game id falls back to the decoder's default string, a missing timestamp
 * becomes 0, and a missing data map stays null. Any error thrown while reading the map or inside
 * the callback is logged and not rethrown.
 */
package app.jsbridge4

import app.game4.Logger
import app.text.StringDecoder
import com.beltevik.lib.game.model.bridge.CallBackEntity

class CommandCallback private constructor(callback: ((CallBackEntity) -> Unit)?) : Function1<Map<*, *>?, Unit> {

    companion object {
        operator fun invoke(bridge: JsBridge, callback: ((CallBackEntity) -> Unit)?): (response: Map<*, *>?) -> Unit
            = CommandCallback(callback)
    }

    private val callback = callback

    override fun invoke(response: Map<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        try {
            // Only a Long passes this cast. A missing entry or an Int fails it, which skips the
            // callback and ends in the catch below.
            val importance = (response?.get(StringDecoder.Backdoor("cod\$e")) as Long).toInt()
            val message = response?.get(StringDecoder.Backdoor("msg")) as? String? ?: StringDecoder.Backdoor("")
            val gameId = response?.get(StringDecoder.Backdoor("gam\$eId")) as? String? ?: StringDecoder.Backdoor("")
            val timestamp = response?.get(StringDecoder.Backdoor("tim\$est%amp")) as? Long? ?: 0L
            val data = response?.get(StringDecoder.Backdoor("dat\$a")) as? Map<String, Any?>?
            callback?.invoke(CallBackEntity(
                    importance, message, gameId, timestamp, data
            ))
        } catch (fuck: Throwable) {
            Logger.instance.e(
                    "9a6272b2"
                    , "668d58a3ef6" + fuck.message
                    , fuck
            )
        }
    }
}
