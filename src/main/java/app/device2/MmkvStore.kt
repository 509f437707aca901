/*
 * Base for key-value stores backed by one MMKV instance, whose ID comes from the subclass's
 * refresh() and whose process mode comes from getInfo(). The instance is created lazily on the
 * first getStore call, so both abstract methods are read once, at that moment. Typed getters and
 * putValue delegate to MMKV decode and encode calls. The alias methods route other callers' names
 * to the same getters and setter.
 */
package app.device2

import app.api.AppProvider
import app.text.MessageFormatter
import com.google.gson.JsonIOException
import com.beltevik.lib.appjoint.AppJoint
import com.tencent.mmkv.MMKV
import common.LazyValue

/**
 * MMKV存储工具类，用于初始化和管理MMKV存储实例
 */
abstract class MmkvStore : storage.KeyValueStore {
    // 核心API加载器
    private val coreApiLoader = {
        val provider = AppJoint.b5(AppProvider::class.java)
            ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e"))
        provider.getApplication()
    }

    /** 延迟加载的存储实例 */
    private val storeHolder = LazyValue {
        // true selects MMKV multi-process mode, false selects single-process mode.
        val multiProcess = getInfo()
        MMKV.mmkvWithID(
            refresh(),
            if (multiProcess) {
                MMKV.MULTI_PROCESS_MODE
            } else {
                MMKV.SINGLE_PROCESS_MODE
            }
        )
    }

    /** 获取MMKV存储实例 */
    fun getStore() = storeHolder.value

    fun getLong(key: String, defaultValue: Long): Long {
        return getStore().decodeLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return getStore().decodeString(key, defaultValue)
    }

    fun getInt(keyAdCid: String, defValue: Int): Int {
        return getStore().decodeInt(keyAdCid, defValue)
    }

    /** [putValue], as a [storage.KeyValueStore]. */
    override fun save(value: Any?, key: String): Boolean = putValue(value, key)

    /**
     * A null value returns false without touching the store. Otherwise the result is the boolean
     * from MMKV's encode.
     */
    fun putValue(value: Any?, key: String): Boolean {
        if (value == null) {
            return false
        }

        // Double is narrowed to Float before encoding, so 1.0000000001 is stored as 1.0f.
        val isFlush  =when(value) {
            is Int->getStore().encode(key, value)
            is String->getStore().encode(key,value)
            is Long->getStore().encode(key, value)
            is Boolean->getStore().encode(key, value)
            is Float->getStore().encode(key, value)
            is Double->getStore().encode(key, value.toFloat())
            is ByteArray->getStore().encode(key,value)
            else->try {
                // Any other type is stored as its JSON string. A JsonIOException is printed and
                // makes the call return false.
                getStore().encode(key, JsonUtils.toJson(value))
            } catch (j: JsonIOException) {
                j.printStackTrace()
                return false
            }
        }
        return isFlush
    }

    /** [getInt] under the names the money dialogs read a count by. */
    fun getConfigValue(key: String, default: Int): Int = getInt(key, default)

    /** [getInt] under MMKV's name, as the call message handler reads its show count. */
    fun decodeInt(key: String, default: Int): Int = getInt(key, default)

    /** [putValue] under the names the money dialogs write a value by. */
    fun putConfigValue(key: String, value: Any?): Boolean = putValue(value, key)

    /**
     * Supplies the MMKV ID, which is read only when the store is first created.
     */
    abstract fun refresh(): String

    /**
     * @return 是否使用多进程模式
     */
    abstract fun getInfo(): Boolean
}
