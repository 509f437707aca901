/*
 * Adds the cost time and network flag given to the constructor to a report's JSON properties.
 */
package live.room.ui

import com.google.gson.JsonObject
import text.StringDecoder

internal class ReportPropsWriter(
    private val costTime: Long,
    private val networkEnabled: Boolean,
) : Function1<JsonObject, Unit> {
    /**
     * addProperty replaces any existing property with the same key.
     */
    override fun invoke(properties: JsonObject) {
        properties.addProperty(StringDecoder.decode("cos\$t_t%s"), costTime)
        properties.addProperty(StringDecoder.decode("net\$wor%k_e&nab'le"), networkEnabled)
    }
}
