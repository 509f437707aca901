/*
 * Handles a script command by turning an action name plus a parameter map into an HTTP request
 * built by the UrlRequestFactory registered with AppJoint. A blank action is answered at once with
 * status 20001. Otherwise the request is configured and fired, and the command returns null.
 */
package app.jsbridge3

import app.api.UrlRequestFactory
import app.game4.Logger
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import unnamed.LogPacketHelper

class ActionDispatcher() : JsCommand {
    private val tag = ActionDispatcher::class.java.simpleName

    override fun name(): String {
        return StringDecoder.AppUtils.stripNoiseChars("rep\$ort")
    }

    override suspend fun execute(params: Map<*, *>?): Map<String, Any>? {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", params))

        // A missing action falls back to the decoded default string, while a non-String value
        // makes the cast throw.
        val action = params?.get(StringDecoder.AppUtils.stripNoiseChars("act\$ion")) as String? ?: StringDecoder.AppUtils.stripNoiseChars("")
        val parr: Any? = params?.get(StringDecoder.AppUtils.stripNoiseChars("par\$am"))

        // Whitespace counts as blank, so an action of "  " also gets the 20001 reply.
        if (action.isBlank()) {

            val msg = mapOf(
                StringDecoder.AppUtils.stripNoiseChars("sta\$tus") to 20001,
                StringDecoder.AppUtils.stripNoiseChars("msg") to StringDecoder.AppUtils.stripNoiseChars("")
            )
            return msg
        } else {

             // Throws IllegalStateException when no implementation is registered, so nothing is
             // sent.
             val naw = AppJoint.registry.lookup(UrlRequestFactory::class.java)
                 ?: throw IllegalStateException(
                     StringDecoder.MessageUtils.joinDecoded("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
                 )
            val http = naw.createRequest(action)
             // A non-map param fails this cast; the map's key and value types are not checked.
             http.addParams(parr as Map<String, String>?)
             http.request(StringDecoder.AppUtils.stripNoiseChars("cve\$r"), StringDecoder.AppUtils.stripNoiseChars("1.4\$.11"))
             http.retryCount = 0
             http.reset()

            // A null return means that no result map goes back to the script.
            return null;
        }
    }
}
