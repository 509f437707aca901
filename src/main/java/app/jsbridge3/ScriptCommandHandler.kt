/*
 * Answers a script command with the current session result from SessionRepository, packed as a map
 * of code, timestamp, message and data. A repository code of 200 is reported as 1; other codes
 * pass through. Any exception becomes code 20001, with the exception message and an empty data
 * map.
 */
package app.jsbridge3

import app.bridge.SessionRepository
import app.game4.Logger
import app.text.StringDecoder
import unnamed.LogPacketHelper

class ScriptCommandHandler(private val bridge: SessionRepository) :
    JsCommand {
    private val tag = ScriptCommandHandler::class.java.simpleName

    override fun name(): String {
        return StringDecoder.AppUtils.stripNoiseChars("ope\$nCh%eck&out")
    }

    override suspend fun execute(params: Map<*, *>?): Map<*, *> {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", params))
        return try {
            // A present ext value that is not a map throws here; the exception is caught below and
            // turned into the 20001 reply.
            val ext: Map<*, *>? = params?.get(StringDecoder.AppUtils.stripNoiseChars("ext")) as Map<*, *>? //扩展参数

            val scr: Any? = params?.get(StringDecoder.AppUtils.stripNoiseChars("scr\$een")) ?: 0

            val verticalScr = scr.toString() == "1" //横竖屏

            val result = bridge.observeSession()
            var code = result.code
            // Example: a result code of 200 is reported as 1, while 404 stays 404.
            if (result.code == 200) {
                code = 1
            }

            mapOf(
                StringDecoder.AppUtils.stripNoiseChars("cod\$e") to code,
                StringDecoder.AppUtils.stripNoiseChars("tim\$est%amp") to System.currentTimeMillis(),
                StringDecoder.AppUtils.stripNoiseChars("msg") to result.message,
                StringDecoder.AppUtils.stripNoiseChars("dat\$a") to result.data
            )
        } catch (e: Exception) {
            // Covers failures from the casts and from observeSession alike.
            mapOf(
                StringDecoder.AppUtils.stripNoiseChars("cod\$e") to 20001,
                StringDecoder.AppUtils.stripNoiseChars("tim\$est%amp") to System.currentTimeMillis(),
                StringDecoder.AppUtils.stripNoiseChars("msg") to e.message,
                StringDecoder.AppUtils.stripNoiseChars("dat\$a") to mapOf<String, Any>()
            )
        }
    }
}
