/*
 * Writes the invite timestamp, the CallStateGuard offset and the current local time into a
 * JsonObject. A stale-invite report therefore carries the numbers used in the 40-second check.
 */
package app.login

import com.google.gson.JsonObject
import app.permission.PrivateRoomCall
import app.call.report.CallStateGuard
import text.StringDecoder

internal class TimestampJsonBuilder(
    private val info: PrivateRoomCall
) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty(StringDecoder.stripNoiseChars("ser\$ver%_ts"), info.timestamp)
        json.addProperty(StringDecoder.stripNoiseChars("fix\$_ts"), CallStateGuard.adjustedServerTime)
        json.addProperty(StringDecoder.stripNoiseChars("loc\$al_%ts"), System.currentTimeMillis())
    }
}
