/*
 * Records one connection attempt to a host and IP as a bucketed analytics event. The caller
 * constructs it with host, IP and proxy flag and fills the end, secure-phase and outcome fields as
 * the attempt proceeds. isReady, getBucketCount, eventName and params then describe the event to
 * BaseBucketed.
 */
package app.events5

import app.animation.AppUtil
import app.stats.CallResult
import app.text.StringDecoder
import base.BaseBucketed

/**
 * Timestamps default to -1 until set. equals and hashCode include the var fields, so set those
 * fields before putting an instance in a hashed collection, or its hash will change.
 */
class ConnectTrace(
    val host: String, val ip: String, val useProxy: Boolean,
    val startTime: Long = -1, var endTime: Long = -1,
    var secureStart: Long = -1, var secureEnd: Long = -1,
    var success: Boolean = true,
    var reason: String = StringDecoder.AppUtils.stripNoiseChars("")
) : BaseBucketed() {
    val resultKey =
        StringDecoder.AppUtils.stripNoiseChars("fl_\$net%_co&nne'ct_(res)ult")

    /**
     * Each duration comes from an endpoint pair: AppUtil.rangeLength turns the pair into a length,
     * and formatPositiveLong formats it. success is reported as the SUCCESS or FAILURE label of
     * CallResult.
     */
    override fun params(): Map<String, String> {
        return mapOf(
            StringDecoder.AppUtils.stripNoiseChars("hos\$tna%me") to
                host,
            StringDecoder.AppUtils.stripNoiseChars("use\$_pr%oxy") to
                AppUtil.booleanToString(useProxy),
            StringDecoder.AppUtils.stripNoiseChars("con\$nec%t_i&p") to
                ip,
            StringDecoder.AppUtils.stripNoiseChars("dur\$ati%on") to
                AppUtil.formatPositiveLong(
                    AppUtil.rangeLength(
                        startTime,
                        endTime
                    )
                ),
            StringDecoder.AppUtils.stripNoiseChars("sec\$ure%Use") to
                AppUtil.formatPositiveLong(
                    AppUtil.rangeLength(
                        secureStart,
                        secureEnd
                    )
                ),
            StringDecoder.AppUtils.stripNoiseChars("res\$ult") to
                if (success) CallResult.SUCCESS.label() else CallResult.FAILURE.label(),
            StringDecoder.AppUtils.stripNoiseChars("rea\$son") to
                reason,
        )
    }

    override fun isReady(): Boolean {
        // Both the base readiness check and the settings' hostFilter, called with host and ip,
        // must accept the event before it is reported.
        return super.isReady() && getSettings().hostFilter.invoke(host, ip)
    }

    override fun getBucketCount(): Int {
        // Unlike RequestTrace, a connect event takes its bucket count from connectBucketCount in
        // the settings.
        return getSettings().connectBucketCount
    }

    override fun eventName(): String {
        return resultKey
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectTrace) return false

        if (host != other.host) return false
        if (ip != other.ip) return false
        if (useProxy != other.useProxy) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (secureStart != other.secureStart) return false
        if (secureEnd != other.secureEnd) return false
        if (success != other.success) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over the same fields that equals compares, with booleans folded
     * in as 1 or 0. resultKey is left out of both methods.
     */
    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + (if (useProxy) 1 else 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + secureStart.hashCode()
        result = 31 * result + secureEnd.hashCode()
        result = 31 * result + (if (success) 1 else 0)
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        // Delegates to BaseBucketed instead of listing the connection fields.
        return super.toString()
    }
}
