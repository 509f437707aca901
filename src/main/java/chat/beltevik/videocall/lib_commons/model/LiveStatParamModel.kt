/*
 * Holds mutable live room identifiers (room ID, type, anchor ID, mode) that compare and hash by
 * all four fields.
 */
package chat.beltevik.videocall.lib_commons.model

import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

data class LiveStatParamModel(
    /*直播间ID*/
    var liveId: String = "",
    /*直播类型*/
    var roomType: Int = -1,
    /*主播ID*/
    var anchorUid: String = "",
    /*直播间模式*/
    var modeType: Int = RoomModeType.MODE_NONE.value
) {

    /**
     * Folds the four fields with factor 31 in the order equals checks them, so equal instances
     * hash alike; changing a var while the object is a hash key hides it from lookup.
     */
    override fun hashCode(): Int {
        var result = liveId.hashCode()
        result = 31 * result + roomType
        result = 31 * result + anchorUid.hashCode()
        result = 31 * result + modeType
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LiveStatParamModel
        if (liveId != other.liveId) return false
        if (roomType != other.roomType) return false
        if (anchorUid != other.anchorUid) return false
        if (modeType != other.modeType) return false
        return true
    }

    /**
     * True only for roomType 2; the default -1 gives false.
     */
    fun isPartyRoom(): Boolean = roomType == 2

}
