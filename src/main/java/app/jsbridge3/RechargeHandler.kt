/*
 * Answers a recharge command from JavaScript by fetching the current session result from the
 * repository and packing it into a reply map with a timestamp. A code of 200 is reported as 1. Any
 * exception becomes a reply with code 20001, the exception's message and an empty data map.
 */
package app.jsbridge3

import app.bridge.SessionRepository
import app.game4.Logger
import app.text.StringDecoder.S
import unnamed.LogPacketHelper.concatWithMap as C

class RechargeHandler(private val client: SessionRepository):JsCommand {
    private val tag = RechargeHandler::class.java.simpleName
    override suspend fun execute(params: Map<*, *>?): Map<*, *>? {
        // Logs the raw params before any parsing, so calls that later fail are logged too.
        Logger.instance.d(tag, C("bf987f0415", params))
        try {
            // The cast throws ClassCastException when the value is present but not a map; the
            // catch block then turns that into a 20001 reply.
            val extensions = params?.get(S("ext")) as Map<*,*>?
            val isRopScreen = (params?.get(S("scr${'$'}een")) ?: 0).toString()=="1"
            val result = client.observeSession()
            var code = result.code
            // Only 200 is remapped: for example, 200 becomes 1, while 404 is passed through as
            // 404.
            if(code == 200)
                code = 1
            return mapOf(
                S("cod${'$'}e") to code,
                S("tim${'$'}est%amp") to System.currentTimeMillis(),
                S("msg") to result.message,
                S("dat${'$'}a") to result.data
            )
        }catch (e:Exception) {
            return mapOf(
                S("cod${'$'}e") to 20001,
                S("tim${'$'}est%amp") to System.currentTimeMillis(),
                S("msg") to e.message,
                S("dat${'$'}a") to emptyMap<String, Any?>()
            )
        }
    }

    override fun name() = S("ope${'$'}nRe%cha&rge")
}
