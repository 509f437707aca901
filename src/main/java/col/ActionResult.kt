/*
 * Holds an action's result text and a success flag. Equality, hashing and the labelled string form
 * are each built from both fields.
 */
package col

import Builders.BooleanAppender
import app.text.StringDecoder
import unnamed.StringAppender

class ActionResult constructor(
    val result: String,
    @JvmField val success: Boolean
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ActionResult -> false
            else -> {
                if (result != other.result) false
                else success == other.success
            }
        }
    }

    override fun hashCode(): Int {
        // Mixes the result hash with 1231 for true and 1237 for false, the values
        // java.lang.Boolean.hashCode gives, so equal results hash alike.
        return 31 * result.hashCode() + if (success) 1231 else 1237
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Not\$ifi%cat&ion'Res(ult)(ty*pe="))
        StringAppender.appendWithLabel(builder, result, ", r\$esu%lt=")
        return BooleanAppender.appendAndClose(builder, success, ')')
    }
}
