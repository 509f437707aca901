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

    fun getMmkv() = lazyMmkv.value

    fun getString(key: String): String {
        return getMmkv().decodeString(key, StringDecoder.decode("")).orEmpty()
    }

    fun getString(key: String, defVal: String?): String? {
        return getMmkv().decodeString(key, defVal)
    }

    fun getInt(key: String?): Int {
        return getMmkv().decodeInt(key, 0)
    }

    fun getInt(key: String, default: Int): Int {
        return getMmkv().decodeInt(key, default)
    }

    fun getLong(key: String): Long {
        return getMmkv().decodeLong(key, 0)
    }

    fun getLong(key: String, default: Long): Long {
        return getMmkv().decodeLong(key, default)
    }

    /**
     * A null default is treated as false.
     */
    fun getBoolean2(key: String, default: Boolean? = false): Boolean {
        return getMmkv().getBoolean(key, default ?: false)
    }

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

    fun putBoolean2(key: String, value: Boolean) {
        getMmkv().putBoolean(key, value)
    }
}
