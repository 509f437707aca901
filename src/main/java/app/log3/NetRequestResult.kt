/*
 * Records one finished network request and flattens it into a string map of parameters for a
 * BucketReporter event. The constructor takes the URL, timings, outcome, codes and a SessionEntry.
 * toMap reads these along with the entry's optional job and key data, and fills in fallbacks for
 * absent values. getName, getParams and isEnabled answer through eventName, toMap and shouldTrack.
 * equals and hashCode cover every stored value except eventName, so two reports with identical
 * data are equal.
 */
package app.log3

import com.beltevik.lib.raynet.base.utils.NetUrl
import app.event3.BucketReporter
import app.network8.CacheMode
import app.session6.SessionEntry
import strings.StringDecoder
import unnamed.HashCombiner
import app.animation.MediaUtils
import version.VersionUtils
import app.log3.Outcome as AfterCallAction

class NetRequestResult : BucketReporter {
    private val url: NetUrl

    private val startTime: Long

    private val endTime: Long

    private val outcome: AfterCallAction

    private val statusCode: String

    private val responseCode: Long

    private val reason: String

    private val extension: String? = null

    private val requestService: String

    private val requestMethod: String

    private val connectionType: Int

    /**
     * Source of most map entries: its job supplies timings, sizes and flags, its key supplies the
     * backup values, and its cacheMode picks the strategy code. Either job or key may be null.
     */
    private val stats: SessionEntry

    private val alraRoSource: String

    /**
     * Computed once per instance by passing a noise-laden literal through
     * StringDecoder.stripNoiseChars; getName returns it.
     */
    override val eventName: String = StringDecoder.stripNoiseChars("fl_\$net%_re&que'st_(res)ult")

    constructor(
        url: NetUrl,
        startTime: Long,
        endTime: Long,
        outcome: AfterCallAction,
        statusCode: String,
        responseCode: Long,
        reason: String,
        requestService: String,
        requestMethod: String,
        connectionType: Int,
        stats: SessionEntry,
        alraRoSource: String
    ) : super() {
        this.url = url
        this.startTime = startTime
        this.endTime = endTime
        this.outcome = outcome
        this.statusCode = statusCode
        this.responseCode = responseCode
        this.reason = reason
        this.requestService = requestService
        this.requestMethod = requestMethod
        this.connectionType = connectionType
        this.stats = stats
        this.alraRoSource = alraRoSource
    }

    /**
     * The unchecked cast at the end is sound only because each index from 0 to 35 is assigned
     * before it, which leaves no null slot in the array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toMap(): Map<String, String> {
        // The size 36 is the highest index plus one, so adding a parameter means growing this size
        // and using the next index.
        val pairArr = arrayOfNulls<Pair<String, String>>(36)
        pairArr[0] = Pair(StringDecoder.stripNoiseChars("sch\$eme"), this.url.scheme)
        pairArr[1] = Pair(StringDecoder.stripNoiseChars("hos\$t"), this.url.host)
        val port: String
        // A port of 443 is reported as "443"; a null port or -1 both get the fallback used for
        // other absent values.
        if (this.url.port != null && this.url.port != -1) {
            port = this.url.port.toString()
        } else {
            port = StringDecoder.stripNoiseChars("")
        }
        pairArr[2] = Pair(StringDecoder.stripNoiseChars("por\$t"), port)
        pairArr[3] = Pair(
            StringDecoder.stripNoiseChars("pat\$h"),
            this.url.path ?: StringDecoder.stripNoiseChars("")
        )
        // From here on, job and key are read through safe calls, so a SessionEntry with no job or
        // key still fills every slot with fallback or helper-converted values.
        pairArr[4] = Pair(
            StringDecoder.stripNoiseChars("met\$hod"),
            this.stats.job?.method ?: StringDecoder.stripNoiseChars("")
        )
        pairArr[5] = Pair(
            StringDecoder.stripNoiseChars("use\$_ca%che"),
            MediaUtils.booleanToString(this.stats.job?.useCache)
        )
        pairArr[6] = Pair(
            StringDecoder.stripNoiseChars("use\$_pr%oxy"),
            MediaUtils.booleanToString(this.stats.job?.useProxy)
        )
        pairArr[7] = Pair(
            StringDecoder.stripNoiseChars("ori\$_ho%st"),
            this.stats.key?.originalHost ?: StringDecoder.stripNoiseChars("")
        )
        pairArr[8] = Pair(
            StringDecoder.stripNoiseChars("bac\$kup%_ke&y"),
            this.stats.key?.regexUrl ?: StringDecoder.stripNoiseChars("")
        )
        pairArr[9] = Pair(
            StringDecoder.stripNoiseChars("bac\$kup%_ma&p"),
            this.stats.key?.mapStr ?: StringDecoder.stripNoiseChars("")
        )
        // Each phase duration takes that phase's start and end times from the job, both nullable,
        // and hands them to MediaUtils.durationMillis.
        pairArr[10] = Pair(
            StringDecoder.stripNoiseChars("dns\$_du%rat&ion"),
            MediaUtils.longToString(
                MediaUtils.durationMillis(
                    this.stats.job?.dnsStartTime,
                    this.stats.job?.dnsEndTime
                )
            )
        )
        pairArr[11] = Pair(
            StringDecoder.stripNoiseChars("con\$nec%t_i&p"),
            this.stats.job?.connectIp ?: StringDecoder.stripNoiseChars("")
        )
        // Total duration uses the constructor's own start and end times rather than the job's, so
        // it does not depend on a job being attached.
        pairArr[12] = Pair(
            StringDecoder.stripNoiseChars("dur\$ati%on"),
            MediaUtils.longToString(MediaUtils.durationMillis(this.startTime, this.endTime))
        )
        // The outcome is reported through describe(). statusCode and responseCode go in as
        // separate entries, with responseCode written as a decimal string such as "404".
        pairArr[13] = Pair(StringDecoder.stripNoiseChars("res\$ult"), this.outcome.describe())
        pairArr[14] = Pair(StringDecoder.stripNoiseChars("cod\$e"), this.statusCode)
        pairArr[15] =
            Pair(StringDecoder.stripNoiseChars("res\$p_c%ode"), this.responseCode.toString())
        pairArr[16] = Pair(StringDecoder.stripNoiseChars("rea\$son"), this.reason)
        pairArr[17] = Pair(
            StringDecoder.stripNoiseChars("ext"),
            this.extension ?: StringDecoder.stripNoiseChars("")
        )
        pairArr[18] = Pair(StringDecoder.stripNoiseChars("req\$_se%rvi&ce"), this.requestService)
        pairArr[19] = Pair(StringDecoder.stripNoiseChars("req\$_me%tho&d"), this.requestMethod)
        pairArr[20] =
            Pair(StringDecoder.stripNoiseChars("con\$nec%tio&n"), this.connectionType.toString())
        // The when is exhaustive over CacheMode: null gives -1 and each mode gives its
        // StrategyType code. Adding a CacheMode constant stops this from compiling until a branch
        // is added for it.
        val strategy: Int = when (this.stats.cacheMode) {
            null -> -1
            CacheMode.PERSISTENT -> StrategyType.PERSISTENT.code()
            CacheMode.INCONSTANT -> StrategyType.INCONSTANT.code()
            CacheMode.PERSISTENT_PRECEDE -> StrategyType.PERSISTENT_PRECEDE.code()
            CacheMode.INCONSTANT_PRECEDE -> StrategyType.INCONSTANT_PRECEDE.code()
        }
        pairArr[21] = Pair(
            StringDecoder.stripNoiseChars("str\$ate%gy"),
            strategy.toString()
        )
        // The same literal feeds the version string here and, through VersionUtils.toVersionCode,
        // the version code in the next entry. The two literals have to be edited together to stay
        // in step.
        pairArr[22] = Pair(
            StringDecoder.stripNoiseChars("sdk\$_ve%r"),
            StringDecoder.stripNoiseChars("1.5\$.3-%1")
        )
        pairArr[23] = Pair(
            StringDecoder.stripNoiseChars("sdk\$_ve%rc"),
            VersionUtils.toVersionCode(StringDecoder.stripNoiseChars("1.5\$.3-%1"))
        )
        pairArr[24] = Pair(
            StringDecoder.stripNoiseChars("con\$nec%t_d&ura'tio(n"),
            MediaUtils.longToString(
                MediaUtils.durationMillis(
                    this.stats.job?.connectStartTime,
                    this.stats.job?.connectEndTime
                )
            )
        )
        pairArr[25] = Pair(
            StringDecoder.stripNoiseChars("is_\$reu%sed&_co'nne(cti)on"),
            MediaUtils.booleanToString(this.stats.job?.reuseConnect)
        )
        pairArr[26] = Pair(
            StringDecoder.stripNoiseChars("tls\$_du%rat&ion"),
            MediaUtils.longToString(
                MediaUtils.durationMillis(
                    this.stats.job?.tlsStartTime,
                    this.stats.job?.tlsEndTime
                )
            )
        )
        pairArr[27] = Pair(
            StringDecoder.stripNoiseChars("pro\$toc%ol"),
            this.stats.job?.protocol ?: StringDecoder.stripNoiseChars("")
        )
        pairArr[28] = Pair(
            StringDecoder.stripNoiseChars("req\$ues%t_h&ead'er_(siz)e"),
            MediaUtils.longToString(this.stats.job?.requestHeaderSize)
        )
        pairArr[29] = Pair(
            StringDecoder.stripNoiseChars("req\$ues%t_b&ody'_si(ze"),
            MediaUtils.longToString(this.stats.job?.requestBodySize)
        )
        pairArr[30] = Pair(
            StringDecoder.stripNoiseChars("res\$pon%se_&hea'der(_si)ze"),
            MediaUtils.longToString(this.stats.job?.responseHeaderSize)
        )
        pairArr[31] = Pair(
            StringDecoder.stripNoiseChars("res\$pon%se_&bod'y_s(ize"),
            MediaUtils.longToString(this.stats.job?.responseBodySize)
        )
        // These three flags come from the SessionEntry itself, not from its job, so they do not
        // depend on whether a job was attached.
        pairArr[32] = Pair(
            StringDecoder.stripNoiseChars("is_\$req%_fo&reg'rou(nd"),
            MediaUtils.booleanToString(this.stats.foregroundRequest)
        )
        pairArr[33] = Pair(
            StringDecoder.stripNoiseChars("is_\$res%p_f&ore'gro(und"),
            MediaUtils.booleanToString(this.stats.foregroundResponse)
        )
        pairArr[34] = Pair(
            StringDecoder.stripNoiseChars("is_\$dat%a_s&ave"),
            MediaUtils.booleanToString(this.stats.dataSave)
        )
        pairArr[35] = Pair(
            StringDecoder.stripNoiseChars("bac\$kup%_do&mai'n_c(onf)ig_*sou+rce"),
            this.alraRoSource
        )
        // mapOf keeps the last pair for a repeated key, so two keys that decode to the same text
        // would silently drop the earlier entry.
        return mapOf(*(pairArr as Array<Pair<String, String>>))
    }

    override fun shouldTrack(): Boolean {
        this.url.toString()
        return super.shouldTrack()
    }

    /** Event2's name, params and report check, answered by this report's own members. */
    override fun getName(): String = eventName

    /**
     * Rebuilds the full 36-entry map on every call instead of caching it.
     */
    override fun getParams(): Map<String, String> = toMap()

    override fun isEnabled(): Boolean = shouldTrack()

    /**
     * outcome is compared by identity and every other value with equals, so NetUrl and
     * SessionEntry equality decide whether two reports match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetRequestResult) return false
        val otherResult: NetRequestResult = other
        if (this.url != otherResult.url) return false
        if (this.startTime != otherResult.startTime) return false
        if (this.endTime != otherResult.endTime) return false
        if (this.outcome !== otherResult.outcome) return false
        if (this.statusCode != otherResult.statusCode) return false
        if (this.responseCode != otherResult.responseCode) return false
        if (this.reason != otherResult.reason) return false
        if (this.extension != otherResult.extension) return false
        if (this.requestService != otherResult.requestService) return false
        if (this.requestMethod != otherResult.requestMethod) return false
        if (this.connectionType != otherResult.connectionType) return false
        if (this.stats != otherResult.stats) return false
        if (this.alraRoSource != otherResult.alraRoSource) return false
        return true
    }

    /**
     * Each Long is folded as v xor (v ushr 32), the same fold that Long.hashCode uses. For
     * example, a startTime of 4294967297 (2^32 + 1) folds to 0.
     */
    override fun hashCode(): Int {
        var i: Long = this.startTime
        var result: Int = this.url.hashCode() * 31 + (i xor (i ushr 32)).toInt()
        i = this.endTime
        result = result * 31 + (i xor (i ushr 32)).toInt()
        result = (this.outcome.hashCode() + result * 31) * 31
        result = HashCombiner.combine(this.statusCode, result, 31)
        i = this.responseCode
        // responseCode is folded into the running result before reason is combined in, which keeps
        // the same order of values that equals checks.
        result = HashCombiner.combine(this.reason, (result + (i xor (i ushr 32)).toInt()) * 31, 31)
        // A null extension contributes 0, which matches equals treating two null extensions as
        // equal.
        val i2: Int = if (this.extension == null) 0 else this.extension.hashCode()
        result = (result + i2) * 31
        result = HashCombiner.combine(this.requestService, result, 31)
        result = (HashCombiner.combine(this.requestMethod, result, 31) + this.connectionType) * 31
        result = (this.stats.hashCode() + result) * 31
        return (result + this.alraRoSource.hashCode())
    }

    /**
     * Delegates to the superclass, so the text does not list this report's fields; toMap is where
     * those appear.
     */
    override fun toString(): String {
        return super.toString()
    }
}
