/*
 * Wraps a nullable invite code string, with a toString that appends it after a decoded prefix.
 */
package chat.beltevik.videocall.lib_commons.model.share

import app.StringDecoder
import gb.ValueAppender

data class InviteCode(
    val code: String?
) {
    override fun toString(): String {
        return ValueAppender.appendStringAndClose(StringBuilder().append(StringDecoder.decode("Inv\$ite%Cod&e(c'ode(=")), code, ')')
    }
}
