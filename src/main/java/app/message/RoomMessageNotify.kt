/*
 * Notification wrapping a RoomMessage with a numeric message id, which defaults to 0 while message
 * defaults to null.
 */
package app.message

import app.camera.impl.LongAppender
import app.text.AppUtils

data class RoomMessageNotify(
    val messageId: Long = 0L,
    val message: RoomMessage? = null,
) {
    override fun toString(): String = StringBuilder().apply { 
        append(AppUtils.stripNoiseChars("Not\$ify%Roo&mMe'ssa(ge()cha*tro+omI,d="))
        LongAppender.appendLong(this, messageId, ", m\$ess%age&=")
        // A null message prints as null.
        append(message)
        append(')')
    }.toString()
}
