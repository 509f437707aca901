package app.diagnostics

import app.text.StringDecoder
import com.tencent.mmkv.MMKV

object MmkvStore {

    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls open the store once. MMKV
     * must be initialized before the first access. Multi-process mode lets other processes share
     * this store.
     */
    private val lazyMmkv = lazy {
        MMKV.mmkvWithID(StringDecoder.decode("mmk\$v.d%efa&ult"), MMKV.MULTI_PROCESS_MODE)
    }

    @JvmStatic
    fun getMmkv() = lazyMmkv.value

    /** The MMKV instance ([getMmkv]) under the name the party wall reads its stored tab list from. */
    val kv: MMKV get() = getMmkv()

    /** The store itself, as the config readers are handed it (ComposeBridge.readString). */
    val store: MmkvStore get() = this

    @JvmStatic
    fun getString(key: String): String {
        return getMmkv().decodeString(key, StringDecoder.decode("")).orEmpty()
    }

    @JvmStatic
    fun getString(key: String, defVal: String?): String? {
        return getMmkv().decodeString(key, defVal)
    }

    @JvmStatic
    fun getInt(key: String?): Int {
        return getMmkv().decodeInt(key, 0)
    }

    @JvmStatic
    fun getInt(key: String, default: Int): Int {
        return getMmkv().decodeInt(key, default)
    }

    @JvmStatic
    fun getLong(key: String): Long {
        return getMmkv().decodeLong(key, 0)
    }

    @JvmStatic
    fun getLong(key: String, default: Long): Long {
        return getMmkv().decodeLong(key, default)
    }

    /** getInt, getLong and put under the MMKV names some callers use. */
    @JvmStatic
    fun decodeInt(key: String): Int = getInt(key)

    @JvmStatic
    fun decodeLong(key: String): Long = getLong(key)

    @JvmStatic
    fun encode(value: Any, key: String) = put(value, key)

    @JvmStatic
    fun putLong(value: Long, key: String) = put(value, key)

    /** [put] of a string, under the name the token store writes by. */
    @JvmStatic
    fun putString(value: String, key: String) = put(value, key)

    /** put of a string, under the name the gift repository calls. */
    fun saveString(value: String, key: String) = put(value, key)

    /**
     * A null default is treated as false.
     */
    @JvmStatic
    fun getBoolean2(key: String, default: Boolean? = false): Boolean {
        return getMmkv().getBoolean(key, default ?: false)
    }

    /** [getBoolean2] under the name the video flow screen reads its guide flag by. */
    fun getV(key: String, default: Boolean): Boolean = getBoolean2(key, default)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = getMmkv().decodeBool(key, default)

    /** The stored flag, false when unset. */
    @JvmStatic
    fun getBooleanOrFalse(key: String): Boolean = getBoolean(key, false)

    /** The store itself, as the room cover editor names it in the static form it calls. */
    val instance: MmkvStore
        get() = this

    /** [getBooleanOrFalse] in the static form the room cover editor calls, the store first. */
    @JvmStatic fun getBooleanOrFalse(store: MmkvStore, key: String): Boolean = store.getBooleanOrFalse(key)

    /** The store itself as a static field, the form the room game fragment hands it over by. */
    @JvmField val defaultStore: MmkvStore = this

    /** [getBooleanOrFalse] in the static form the room game fragment reads its money-jar flags by, the store first. */
    @JvmStatic fun getBoolean(store: MmkvStore, key: String): Boolean = store.getBooleanOrFalse(key)

    /** getBoolean under the MMKV name the payment screen reads it by. */
    @JvmStatic
    fun decodeBool(key: String, default: Boolean): Boolean = getBoolean(key, default)

    /** getBoolean under the name the message tabs read their reward switch by. */
    @JvmStatic
    fun get(key: String, default: Boolean): Boolean = getBoolean(key, default)

    /** The stored flag of [store] (false when unset), in the form the social game's guide check reads it. */
    @JvmStatic
    fun readFlag(store: MmkvStore, key: String): Boolean = store.getBoolean(key, false)

    /** [put] under the name the social game's guide check stores its flag by. */
    @JvmStatic
    fun writeValue(value: Any, key: String) = put(value, key)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        getMmkv().encode(key, value)
    }

    /** Stores a flag ([put]) under the name the chat screen's private-call choice is stored by. */
    @JvmStatic
    fun saveBoolean(value: Boolean, key: String) = put(value, key)

    @JvmStatic
    fun put(value: Any, key: String) {
        // Types match in order. Anything unlisted is stored as its toString text and reads back
        // only as a String.
        when (value) {
            is String -> {
                getMmkv().encode(key, value)
            }

            is Int -> {
                getMmkv().encode(key, value)
            }

            is Boolean -> {
                getMmkv().encode(key, value)
            }

            is Float -> {
                getMmkv().encode(key, value)
            }

            is Long -> {
                getMmkv().encode(key, value)
            }

            is Double -> {
                getMmkv().encode(key, value)
            }

            is ByteArray -> {
                getMmkv().encode(key, value)
            }

            else -> {
                getMmkv().encode(key, value.toString())
            }
        }
    }

    @JvmStatic
    fun putBoolean2(key: String, value: Boolean) {
        getMmkv().putBoolean(key, value)
    }

    /** [putBoolean2] with the value first (the order of [put]), as the push room preview stores its started flag. */
    @JvmStatic
    fun putBoolean2(value: Boolean, key: String) = putBoolean2(key, value)
}
