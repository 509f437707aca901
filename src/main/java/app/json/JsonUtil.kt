package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import common.LazyValue
import org.json.JSONArray
import org.json.JSONException

/**
 * Parse failures in the helpers below are printed and returned as null. A null result therefore
 * does not tell a failure apart from JSON null.
 */
object JsonUtil {

    /**
     * This instance is built on first use. serializeNulls makes toJson2 write null fields instead
     * of dropping them.
     */
    @JvmField val gsonLazy = LazyValue<Gson> {
        GsonBuilder()
            .serializeNulls()
            .create()
    }

    /**
     * This instance is built eagerly and sends Map types through MapDeserializer. The helpers in
     * this object use gsonLazy, not this one.
     */
    val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Map::class.java, MapDeserializer())
            .create()!!

    /** [gsonLazy] under the name the app resource helper holds it by (Java reads it as a field). */
    @JvmField
    val parserLazy: Lazy<Gson> = gsonLazy

    /** [gsonLazy] under the name the Room converters hold it by (Java reads it as a field). */
    @JvmField
    val lazyHolder: Lazy<Gson> = gsonLazy

    /** The Gson the Room converters parse their string maps with: [gson], which reads Map types. */
    object GsonHolder {
        @JvmField
        val gson: Gson = JsonUtil.gson
    }

    @JvmStatic
    fun fromJsonType(s: String?, token: TypeToken<*>?): Any? {
        var result: Any? = null
        try {
            result = gsonLazy.value.fromJson(s, token?.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /** [fromJsonType] with its result typed as the caller wants it, as the web bridge's calls read it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonWithType(s: String?, token: TypeToken<*>?): T? = fromJsonType(s, token) as T?

    fun fromJsonClass(c: Class<*>?, s: String?): Any? {
        var result: Any? = null
        try {
            result = gsonLazy.value.fromJson(s, c)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /** [fromJsonClass] typed by the class asked for; malformed input gives null. */
    @JvmStatic
    fun <T> fromJson(c: Class<T>, s: String?): T? = c.cast(fromJsonClass(c, s))

    /**
     * Malformed input returns an empty list. Each element is converted with toString, so numbers
     * and nested values come back as text.
     */
    fun parseStringArray(json: String): ArrayList<String> {
        val imgs = ArrayList<String>()
        try {
            val arr = JSONArray(json)
            val len = arr.length()
            for (i in 0..len - 1) {
                imgs.add(arr.get(i).toString())
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return imgs

    }

    @JvmStatic
    fun toJson2(obj: Any?): String {
        return gsonLazy.value.toJson(obj)
    }

    /** The same Gson output as [toJson2]. */
    @JvmStatic
    fun toJson(obj: Any?): String = toJson2(obj)

    @JvmStatic
    fun fromJsonObject(json: JsonObject, c: Class<*>?): Any? {
        var result: Any? = null
        try {
            result = gsonLazy.value.fromJson(json, c)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
