/*
 * Describes one recommended party room as decoded by Gson: the anchor's uid, a room type and a
 * live id, with value equality over all three and a one-line toString for logs.
 */
package app.live.model2

import analytics.params.FormatHelper
import app.text.StringDecoder
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import com.google.gson.annotations.SerializedName

class RecommendPartyRoom {
    @SerializedName("anchor_uid")
    val anchorUid: String? = StringDecoder.stripNoiseChars("")
    /**
     * When room_type is absent from the JSON, the initializer 2 stays, because Gson creates the
     * object through its no-argument constructor; a value present in the JSON replaces it, and
     * either way it takes part in equals and hashCode.
     */
    @SerializedName("room_type")
    val roomType: Int = 2
    @SerializedName("live_id")
    val liveId: String? = StringDecoder.stripNoiseChars("")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendPartyRoom) return false
        if (anchorUid != other.anchorUid) return false
        if (roomType != other.roomType) return false
        if (liveId != other.liveId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = anchorUid?.hashCode() ?: 0
        result = 31 * result + roomType
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Rec\$omm%end&Par'tyR(oom)Inf*o(a+nch,orU-id="))
        FragmentedMp4Factory.logBuilderHelper(sb, anchorUid, ", r\$oom%Typ&e=")
        CompositeMediaFactory.logBuilder(sb, roomType, ", l\$ive%Id=")
        return FormatHelper.appendChar(sb, liveId, ')')
    }
}
