/*
 * Writes the three call-status flags into a Gson JsonObject as boolean properties;
 * PrivateCallInviteHandler passes it to buildJsonString for the invite report.
 */
package app.login

import com.google.gson.JsonObject
import text.StringDecoder

internal class CallStatusJsonBuilder(
    private val inCall: Boolean,
    private val timeInvalid: Boolean,
    private val inPushRoom: Boolean
) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty(StringDecoder.stripNoiseChars("in_\$cal%l"), inCall)
        json.addProperty(StringDecoder.stripNoiseChars("tim\$e_i%nva&lid"), timeInvalid)
        json.addProperty(StringDecoder.stripNoiseChars("in_\$pus%hRo&om"), inPushRoom)
    }
}
