/*
 * Holds a Gson-parsed reply to a live room action: a user id, the live id and a message. It has
 * value equality over all three fields and a labeled toString.
 */
package app.live.model2

import app.format.StringTail
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.StringFieldAppender

/**
 * Fields start as empty strings and are only changed by Gson's reflective writes, since there is
 * no constructor parameter or setter.
 */
class LiveActionResult {
    /**
     * userId is private, so outside code cannot read it, yet it still takes part in equals,
     * hashCode and toString.
     */
    @SerializedName("uid")
    private val userId: String? = ""

    @SerializedName("live_id")
    val liveId: String? = ""

    @SerializedName(value = "msg")
    val message: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveActionResult) return false
        if (userId != other.userId) return false
        if (liveId != other.liveId) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Folds userId, liveId and message in that order, counting each null as 0, matching exactly
     * the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = result * 31 + (liveId?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("App\$lyM%icR&esu'lt((uid)="))
        StringFieldAppender.appendString(builder, userId, ", l\$ive%Id=")
        StringFieldAppender.appendString(builder, liveId, ", m\$sg=")
        return StringTail.appendLast(builder, message, ')')
    }
}
