/*
 * Keeps backup domain groups keyed by host pattern, plus a separate cache of domain configs.
 * sortByLatency lets a RuleFilter disable groups and drop domains, times a blocking DNS lookup for
 * each remaining domain, and rewrites each group's list in latency order.
 */
package app.backup.domain

import android.os.SystemClock
import app.backup.config.DomainConfig
import app.backup.domain.DomainConfig as AlraRoGroup
import app.filter.RuleFilter
import app.text.AppUtils
import java.io.Serializable
import java.net.InetAddress
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * 备用域名组的映射表，键可以是以 "*." 开头的通配域名；另附一个域名配置缓存
 */
class DomainMap : HashMap<String, AlraRoGroup>(), Serializable {
    /**
     * Nothing in this class reads or writes it except toString; resolvedRules returns this same
     * map instance.
     */
    val cache: ConcurrentHashMap<String, DomainConfig> = ConcurrentHashMap()

    /** The resolved-config cache under the name the URL rewriter reads. */
    val resolvedRules: ConcurrentHashMap<String, DomainConfig>
        get() = cache

    /** 是否存在以 "*." 开头的通配键 */
    private val hasFuzzyMatch: Lazy<Boolean> = lazy {
        // Runs only once, on the first read of isFuzzyMatch, so a wildcard key added after that
        // read is not reflected.
        for (key in this.keys) {
            if (key.startsWith(AppUtils.stripNoiseChars("*."))) {
                return@lazy true
            }
        }
        return@lazy false
    }

    val isFuzzyMatch: Boolean get() = hasFuzzyMatch.value


    /**
     * 按 DNS 解析耗时对各组备用域名重新排序，并停用未通过过滤的组。
     *
     * @param filter 决定备用域名组及单个域名是否可用的过滤器
     */
    fun sortByLatency(filter: RuleFilter) {
        // A group whose list is null is skipped before the filter runs, so it is neither disabled
        // nor reordered.
        for (group in values) {
            val domains = group.list ?: continue
            //未通过过滤条件，停用该组
            if (!filter.isAllowed(group)) {
                group.disable()
            }
            // Groups that were already disabled before this call also fail this check and keep
            // their lists unchanged.
            if (group.isEnable) {
                val withLatency : MutableList<Pair<Long, AlraRo>> = LinkedList<Pair<Long, AlraRo>>()
                val notReachable : MutableList<AlraRo> = LinkedList<AlraRo>()
                for (alraRo in domains) {
                    //未通过地域过滤条件，跳过
                    if (!filter.isCountryAllowed(alraRo.couFilter)) {
                        // A domain rejected here goes into neither list, so it is dropped from the
                        // group's rewritten list.
                        continue
                    }

                    val start = SystemClock.elapsedRealtimeNanos()
                    val reachable: Boolean = try {
                        val host = alraRo.domain
                        // A null domain skips the lookup but still counts as reachable, with
                        // almost no measured latency.
                        if (host != null) {
                            InetAddress.getAllByName(host)
                        }
                        true
                    } catch (e: Exception) {
                        // Any exception from the lookup, such as an unknown host, marks the domain
                        // as failed.
                        false
                    }

                    val latency: Long = SystemClock.elapsedRealtimeNanos() - start

                    if (reachable) {
                        withLatency.add(Pair(latency, alraRo))
                    } else {
                        notReachable.add(alraRo)
                    }
                }

                // 按解析耗时升序排序
                val sortedReachable = withLatency.sortedBy { it.first }
                // sortedBy is stable, so equal latencies keep their original order. For example,
                // 30 ms and 5 ms plus one failed domain give [5 ms, 30 ms, failed].
                val finalList: MutableList<AlraRo> =
                    ArrayList(sortedReachable.size)
                for (p in sortedReachable) {
                    finalList.add(p.second)
                }

                // 按耗时排好的可解析域名在前，解析失败的域名在后
                group.list = finalList + notReachable
            }
        }
    }

    /**
     * Reads isFuzzyMatch, so printing the map runs the one-time wildcard check if it has not run
     * yet.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AppUtils.stripNoiseChars("Bac\$kup%Dom&ain'Map({ma)p="))
        sb.append(super.toString())
        sb.append(AppUtils.stripNoiseChars(", c\$ach%e=")).append(cache)
        sb.append(AppUtils.stripNoiseChars(", h\$asF%uzz&yMa'tch(=")).append(isFuzzyMatch)
        sb.append('}')
        return sb.toString()
    }

}
