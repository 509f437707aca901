package app.network8

import analytics.params.StringAppendUtils
import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import unnamed.FragmentedMp4Factory
import app.text.StringDecoder
import app.util.ErrorHelpers
import com.beltevik.lib.scommon.CompressType

/**
 * The generated members are overridden because payload is a ByteArray, and a ByteArray's own
 * equals and hashCode go by reference. Here bytes are compared by content.
 */
data class PushMessage(
    val callId: Long?,
    val seqId: String?,
    val notifyPkg: Long,
    val body: String,
    val payload: ByteArray?,
    val compressType: CompressType,
    val contentType: String,
    val messageType: DataFormat,
    val serverTime: Long
) {
    /** The notify's URL (the message's one other text field beside [body]), under the name the push handler reads it by. */
    val url: String get() = contentType

    override fun hashCode(): Int {
        var result = notifyPkg.hashCode()
        result = (31 * result) + (callId?.hashCode() ?: 0)
        result = (31 * result) + (seqId?.hashCode() ?: 0)
        result = (31 * result) + body.hashCode()
        // A null payload counts as 0. Equal contents give equal hashes no matter which array
        // instance holds them.
        result = (31 * result) + (payload?.contentHashCode() ?: 0)
        // compressType is hashed through its value, while equals compares compressType itself, so
        // compressTypes that compare equal must share a value.
        result = (31 * result) + compressType.value
        result = (31 * result) + contentType.hashCode()
        result = (31 * result) + messageType.hashCode()
        return (31 * result) + serverTime.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other) return false
        if (PushMessage::class.java != other.javaClass) return false
        val other2 = other as PushMessage
        if (callId != other2.callId) return false 
        if (seqId != other2.seqId) return false 
        if (notifyPkg != other2.notifyPkg) return false 
        if (body != other2.body) return false 
        // Kotlin's nullable contentEquals is true when both sides are null and false when only one
        // side is.
        if (!payload.contentEquals(other2.payload)) return false 
        if (compressType != other2.compressType) return false 
        if (contentType != other2.contentType) return false 
        if (serverTime != other2.serverTime) return false 
        if (messageType != other2.messageType) return false 
        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Pus\$hMe%ssa&ge('roo(mId)='"))
        StringAppendUtils.appendLong(sb, callId, "', \$cal%lId&='")
        FragmentedMp4Factory.appendTwoStrings(sb, seqId, "', \$seq%Id=&'")
        LongAppender.appendLong(sb, notifyPkg, "', \$not%ify&Pkg'='")
        FragmentedMp4Factory.appendTwoStrings(sb, body, "', \$bod%y=")
        // The payload is written as Base64 text, not as raw bytes.
        sb.append(payload?.let { ErrorHelpers.encodeBase64(it) })
        sb.append(StringDecoder.stripNoiseChars(", c\$omp%res&sTy'pe="))
        sb.append(compressType)
        sb.append(StringDecoder.stripNoiseChars(", u\$rl=%'"))
        FragmentedMp4Factory.appendTwoStrings(sb, contentType, "', \$con%ten&tTy'pe=")
        sb.append(messageType)
        sb.append(StringDecoder.stripNoiseChars(", s\$erv%erT&ime'Ms="))
        return FieldAppender.appendFieldWithValue(sb, serverTime, ')')
    }
}
