/*
 * Gson-mapped response holding an owner_info profile and a msg string, both null when the key is
 * absent, with value equality over the two fields.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

class RoomOwnerResponse {
    @SerializedName("owner_info")
    val ownerInfo: UserProfile2? = null
    @SerializedName("msg")
    val message: String?= null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomOwnerResponse) return false

        if (ownerInfo != other.ownerInfo) return false
        if (message != other.message) return false

        return true
    }

    /**
     * A null field adds 0, so a response with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = ownerInfo?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.AppUtils.stripNoiseChars("Roo\$mWe%lco&meI'nfo((ow)ner*Inf+o=")}$ownerInfo${StringDecoder.AppUtils.stripNoiseChars(", m\$sg=")}$message)"
    }
}
