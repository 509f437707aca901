/*
 * Shares one lock object, a HashMap from string keys to parsed JSON element maps, and a Gson built
 * on first use.
 */
package upload

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.HashMap

object JsonCache {

    @JvmField
    val lock = Any()

    @JvmField
    val cache = HashMap<String, Map<String, JsonElement>>()

    @JvmField
    val gson: Lazy<Gson> = lazy { Gson() }

}
