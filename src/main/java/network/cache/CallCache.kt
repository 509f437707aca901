/*
 * Process-wide map from OkHttp Call objects to a key of host, rule and mapping strings.
 * WeakHashMap holds each Call weakly, so an entry can vanish once no other code holds that Call
 * strongly. The map has no locking, so callers on several threads must coordinate themselves.
 */
package network.cache

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import okhttp3.Call
import java.util.WeakHashMap
import unnamed.FragmentedMp4Factory

object CallCache {
    @JvmField
    val callCache: WeakHashMap<Call, CacheKey> = WeakHashMap<Call, CacheKey>()

    /**
     * Value type of three non-null strings; two keys are equal only when host, rege and mapS all
     * match.
     */
    class CacheKey(
        val host: String,
        val rege: String,
        val mapS: String
    ) {
        /** The rule and the mapping, under the names the request trace reads. */
        val rule: String get() = rege
        val mapping: String get() = mapS

        override fun equals(o: Any?): Boolean {
            return if (this === o) true
            else if (o !is CacheKey) false
            else if (if (host != o.host) false
                else if (rege != o.rege) false
                else mapS == o.mapS) true
            else false
        }
        override fun hashCode(): Int {
            // Combines host, rege and mapS in that order with multiplier 31, matching the fields
            // that equals compares.
            return (host.hashCode() * 31 + rege.hashCode()) * 31 + mapS.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(AppUtils.decode("Cac\$he(%ori&gin'alH(ost)="))
            FragmentedMp4Factory.appendField(builder, host, ", r\$ege%x=")
            FragmentedMp4Factory.appendField(builder, rege, ", m\$apS%tr=")
            return LogBuilderUtils.appendAndBuild(builder, mapS, ')')
        }
    }
}
