/*
 * An exception carries a transport status (netCode, netMessage) and a business error (code,
 * bizMessage), along with a header map, raw body bytes and a sequence id. Its message is
 * bizMessage when that is non-null, otherwise netMessage. equals, hashCode and toString all cover
 * the same seven fields and treat the byte array by content. The companion invoke builds the same
 * object from the response's own parameter names.
 */
package com.beltevik.lib.wire.publish

import app.text.AppUtils

class NetException constructor(val netCode: Int, private val netMessage: String?, val code: Long, val bizMessage: String?, private val toast: Map<String, String>?, private val extraData: ByteArray?, private val seqId: Long) : Exception(bizMessage ?: netMessage) {

    override fun hashCode(): Int {
        var result = netCode
        result = 31 * result + (netMessage?.hashCode() ?: 0)
        // Folds the 64-bit code into 32 bits by XOR of its halves; for example, code 0x1_0000_0001
        // becomes 0x1_0000_0000, and toInt makes that 0.
        result = 31 * result + (code xor (code ushr 32)).toInt()
        result = 31 * result + (bizMessage?.hashCode() ?: 0)
        result = 31 * result + (toast?.hashCode() ?: 0)
        // Hashing by content keeps hashCode consistent with the contentEquals check in equals.
        result = 31 * result + (extraData?.contentHashCode() ?: 0)
        // Only the low 32 bits of seqId count here, so ids that differ only in their high bits
        // hash alike but can still be unequal.
        result = 31 * result + seqId.toInt()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a NetException.
        if (javaClass != other?.javaClass) return false

        if (netCode != (other as NetException).netCode) return false
        if (netMessage != other.netMessage) return false
        if (code != other.code) return false
        if (bizMessage != other.bizMessage) return false
        if (toast != other.toast) return false
        if (seqId != other.seqId) return false
        // Arrays are compared by content, and a null array equals only another null.
        if (extraData != null) {
            if (other.extraData == null) return false
            if (!extraData.contentEquals(other.extraData)) return false
        } else if (other.extraData != null) return false

        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AppUtils.stripNoiseChars("Net\$Exc%ept&ion'(ne(tCo)de="))
                .append(netCode).append(AppUtils.stripNoiseChars(", n\$etM%ess&age'=")).append(netMessage)
                .append(AppUtils.stripNoiseChars(", c\$ode%=")).append(code)
                .append(AppUtils.stripNoiseChars(", b\$izM%ess&age'=")).append(bizMessage)
                .append(AppUtils.stripNoiseChars(", t\$oas%t=")).append(toast)
                .append(AppUtils.stripNoiseChars(", e\$xtr%aDa&ta=")).append(extraData?.contentToString())
                .append(AppUtils.stripNoiseChars(", s\$eqI%d=")).append(seqId)
                .append(')')
        return sb.toString()
    }

    companion object {
        /** The constructor under the response's own field names, which the service clients pass by name. */
        operator fun invoke(statusCode: Int, statusMessage: String?, errorCode: Long, errorMessage: String?, headers: Map<String, String>?, body: ByteArray?, seqId: Long): NetException =
            NetException(statusCode, statusMessage, errorCode, errorMessage, headers, body, seqId)
    }
}
