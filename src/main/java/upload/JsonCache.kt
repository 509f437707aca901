package upload

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.HashMap

object JsonCache {

    val lock = Any()

    val jsonCache = HashMap<String, Map<String, JsonElement>>()

    /**
     * Built on first access; Kotlin's lazy() is synchronized by default.
     */
    val gson: Lazy<Gson> = lazy { Gson() }

}
