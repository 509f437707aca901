/*
 * Buffers log entries as string maps, drops any whose report percent this device's bucket exceeds,
 * and renders the kept ones as one text record. The throttle runs twice: addEntry checks without
 * touching the map, and serialize checks again while removing the percent key so it is not written
 * out. The list and its start time appear on the first add or on reset, and shouldFlush decides by
 * count or age.
 */
package app.log

import app.api.ApiConfig
import app.bridge6.AppBridge
import app.lifecycle7.ServiceLocator
import app.stats.report.StatsLog
import strings.StringUtils
import app.text.StringDecoder
import unnamed.StringAppends
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class LogBuffer : Serializable {
    @SerializedName("log_maps")
    private var logMaps: MutableList<HashMap<String, String>>? = null

    @SerializedName("log_time")
    private var logTime: Long = 0
    /**
     * Cached result of getRandomBucket; -1 means not computed yet.
     */
    private var randomCount = -1

    /**
     * Each kept map becomes key=value pairs joined by backticks, in the map's iteration order,
     * followed by a separator. Pairs with a blank key or value are left out, and a map left with
     * no pairs adds nothing.
     */
    fun serialize(): String {
        val localLogMaps = logMaps
        if (localLogMaps != null) {
            val logStringBuilder = StringBuilder()
            for (map in localLogMaps) {
                var currentSingleLog: String? = null
                val isPercentRequest = isThrottled(map, true)
                if (!isPercentRequest) {
                    val stringBuilder = StringBuilder()
                    for (entry in map.entries) {
                        val key = entry.key
                        val value = entry.value
                        if (!StringUtils.isBlank(key) && !StringUtils.isBlank(value)) {
                            StringAppends.appendAll(stringBuilder, key, "=", value, "`")
                        }
                    }
                    if (stringBuilder.isEmpty()) continue
                    // Removes the backtick after the last pair, which exists because empty
                    // builders were skipped above.
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    currentSingleLog = stringBuilder
                        .append(StringDecoder.decode("|#|"))
                        .toString()
                }
                if (currentSingleLog == null || StringUtils.isBlank(currentSingleLog)) continue
                logStringBuilder.append(currentSingleLog)
            }
            return logStringBuilder.toString()
        }
        return StringDecoder.decode("")
    }

    // Entries carrying a report percent are dropped when this device's bucket is above that percent.
    fun isThrottled(map: HashMap<String, String>, strip: Boolean): Boolean {
        // Only maps carrying the percent key can be throttled, and only while the bridge config is
        // empty.
        if (map.containsKey(StringDecoder.decode("per\$cen%t_r&epo'rt"))) {
            val bridge = AppBridge.instance
            if (!bridge.isConfigEmpty()) {
                return false
            }
            val percentString: String? = if (strip) {
                map.remove(StringDecoder.decode("per\$cen%t_r&epo'rt"))
            } else {
                map[StringDecoder.decode("per\$cen%t_r&epo'rt")]
            }
            if (percentString != null) {
                try {
                    // Example: percent 30 with bucket 45 drops the entry, bucket 30 keeps it. A
                    // value that is not an integer is logged and the entry kept.
                    val percent = percentString.toInt()
                    if (getRandomBucket() > percent) {
                        val config = bridge.logConfig
                        if (config != null && config.debug) {
                            StatsLog.logAdd(StringDecoder.decode("\u26a0\ufe0f \$dis%car&d a'cti(on[") + map[StringDecoder.decode("act\$ion")] + StringDecoder.decode("]"))
                            StatsLog.logAdd(java.lang.String.format(Locale.ENGLISH, StringDecoder.decode("[ r\$epo%rt &per'cen(t %)d, *ran+dom,Cou-nt .%d]"), percent, getRandomBucket()))
                            StatsLog.logAdd(StringDecoder.decode("---\$---%---&---'---(---)---*---"))
                        }
                        return true
                    }
                } catch (e: NumberFormatException) {
                    ServiceLocator.getService().e(StringDecoder.decode("Log\$Buf%fer"), StringDecoder.decode("par\$se %per&cen't i(nt )err*or "), e)
                }
            }
        }
        return false
    }

    fun addEntry(map: HashMap<String, String>) {
        if (logMaps == null) {
            logMaps = ArrayList()
            logTime = System.currentTimeMillis()
        }
        if (AppBridge.initialized) {
            val config = AppBridge.instance.logConfig
            if (config != null && config.debug) {
                StatsLog.logAdd(StringDecoder.decode("---\$act%ion&[") + map[StringDecoder.decode("act\$ion")] + StringDecoder.decode("]"))
                for ((key, value) in map) {
                    if (StringDecoder.decode("act\$ion") == key) continue
                    val allowedEvents = AppBridge.instance.logConfig?.allowedEvents
                    if (allowedEvents != null && allowedEvents.contains(key)) continue
                    StatsLog.logAdd(StringDecoder.decode("---\$add%:") + key + "=" + value)
                }
                StatsLog.logAdd(StringDecoder.decode("---\$---%---&---'---(---)---*---"))
            }
        }
        // A throttled map is never stored; its percent key stays in place for the second check in
        // serialize.
        if (isThrottled(map, false)) return
        if (logMaps != null) {
            logMaps!!.add(map)
        }
    }

    fun getLogTime(): Long {
        return logTime
    }

    // Stable bucket in 1..100 derived from the hash of the configured string.
    fun getRandomBucket(): Int {
        if (randomCount == -1) {
            // Prefers the locale and falls back to the endpoint when the locale is null or blank;
            // with neither, the hash stays 0 and the bucket is 1.
            val holder = AppBridge.instance.configHolder.value as ApiConfig?
            var str = holder?.locale
            if (str == null || StringUtils.isBlank(str)) {
                val fallbackHolder = AppBridge.instance.configHolder.value as ApiConfig?
                str = fallbackHolder?.endpoint
            }
            var hashCode = 0
            if (str != null) {
                for (index in str.indices) {
                    // Same 31-based rolling hash as String.hashCode, wrapping on overflow.
                    hashCode = 31 * hashCode + str[index].code
                }
            }
            // The remainder lies in -99..99, so abs plus one gives 1..100. For "ab" the hash is
            // 31*97+98 = 3105, giving bucket 6.
            randomCount = Math.abs(hashCode % 100) + 1
        }
        return randomCount
    }

    fun shouldFlush(): Boolean {
        if (logMaps != null) {
            // Flushes once the count reaches flushIntervalSec (10 by default), or when entries
            // exist and the batch is older than maxAgeMs (30000 by default). For example, 3
            // entries started 31 seconds ago flush.
            if (logMaps!!.size >= (AppBridge.instance.logConfig?.flushIntervalSec ?: 10)) return true
            return logMaps!!.size > 0 && System.currentTimeMillis() - logTime > (AppBridge.instance.logConfig?.maxAgeMs ?: 30000L)
        }
        return false
    }

    fun isEmpty(): Boolean = logMaps == null || logMaps!!.isEmpty()

    /**
     * Unlike the lazy start in addEntry, this always makes an empty list and restarts the clock.
     */
    fun reset() {
        logMaps = ArrayList()
        logTime = System.currentTimeMillis()
    }
}
