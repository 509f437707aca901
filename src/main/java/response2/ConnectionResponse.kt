package response2

import app.network8.DataFormat
import app.session6.RequestResponseConnectInfo
import app.text.StringDecoder
import unnamed.appendIntAndText
import unnamed.appendTwoStrings

data class ConnectionResponse(
    val code: Int,
    val message: String? = null,
    val controlData: ByteArray? = null,
    val bodyData: ByteArray? = null,
    val contentType: DataFormat? = null,
    val connectInfo: RequestResponseConnectInfo? = null
) {
    /** [controlData] (the push frame, Base64 text) under the name the request interceptor reads. */
    val push: ByteArray? = controlData

    /** [bodyData] under the name the request interceptor reads. */
    val data: ByteArray? get() = bodyData

    /** [connectInfo] under the name the request interceptor ties to the request's session. */
    val job: RequestResponseConnectInfo? get() = connectInfo

    // Byte arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConnectionResponse
        if (code != other.code) return false
        if (message != other.message) return false
        if (controlData != null) {
            if (other.controlData == null) return false
            if (!controlData.contentEquals(other.controlData)) return false
        } else if (other.controlData != null) return false
        if (bodyData != null) {
            if (other.bodyData == null) return false
            if (!bodyData.contentEquals(other.bodyData)) return false
        } else if (other.bodyData != null) return false
        if (contentType != other.contentType) return false
        if (connectInfo != other.connectInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (controlData?.contentHashCode() ?: 0)
        result = 31 * result + (bodyData?.contentHashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (connectInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.stripNoiseChars("Con\$nec%tio&nRe'spo(nse)(co*de="))
        builder.appendIntAndText(code, ", m\$ess%age&=")
        builder.appendTwoStrings(message, ", r\$esp%ons&eCo'ntr(ol=")
        builder.append(controlData.contentToString())
        builder.append(StringDecoder.stripNoiseChars(", r\$esp%ons&eBo'dy="))
        builder.append(bodyData.contentToString())
        builder.append(StringDecoder.stripNoiseChars(", c\$ont%ent&Typ'e="))
        builder.append(contentType)
        builder.append(StringDecoder.stripNoiseChars(", r\$equ%est&Res'pon(seC)onn*ect+Inf,o="))
        builder.append(connectInfo)
        builder.append(')')
        return builder.toString()
    }
}
