package app.netconfig

import analytics.params.ComposeMeasureHelper
import app.camera.impl.LongAppender
import unnamed.FragmentedMp4Factory
import app.util.AppUtils
import app.event3.ReportSettings
import Builders.BooleanAppender
import app.network8.DnsResolver
import app.network8.RequestProcessor
import app.network8.UserProfile
import app.profile.DefaultUserProfile
import app.text.StringDecoder

/**
 * Only paramProvider, debugEnabled, interceptors, publicKey, publicKeyId and persistentConfig come
 * from the caller. Every other property is fixed here, so instances can differ only in those six
 * and in backupConfig, which is built fresh for each instance.
 */
class NetworkConfig(
    paramProvider: DefaultUserProfile,
    val debugEnabled: Boolean,
    val interceptors: List<RequestProcessor>?,
    @JvmField val publicKey: String,
    @JvmField val publicKeyId: String,
    val persistentConfig: ReportSettings
) {
    val verifySsl: Boolean = false
    val paramProvider: UserProfile? = paramProvider
    val resolveConfig: DnsResolver? = null
    /** [resolveConfig], under the name RayNet reads the session's resolver by. */
    val dnsResolver: DnsResolver? get() = resolveConfig
    val alraRoEnabled: Boolean = true
    val timeoutMs: Long = 30_000
    val persistentConnectTimeoutMs: Long = 0
    val enableHttp3: Boolean = false
    /**
     * This holds the same list reference as interceptors, so equality and hash check that list
     * twice.
     */
    val frontInterceptors: List<RequestProcessor>? = interceptors
    val postInterceptors: List<RequestProcessor>? = null
    val netCheckInterceptors: List<RequestProcessor>? = null
    val backupConfig: AppUtils = AppUtils()
    @JvmField val bodySizeLimit: Double = 4.0894464E6

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkConfig) return false
        if (verifySsl != other.verifySsl) return false
        if (paramProvider != other.paramProvider) return false
        if (resolveConfig != other.resolveConfig) return false
        if (alraRoEnabled != other.alraRoEnabled) return false
        if (debugEnabled != other.debugEnabled) return false
        if (interceptors != other.interceptors) return false
        if (publicKey != other.publicKey) return false
        if (publicKeyId != other.publicKeyId) return false
        if (timeoutMs != other.timeoutMs) return false
        if (persistentConfig != other.persistentConfig) return false
        if (persistentConnectTimeoutMs != other.persistentConnectTimeoutMs) return false
        if (enableHttp3 != other.enableHttp3) return false
        if (frontInterceptors != other.frontInterceptors) return false
        if (postInterceptors != other.postInterceptors) return false
        if (netCheckInterceptors != other.netCheckInterceptors) return false
        if (backupConfig != other.backupConfig) return false
        // compareTo is used instead of == so equality agrees with Double.hashCode: NaN matches
        // NaN, while 0.0 and -0.0 do not match.
        return bodySizeLimit.compareTo(other.bodySizeLimit) == 0
    }

    override fun hashCode(): Int {
        // Every property compared in equals also feeds the hash, so equal configs always hash
        // alike. When adding a member, update both methods together.
        var result = if (verifySsl) 1 else 0
        // the extra factor of 31 stands for a member that is always null
        result = (31 * 31 * result) + (paramProvider?.hashCode() ?: 0)
        result = (31 * result) + (resolveConfig?.hashCode() ?: 0)
        result = (31 * result) + (if (alraRoEnabled) 1 else 0)
        result = (31 * result) + (if (debugEnabled) 1 else 0)
        result = (31 * result) + (interceptors?.hashCode() ?: 0)
        result = (31 * result) + publicKey.hashCode()
        result = (31 * result) + publicKeyId.hashCode()
        result = (31 * result) + timeoutMs.hashCode()
        result = (31 * result) + persistentConfig.hashCode()
        result = (31 * result) + persistentConnectTimeoutMs.hashCode()
        result = (31 * result) + (if (enableHttp3) 1 else 0)
        // the extra factor of 31 stands for a member that is always null
        result = (31 * 31 * result) + (frontInterceptors?.hashCode() ?: 0)
        result = (31 * result) + (postInterceptors?.hashCode() ?: 0)
        result = (31 * result) + (netCheckInterceptors?.hashCode() ?: 0)
        result = (31 * result) + backupConfig.hashCode()
        return (31 * result) + bodySizeLimit.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("App\$Net%Con&fig'(en(abl)eVe*rif+ySs,l="))
        sb.append(verifySsl)
        sb.append(StringDecoder.stripNoiseChars(", c\$ras%hRe&por'ter(="))
        // This writes the literal text null for a slot with no backing property, matching the
        // extra hash factor.
        sb.append(null as Any?)
        sb.append(StringDecoder.stripNoiseChars(", p\$ara%mPr&ovi'der(="))
        sb.append(paramProvider)
        sb.append(StringDecoder.stripNoiseChars(", d\$nsR%eso&lve'Con(fig)="))
        sb.append(resolveConfig)
        sb.append(StringDecoder.stripNoiseChars(", e\$nab%leB&ack'upD(oma)in="))
        // Each helper appends the value and then the label passed with it, and that label names
        // the next field. Moving a field means also moving the label that comes before it.
        BooleanAppender.appendBoolean(sb, alraRoEnabled, ", e\$nab%leD&ebu'g=")
        BooleanAppender.appendBoolean(sb, debugEnabled, ", e\$xtr%aIn&ter'cep(tor)s=")
        ComposeMeasureHelper.appendList(sb, interceptors, ", p\$ubl%icK&eyN'o=")
        FragmentedMp4Factory.appendTwoStrings(sb, publicKey, ", p\$ubl%icK&ey=")
        FragmentedMp4Factory.appendTwoStrings(sb, publicKeyId, ", t\$ime%out&Ms=")
        LongAppender.appendLong(sb, timeoutMs, ", n\$etR%epo&rtC'onf(ig=")
        sb.append(persistentConfig)
        sb.append(StringDecoder.stripNoiseChars(", p\$ers%ist&ent'Con(nec)tTi*meo+ut="))
        LongAppender.appendLong(sb, persistentConnectTimeoutMs, ", e\$nab%leH&TTP'3=")
        sb.append(enableHttp3)
        sb.append(StringDecoder.stripNoiseChars(", t\$hre%adL&imi'tCo(nfi)g="))
        // This is another slot with no backing property, printed as null.
        sb.append(null as Any?)
        sb.append(StringDecoder.stripNoiseChars(", f\$ron%tEx&tra'Int(erc)ept*ors+="))
        ComposeMeasureHelper.appendList(sb, frontInterceptors, ", m\$idE%xtr&aIn'ter(cep)tor*s=")
        ComposeMeasureHelper.appendList(sb, postInterceptors, ", p\$ost%Ext&raI'nte(rce)pto*rs=")
        ComposeMeasureHelper.appendList(sb, netCheckInterceptors, ", n\$etC%hec&kCo'nfi(g=")
        return sb.append(backupConfig)
            .append(StringDecoder.stripNoiseChars(", b\$ody%Siz&eLi'mit(="))
            .append(bodySizeLimit)
            .append(')')
            .toString()
    }
}
