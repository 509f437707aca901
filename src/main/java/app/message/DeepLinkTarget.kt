/*
 * Immutable value of a deep link, a point and a kind; equality, hashing and copy come from all
 * three fields.
 */
package app.message

import unnamed.StringAppender
import app.text.AppUtils
import app.message.DeepLinkKind as CallHangupCallback

data class DeepLinkTarget(
    @JvmField val deepLink: String,
    @JvmField val point: String,
    @JvmField val kind: CallHangupCallback,
) {
    override fun toString(): String = StringBuilder().apply { 
        append(AppUtils.stripNoiseChars("Top\$Cop%ywr&ite'r(c(opy)wri*ter+="))
        StringAppender.appendTwoStrings(this, deepLink, ", d\$eep%lin&k=")
        StringAppender.appendTwoStrings(this, point, ", p\$oin%t=")
        // kind is appended as an object, so its own toString supplies this part of the text.
        append(kind)
        append(')')
    }.toString()
}
