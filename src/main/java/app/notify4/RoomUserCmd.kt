/*
 * Notification command carrying a live id and a uid, which Gson reads under the JSON keys live_id
 * and uid. Equality and hashing use only these two fields and ignore any state held in
 * NotificationCmd.
 */
package app.notify4

import text.StringDecoder
import format.StringAppender as StringEndings
import unnamed.StringAppends
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName

class RoomUserCmd : NotificationCmd() {
    @SerializedName("live_id")
    val liveId: String? = null

    /**
     * It is private with no accessor, so outside the class its value shows only through equals,
     * hashCode and toString.
     */
    @SerializedName("uid")
    private val userId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomUserCmd) return false

        if (liveId != other.liveId) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Sup\$erW%inJ&oin'edC(md()liv*eId+="))
        StringAppends.appendTwoStrings(sb, liveId, ", u\$id=")
        return StringEndings.appendStringAndChar(sb, userId, ')')
    }
}
