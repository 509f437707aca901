/*
 * Describes one finished HTTP request as a bucketed analytics event: the URL parts, cache and
 * proxy use, the backup host mapping, the DNS, TCP and overall timings, and the outcome. params
 * flattens these into string pairs and trims ext for ordinary requests. isReady keeps two kinds of
 * URL out of reporting: those holding one encoded path and those that the settings' urlFilter
 * rejects.
 */
package app.events5

import app.animation.AppUtil
import app.backup.config.NetConfigSource
import app.info2.RemoteConfig2
import app.stats.CallResult
import app.text.StringDecoder
import base.BaseBucketed
import network.cache.CallCache
import okhttp3.HttpUrl
import app.AppHolder

class RequestTrace(
    val url: HttpUrl,
    val scheme: String,
    val host: String, val port: Int, val path: String, val method: String, val cacheHit: Boolean,
    val proxyUsed: Boolean, val dns: DnsTiming?, val backupConfig: CallCache.CacheKey?,
    val connectionIp: String?,
    val tcpStart: Long, val tcpEnd: Long, val durationStart: Long, val durationEnd: Long,
    val result: CallResult,
    val code: String, val reason: String, val ext: String
) : BaseBucketed() {
    /**
     * Computed per instance and excluded from equals and hashCode.
     */
    val resultKey =
        StringDecoder.AppUtils.stripNoiseChars("fl_\$net%_re&que'st_(res)ult")

    override fun params(): Map<String, String> {
        // Values that may be absent fall back to a string from stripNoiseChars, so each key stays
        // in the map with a value. These are backupConfig's three fields, connectionIp and the
        // backup source. A null dns passes null to formatPositiveLong.
        return mapOf(
            StringDecoder.AppUtils.stripNoiseChars("sch\$eme") to
                scheme,
            StringDecoder.AppUtils.stripNoiseChars("hos\$t") to
                host,
            StringDecoder.AppUtils.stripNoiseChars("por\$t") to
                "" + port,
            StringDecoder.AppUtils.stripNoiseChars("pat\$h") to
                path,
            StringDecoder.AppUtils.stripNoiseChars("met\$hod") to
                method,
            StringDecoder.AppUtils.stripNoiseChars("use\$_ca%che") to
                AppUtil.booleanToString(cacheHit),
            StringDecoder.AppUtils.stripNoiseChars("use\$_pr%oxy") to
                AppUtil.booleanToString(proxyUsed),
            StringDecoder.AppUtils.stripNoiseChars("ori\$_ho%st") to
                (backupConfig?.host ?: StringDecoder.AppUtils.stripNoiseChars("")),
            StringDecoder.AppUtils.stripNoiseChars("bac\$kup%_ke&y") to
                (backupConfig?.rule ?: StringDecoder.AppUtils.stripNoiseChars("")),
            StringDecoder.AppUtils.stripNoiseChars("bac\$kup%_ma&p") to
                (backupConfig?.mapping ?: StringDecoder.AppUtils.stripNoiseChars("")),
            StringDecoder.AppUtils.stripNoiseChars("dns\$_du%rat&ion") to
                AppUtil.formatPositiveLong(
                    dns?.let { AppUtil.rangeLength(it.startNanos, it.endNanos) }
                ),
            StringDecoder.AppUtils.stripNoiseChars("con\$nec%t_i&p") to
                (connectionIp ?: StringDecoder.AppUtils.stripNoiseChars("")),
            StringDecoder.AppUtils.stripNoiseChars("tcp\$_du%rat&ion") to
                AppUtil.formatPositiveLong(
                    AppUtil.rangeLength(
                        tcpStart,
                        tcpEnd
                    )
                ),
            StringDecoder.AppUtils.stripNoiseChars("dur\$ati%on") to
                AppUtil.formatPositiveLong(
                    AppUtil.rangeLength(
                        durationStart,
                        durationEnd
                    )
                ),
            StringDecoder.AppUtils.stripNoiseChars("res\$ult") to
                result.label(),
            StringDecoder.AppUtils.stripNoiseChars("cod\$e") to
                code,
            StringDecoder.AppUtils.stripNoiseChars("rea\$son") to
                reason,
            // Requests with short durations drop ext unless the config keeps it
            StringDecoder.AppUtils.stripNoiseChars("ext") to
                if (ext.isNotEmpty() &&
                    !RemoteConfig2.AnalyticsInfo.requireConfig().reportAllExt &&
                    result != CallResult.NONE &&
                    Math.abs(durationEnd - durationStart) <= 60000L &&
                    Math.abs(tcpEnd - tcpStart) <= 60000L
                ) {
                    // Reached only when ext is non-empty, reportAllExt is off, the result is not
                    // NONE, and both the overall and TCP spans are within 60000 in absolute value.
                    // For example, spans of 1500 and 200 with SUCCESS land here and drop ext. A
                    // 75000 overall span, a NONE result or reportAllExt being on keeps ext.
                    // Math.abs makes a reversed start and end count the same.
                    StringDecoder.AppUtils.stripNoiseChars("")
                } else ext,
            // The config holder is only read once the app holder is set
            StringDecoder.AppUtils.stripNoiseChars("bac\$kup%_do&mai'n_c(onf)ig_*sou+rce") to
                ((if (AppHolder.instance != null) NetConfigSource.ConfigDataHolder.lastBackupSource else null)
                    ?: StringDecoder.AppUtils.stripNoiseChars(""))
        )
    }

    override fun isReady(): Boolean {
        // The match is a substring test on the whole URL text, so the path triggers it wherever it
        // appears, query included, and such requests are never reported.
        if (url.toString().contains(StringDecoder.AppUtils.stripNoiseChars("/ap\$i/l%og/&add'log(s"))) {
            return false
        }
        // Otherwise both the base readiness check and the settings' urlFilter must accept the
        // HttpUrl.
        return super.isReady() && getSettings().urlFilter.invoke(url)
    }

    override fun eventName(): String {
        return resultKey
    }

    /**
     * Compares every constructor property. dns uses DnsTiming's field equality and backupConfig
     * uses CacheKey's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestTrace) return false

        if (url != other.url) return false
        if (scheme != other.scheme) return false
        if (host != other.host) return false
        if (port != other.port) return false
        if (path != other.path) return false
        if (method != other.method) return false
        if (cacheHit != other.cacheHit) return false
        if (proxyUsed != other.proxyUsed) return false
        if (dns != other.dns) return false
        if (backupConfig != other.backupConfig) return false
        if (connectionIp != other.connectionIp) return false
        if (tcpStart != other.tcpStart) return false
        if (tcpEnd != other.tcpEnd) return false
        if (durationStart != other.durationStart) return false
        if (durationEnd != other.durationEnd) return false
        if (result != other.result) return false
        if (code != other.code) return false
        if (reason != other.reason) return false
        if (ext != other.ext) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + scheme.hashCode()
        result = 31 * result + host.hashCode()
        // port is an Int and is added as it is. Longs and strings go through hashCode, and
        // nullable fields contribute 0 when null.
        result = 31 * result + port
        result = 31 * result + path.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + (if (cacheHit) 1 else 0)
        result = 31 * result + (if (proxyUsed) 1 else 0)
        result = 31 * result + (dns?.hashCode() ?: 0)
        result = 31 * result + (backupConfig?.hashCode() ?: 0)
        result = 31 * result + (connectionIp?.hashCode() ?: 0)
        result = 31 * result + tcpStart.hashCode()
        result = 31 * result + tcpEnd.hashCode()
        result = 31 * result + durationStart.hashCode()
        result = 31 * result + durationEnd.hashCode()
        // The local result shadows the property here, so this.result is needed to hash the
        // CallResult rather than the running total.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + ext.hashCode()
        return result
    }

    override fun toString(): String {
        // Delegates to BaseBucketed rather than listing the request fields.
        return super.toString()
    }
}
