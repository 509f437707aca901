package app.dns

import android.util.LruCache
import app.device2.JsonUtils
import app.text.stripNoiseChars
import com.tencent.mmkv.MMKV
import okhttp3.Dns
import java.io.Serializable
import java.net.InetAddress

/**
 * Answers only from stored addresses and never queries the network. A miss returns an empty list.
 */
object CachedDns : Dns {
    class StringListMap : HashMap<String, List<String>>(), Serializable
    private val mmkvStore = lazy { MMKV.mmkvWithID("fl_\$doh%_kv".stripNoiseChars()) }
    private val lruCache = lazy {
        val jsonValue: String? = mmkvStore.value.getString("fl_\$dns%_re&sol've_(cac)he".stripNoiseChars(), null)
        val storedMap = jsonValue?.let { JsonUtils.gson.fromJson(it, StringListMap::class.java) } ?: StringListMap()
        // If the stored snapshot holds more than DohGlobals.cacheSize entries, the oldest are
        // evicted while loading.
        LruCache<String, List<String>>(DohGlobals.cacheSize).apply {
            storedMap.forEach { put(it.key, it.value) }
        }
    }

    fun storeAddresses(hostname: String, addresses: List<InetAddress>) {
        // Locked so the put and the snapshot see one consistent cache and persisted writes don't
        // interleave.
        synchronized(this) {
            val addressStrings = addresses.mapNotNull { it.hostAddress }
            lruCache.value.put(hostname, addressStrings)
            // Persist the whole cache so it survives restarts
            val snapshot = lruCache.value.snapshot()
            val jsonValue = JsonUtils.toJson(snapshot)
            mmkvStore.value.putString("fl_\$dns%_re&sol've_(cac)he".stripNoiseChars(), jsonValue)
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        val cachedAddresses = synchronized(this) {
            lruCache.value.get(hostname)
        }
        // Cached entries are dotted IPv4 strings
        return cachedAddresses?.map {
            InetAddress.getByAddress(hostname, it.split(".".stripNoiseChars()).map { it.toInt().toByte() }.toByteArray())
        } ?: emptyList()
    }
}
