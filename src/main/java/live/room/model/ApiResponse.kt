/*
 * Holds a numeric response code and an optional message. Equality and hashing both use the two
 * fields, and the text form is built through StringDecoder, IntFieldAppender and LogBuilderUtils.
 */
package live.room.model

import analytics.params.LogBuilderUtils
import app.text.StringDecoder
import unnamed.IntFieldAppender

class ApiResponse(
    @JvmField val code: Int = 0,
    @JvmField val message: String? = StringDecoder.stripNoiseChars("")
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        // A null message adds 0, so equal code and message pairs always give equal hashes, as
        // equals requires.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.stripNoiseChars("Com\$mon%Res&pon'se((sta)tus*Cod+e="))
        IntFieldAppender.appendIntAndText(builder, code, ", m\$ess%age&=")
        return LogBuilderUtils.appendStringAndChar(builder, message, ')')
    }
}
