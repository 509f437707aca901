package app.network8

import app.camera.impl.FieldAppender
import unnamed.FragmentedMp4Factory
import app.text.StringDecoder
import java.util.Arrays

/**
 * requestConfig takes no part in equals, hashCode or toString, so requests that differ only in
 * requestConfig compare equal and print alike.
 */
data class HttpRequest(
    @JvmField val persistentConnectionUrl: String?,
    @JvmField val token: String?,
    @JvmField val requestConfig: CacheMode,
    @JvmField val publicParamsJson: String?,
    @JvmField val publicParams: PublicParams,
    @JvmField val requestControl: Request2,
    @JvmField val body: ByteArray?,
    val httpMethod: DataFormat,
    val timeoutMs: Long
) {
    /** [httpMethod] (the payload's data format), under the name the persistent-connection job (Java) reads it by. */
    @JvmField val dataFormat: DataFormat = httpMethod

    /** [body], under the name the persistent-connection job (Java) sends it by. */
    @JvmField val data: ByteArray? = body

    override fun hashCode(): Int {
        var result = persistentConnectionUrl?.hashCode() ?: 0
        result = (31 * result) + (token?.hashCode() ?: 0)
        result = (31 * result) + (publicParamsJson?.hashCode() ?: 0)
        result = (31 * result) + publicParams.hashCode()
        result = (31 * result) + requestControl.hashCode()
        // The array is hashed by content to match the content comparison in equals. A null body
        // counts as 0.
        result = (31 * result) + (body?.contentHashCode() ?: 0)
        result = (31 * result) + httpMethod.hashCode()
        return (31 * result) + timeoutMs.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other) return false
        if (HttpRequest::class.java != other.javaClass) return false
        val httpRequest = other as HttpRequest
        val str = persistentConnectionUrl
        // Each null branch makes two nulls equal and makes null unequal to any string, which is
        // the same outcome as ==.
        if (str == null) {
            if (httpRequest.persistentConnectionUrl != null) return false
        } else if (str != httpRequest.persistentConnectionUrl) return false 
        val str2 = token
        if (str2 == null) {
            if (httpRequest.token != null) return false
        } else if (str2 != httpRequest.token) return false 
        val str3 = publicParamsJson
        if (str3 == null) {
            if (httpRequest.publicParamsJson != null) return false
        } else if (str3 != httpRequest.publicParamsJson) return false 
        if (publicParams != httpRequest.publicParams) return false 
        if (requestControl != httpRequest.requestControl) return false 
        val bArr = body
        // A null body equals only another null body.
        if (bArr != null) {
            val other2 = httpRequest.body
            if (other2 == null || !bArr.contentEquals(other2)) return false
        } else if (httpRequest.body != null) return false
        if (httpMethod != httpRequest.httpMethod) return false 
        return timeoutMs == httpRequest.timeoutMs
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Req\$ues%t(i&nco'nst(ant)Con*nec+tio,nUr-l='"))
        FragmentedMp4Factory.appendTwoStrings(sb, persistentConnectionUrl, "', \$per%sis&ten'tCo(nne)cti*onU+rl=,'")
        FragmentedMp4Factory.appendTwoStrings(sb, token, "', \$tok%en=")
        FragmentedMp4Factory.appendTwoStrings(sb, publicParamsJson, ", p\$ubl%icP&ara'ms=")
        sb.append(publicParams)
        sb.append(StringDecoder.stripNoiseChars(", r\$equ%est&Con'tro(l="))
        sb.append(requestControl)
        sb.append(StringDecoder.stripNoiseChars(", b\$ody%="))
        // Arrays.toString lists bytes as signed decimals, so bytes 0x01 and 0xFF print as [1, -1].
        // A null body is passed through as null.
        FragmentedMp4Factory.appendTwoStrings(sb, body?.let { Arrays.toString(it) }, ", c\$ont%ent&Typ'e=")
        sb.append(httpMethod)
        sb.append(StringDecoder.stripNoiseChars(", t\$ime%out&Ms="))
        return FieldAppender.appendFieldWithValue(sb, timeoutMs, ')')
    }

    companion object {
        /**
         * The data class's defaults copy in the shrunk form the Java interceptors call
         * (DomainOptimizationInterceptor, BodySizeLimitInterceptor): [mask] bit n set keeps field n
         * of [request], clear takes it from the arguments: bit 0 [persistentConnectionUrl], bit 1
         * [token], bit 6 [body]. GUESS: the shrunk form keeps those three (what the callers replace)
         * and one more argument both callers pass masked ([requestConfig] taken for it).
         */
        @JvmStatic
        fun copy(
            request: HttpRequest,
            persistentConnectionUrl: String?,
            token: String?,
            requestConfig: CacheMode?,
            body: ByteArray?,
            mask: Int,
        ): HttpRequest = request.copy(
            persistentConnectionUrl = if (mask and 1 != 0) request.persistentConnectionUrl else persistentConnectionUrl,
            token = if (mask and 2 != 0) request.token else token,
            requestConfig = if (mask and 4 != 0 || requestConfig == null) request.requestConfig else requestConfig,
            body = if (mask and 64 != 0) request.body else body,
        )
    }
}
