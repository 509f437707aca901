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
        MMKV.lm(MMKV.MULTI_PROCESS_MODE, StringDecoder.decode("mmk\$v.d%efa&ult"))
    }

    fun getMmkv() = lazyMmkv.value

    fun getString(key: String): String {
        return getMmkv().bz(key, StringDecoder.decode(""))
    }

    fun getString(key: String, defVal: String?): String? {
        return getMmkv().bz(key, defVal)
    }

    fun getInt(key: String?): Int {
        return getMmkv().fP(0, key)
    }

    fun getInt(key: String, default: Int): Int {
        return getMmkv().fP(default, key)
    }

    fun getLong(key: String): Long {
        return getMmkv().gh(0, key)
    }

    fun getLong(key: String, default: Long): Long {
        return getMmkv().gh(default, key)
    }

    /**
     * A null default is treated as false.
     */
    fun getBoolean2(key: String, default: Boolean? = false): Boolean {
        return getMmkv().getBoolean(key, default ?: false)
    }

    /** The stored flag under key, or default (false unless given) when none is stored. */
    fun getBoolean(key: String, default: Boolean = false): Boolean = getMmkv().getBoolean(key, default)

    fun put(value: Any, key: String) {
        // Types match in order. Anything unlisted is stored as its toString text and reads back
        // only as a String.
        when (value) {
            is String -> {
                getMmkv().fJ(key, value)
            }

            is Int -> {
                getMmkv().j1(value, key)
            }

            is Boolean -> {
                getMmkv().iS(key, value)
            }

            is Float -> {
                getMmkv().jz(value, key)
            }

            is Long -> {
                getMmkv().kt(value, key)
            }

            is Double -> {
                getMmkv().fA(value, key)
            }

            is ByteArray -> {
                getMmkv().jk(key, value)
            }

            else -> {
                getMmkv().fJ(key, value.toString())
            }
        }
    }

    fun putBoolean2(key: String, value: Boolean) {
        getMmkv().putBoolean(key, value)
    }
}
