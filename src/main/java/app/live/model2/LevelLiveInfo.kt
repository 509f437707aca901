/*
 * Gson model naming a user, a live and a room type, compared and hashed by all three fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import suffix.IntFields
import text.StringDecoder
import unnamed.StringFieldAppender

class LevelLiveInfo {
    @SerializedName("uid")
    val uid: String? = null

    @SerializedName("live_id")
    val liveId: String? = null

    /**
     * Reads -1 when the JSON has no room_type key, since the initializer stays in place.
     */
    @SerializedName("room_type")
    val roomType: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelLiveInfo) return false
        if (uid != other.uid) return false
        if (liveId != other.liveId) return false
        if (roomType != other.roomType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (liveId?.hashCode() ?: 0)
        // Worked case: with uid and liveId null and roomType -1, result goes 0, then 31*0+0 = 0,
        // then 31*0 + (-1) = -1.
        result = 31 * result + roomType
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("Lev\$elU%pgr&ade'Liv(eIn)fo(*uid+="))
        StringFieldAppender.append(sb, uid, ", l\$ive%Id=")
        StringFieldAppender.append(sb, liveId, ", r\$oom%Typ&e=")
        return IntFields.appendAndClose(sb, roomType, ')')
    }


}
