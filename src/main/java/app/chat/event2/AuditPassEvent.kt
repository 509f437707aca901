/*
 * Event holding the uid and audio type of a passed voice audit, with a toString assembled in a
 * StringBuilder.
 */
package app.chat.event2

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import unnamed.StringAppender

/**
 * 语音语言审核通过
 */
data class AuditPassEvent(
    val uid: String,
    val audioType: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Aud\$itP%ass&Eve'nt((uid)="))
        StringAppender.appendPair(builder, uid, ", a\$udi%tTy&pe=")
        // LogBuilderUtils appends audioType and ')' to the builder and returns the finished
        // string.
        return LogBuilderUtils.appendStringAndChar(builder, audioType, ')')
    }
}
