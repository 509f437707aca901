/*
 * Writes the cost timestamp and the network-enabled flag as two properties into a Gson JsonObject
 * each time it is invoked.
 */
package chat.room.ui

import app.text.StringDecoder.AppUtils
import com.google.gson.JsonObject

class NetworkCostJsonWriter(
    val costTs: Long,
    val networkEnabled: Boolean,
) : (JsonObject) -> Unit {
    override fun invoke(obj: JsonObject) {
        obj.addProperty(AppUtils.stripNoiseChars("cos\$t_t%s"), costTs)
        obj.addProperty(AppUtils.stripNoiseChars("net\$wor%k_e&nab'le"), networkEnabled)
    }
}
