package app.network8

import app.text.NoiseChars
import com.beltevik.lib.scommon.CompressType
import java.util.Arrays

data class Response2(
        @JvmField val statusCode: Int,
        @JvmField val statusMessage: String? = null,
        @JvmField val errorCode: Long = -1L,
        val errorMessage: String? = null,
        val headers: Map<String, String>? = null,
        val body: ByteArray? = null,
        val encryption: String? = null,
        val compressType: CompressType = CompressType.COMPRESS_TYPE_NONE,
        @JvmField val serverTime: Long = 0L,
        val seqId: Long = 0L)
{
    /**
     * The full constructor with the defaults bit mask the connection steps (Java) pass: a set bit i
     * gives parameter i its default (bit 1 statusMessage, 2 errorCode, 3 errorMessage, 4 headers,
     * 5 body, 6 encryption, 7 compressType, 8 serverTime, 9 seqId), as Kotlin's own default call does.
     */
    constructor(
        statusCode: Int,
        statusMessage: String?,
        errorCode: Long,
        errorMessage: String?,
        headers: Map<String, String>?,
        body: ByteArray?,
        encryption: String?,
        compressType: CompressType?,
        serverTime: Long,
        seqId: Long,
        defaults: Int,
    ) : this(
        statusCode,
        if ((defaults and 2) != 0) null else statusMessage,
        if ((defaults and 4) != 0) -1L else errorCode,
        if ((defaults and 8) != 0) null else errorMessage,
        if ((defaults and 16) != 0) null else headers,
        if ((defaults and 32) != 0) null else body,
        if ((defaults and 64) != 0) null else encryption,
        if ((defaults and 128) != 0 || compressType == null) CompressType.COMPRESS_TYPE_NONE else compressType,
        if ((defaults and 256) != 0) 0L else serverTime,
        if ((defaults and 512) != 0) 0L else seqId,
    )

    /** A local failure under the names the interceptors build it with: status code and message. */
    constructor(code: Int, message: String?, seqId: Long) :
        this(statusCode = code, statusMessage = message, seqId = seqId)

    /**
     * A pushed response under the names the push dispatcher builds it with, matched by type: the
     * preset status, the result's error code and message, the toast texts (the one string map,
     * headers), the body, encryption, compression, the server time and the sequence id.
     */
    constructor(
        presetCode: Int,
        error: Long,
        errorMsg: String?,
        toastMsg: Map<String, String>?,
        body: ByteArray?,
        encrypted: String?,
        compressed: CompressType,
        tsInt: Long,
        seqId: Long,
    ) : this(presetCode, null, error, errorMsg, toastMsg, body, encrypted, compressed, tsInt, seqId)

    /**
     * Both must hold. The default errorCode is -1, so a response built with only statusCode 200 is
     * not a success.
     */
    fun isSuccess(): Boolean = statusCode == 200 && errorCode == 0L

    /** [isSuccess] as a property, the form most callers read. */
    val isSuccess: Boolean @JvmName("getIsSuccess") get() = isSuccess()

    /** The status and error fields under the names the wallet client reads them by. */
    val code: Int get() = statusCode

    val message: String? get() = statusMessage

    val method: Long get() = errorCode

    val traceId: String? get() = errorMessage

    // the body is compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Response2

        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (headers != other.headers) return false
        // ByteArray equality is by reference, so bodies are compared element by element. Two null
        // bodies are equal.
        if (body != null) {
            if (other.body == null) return false
            if (!body.contentEquals(other.body)) return false
        } else if (other.body != null) return false
        if (encryption != other.encryption) return false
        if (compressType != other.compressType) return false
        if (serverTime != other.serverTime) return false
        return seqId == other.seqId
    }

    /**
     * Keep this in step with equals. Any field added there is added here, and the body uses its
     * content hash so equal bodies hash alike.
     */
    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (body?.contentHashCode() ?: 0)
        result = 31 * result + (encryption?.hashCode() ?: 0)
        result = 31 * result + compressType.hashCode()
        result = 31 * result + serverTime.hashCode()
        result = 31 * result + seqId.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(NoiseChars.decode("Res\$pon%se(&net'Cod(e="))
        builder.append(statusCode)
        builder.append(NoiseChars.decode(", n\$etM%ess&age'="))
        builder.append(statusMessage)
        builder.append(NoiseChars.decode(", c\$ode%="))
        builder.append(errorCode)
        builder.append(NoiseChars.decode(", m\$ess%age&="))
        builder.append(errorMessage)
        builder.append(NoiseChars.decode(", t\$oas%t="))
        builder.append(headers)
        builder.append(NoiseChars.decode(", b\$ody%="))
        // Arrays.toString lists every byte and prints null for a missing body.
        builder.append(Arrays.toString(body))
        builder.append(NoiseChars.decode(", e\$ncr%ypt&="))
        builder.append(encryption)
        builder.append(NoiseChars.decode(", c\$omp%res&sTy'pe="))
        builder.append(compressType)
        builder.append(NoiseChars.decode(", s\$erv%erT&ime'="))
        builder.append(serverTime)
        builder.append(NoiseChars.decode(", s\$eqI%d="))
        builder.append(seqId)
        builder.append(')')
        return builder.toString()
    }
}
