/*
 * Reads typed settings out of an optional JSON element, treating it as an object of keys to
 * values. A key that is found is wrapped in a ConfigValue and stored in a map, so later reads of
 * that key skip the JSON. A missing key is logged and yields null, and the typed getters then
 * return the caller's default. A null element is logged at construction with the section and
 * function keys, and every lookup on it misses. The extra methods all forward to the same getters
 * under other names.
 */
package app.config.sync

import app.settings2.JsonValue
import app.settings2.Preferences
import app.text.AppUtils
import com.google.gson.JsonElement
import unnamed.LogText as TextBuilders

class JsonSettings(
    sectionKey: String,
    functionKey: String,
    val json: JsonElement?
) : Preferences {
    val tag: String = AppUtils.stripNoiseChars("Def\$aul%tFu&nct'ion")

    /**
     * getConfigValue synchronizes on this map itself for every access, because HashMap gives no
     * thread safety of its own.
     */
    val cache: HashMap<String, JsonValue> by lazy {
        HashMap<String, JsonValue>()
    }

    init {
        // Only a null element is reported here. A non-object element is not logged at
        // construction, but it still makes every lookup miss and log the key.
        if (json == null) {
            val logger = LogHolder.getLogger()
            if (logger != null) {
                val builder = StringBuilder()
                TextBuilders.appendAll(
                    "sec\$tio%nKe&y=",
                    builder,
                    sectionKey,
                    ", f\$unc%tio&nKe'y=",
                    functionKey
                )
                logger.d(
                    tag,
                    builder.append(AppUtils.stripNoiseChars(", r\$emo%teJ&son'Ele(men)t i*s e+mpt,y!")).toString()
                )
            }
        }
    }

    /** [getConfigValue] under the name the memory optimizer reads its multiplier by. */
    fun getJsonValue(key: String): JsonValue? = getConfigValue(key)

    fun getConfigValue(key: String): JsonValue? {
        // The membership check and the read take the lock separately. Only a key stored by an
        // earlier successful lookup is answered from the map.
        return if (synchronized(cache) { cache.containsKey(key) }) {
            synchronized(cache) { cache[key] }
        } else synchronized(cache) {
            // A key counts as present only when the element is a JSON object that has it. A member
            // holding JSON null still counts, because Gson's has() is true for it.
            if (json != null && json.isJsonObject && json.asJsonObject.has(key)) {
                val v = ConfigValue(json.asJsonObject.get(key))
                cache[key] = v
                v
            } else {
                // Misses are not stored, so each later read of an absent key repeats the JSON
                // check and logs again.
                LogHolder.getLogger()?.d(
                    tag,
                    AppUtils.stripNoiseChars("can\$ no%t f&ind' th(e v)alu*e b+y ") +
                            key +
                            "!"
                )
                null
            }
        }
    }

    override fun getObject(
        clazz: Class<*>,
        key: String,
        defaultValue: Any?
    ): Any? {
        // Starting from the default means that a missing key, or an asType conversion that returns
        // null, leaves the default as the result.
        var res: Any? = defaultValue
        getConfigValue(
            key
        )?.asType(clazz)?.let {
            res = it
        }
        return res
    }

    /** [getObject] under the name the chat screen and the game screen call. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>, key: String, defaultValue: T?): T? = getObject(clazz, key, defaultValue) as T?

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // The elvis falls back to the default both when the key is absent and when asBoolean
        // returns null.
        return getConfigValue(key)?.asBoolean() ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getConfigValue(key)?.asInt() ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        // Uses the same default-keeping pattern as getObject, applied to strings.
        var res: String = defaultValue
        getConfigValue(key)?.asString()?.let {
            res = it
        }
        return res
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return getConfigValue(key)?.asLong() ?: defaultValue
    }

    /** [getLong] under the name the party room reads its delayed-setup time by. */
    fun getLongOrDefault(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    /** [getLong] under the name the room's danmaku presenter reads its duration by. */
    fun readLong(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    /** [getLong] and [get] under the shrunk names the update config (app.config11.RemoteConfig2) reads by. */
    fun n(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    /**
     * Forwards to get unchanged, so it keeps get's unchecked cast. A value of the wrong type only
     * fails where the caller uses it as T.
     */
    fun <T> b5(clazz: Class<T>, key: String, defaultValue: T?): T? = get(clazz, key, defaultValue)
}
