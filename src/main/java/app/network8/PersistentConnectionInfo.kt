package app.network8

import analytics.params.LogBuilderUtils
import app.camera.impl.LongAppender
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import app.text.StringDecoder

/**
 * There are no array fields, so these overrides check the same eight fields a generated data class
 * would, in declaration order.
 */
data class PersistentConnectionInfo(
    val itemId: String,
    val url: String,
    val token: String,
    val netCode: String,
    val netMessageType: Int,
    val code: String?,
    val messageTime: Long,
    val extra: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersistentConnectionInfo) return false
        if (itemId != other.itemId) return false 
        if (url != other.url) return false 
        if (token != other.token) return false 
        if (netCode != other.netCode) return false 
        if (netMessageType != other.netMessageType) return false 
        if (code != other.code) return false 
        if (messageTime != other.messageTime) return false 
        if (extra != other.extra) return false 
        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = (31 * result) + url.hashCode()
        result = (31 * result) + token.hashCode()
        result = (31 * result) + netCode.hashCode()
        // An Int is its own hash, so netMessageType is added directly.
        result = (31 * result) + netMessageType
        // code and extra are the only nullable fields, and each counts as 0 when null.
        result = (31 * result) + (code?.hashCode() ?: 0)
        result = (31 * result) + messageTime.hashCode()
        return (31 * result) + (extra?.hashCode() ?: 0)
    }

    /**
     * copy with the network result (the 5th and 6th fields) and, where given, the server result code
     * and message (the 7th and 8th), under the names the WebSocket connection passes.
     */
    fun copy(racode: Int, rcmsg: String?, code: Long = messageTime, msg: String? = extra): PersistentConnectionInfo =
        copy(netMessageType = racode, code = rcmsg, messageTime = code, extra = msg)

    /** copy with the server result code and message (the 7th and 8th fields). */
    fun copy(code: Long, msg: String?): PersistentConnectionInfo = copy(messageTime = code, extra = msg)

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Per\$sis%ten&tCo'nne(cti)onI*nfo+(id,='"))
        FragmentedMp4Factory.appendTwoStrings(sb, itemId, "', \$ite%mId&='")
        FragmentedMp4Factory.appendTwoStrings(sb, url, "', \$url%='")
        FragmentedMp4Factory.appendTwoStrings(sb, token, "', \$tok%en=&'")
        FragmentedMp4Factory.appendTwoStrings(sb, netCode, "', \$net%Cod&e=")
        // As elsewhere, the label passed with each value names the field that follows it.
        CompositeMediaFactory.appendIntAndText(sb, netMessageType, ", n\$etM%ess&age'=")
        FragmentedMp4Factory.appendTwoStrings(sb, code, ", c\$ode%=")
        LongAppender.appendLong(sb, messageTime, ", m\$ess%age&=")
        return LogBuilderUtils.appendStringAndChar(sb, extra, ')')
    }
}
