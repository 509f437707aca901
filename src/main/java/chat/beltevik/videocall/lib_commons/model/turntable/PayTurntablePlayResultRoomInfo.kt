/*
 * Holds the room details returned with a turntable draw result, as read by Gson from room_type,
 * live_id and uid.
 */
package chat.beltevik.videocall.lib_commons.model.turntable

import app.StringDecoder
import ai9.ClockSource
import com.google.gson.annotations.SerializedName
import gb.ValueAppender
import print.MatrixPrinter

/**
 * roomType defaults to -1 rather than 0 when built without a value; the two strings default to
 * null.
 */
data class PayTurntablePlayResultRoomInfo constructor(
    @SerializedName("room_type")
    val roomType: Int = -1,
    @SerializedName("live_id")
    val liveId: String? = null,
    @SerializedName("uid")
    val uid: String? = null
) {
    /**
     * Appends roomType, then liveId, then uid through helpers, and the last call closes the text
     * with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Pay\$Tur%nta&ble'Pla(yRe)sul*tRo+omI,nfo-(ro.omT/ype0="))
        ClockSource.appendInt(builder, roomType, ", l\$ive%Id=")
        MatrixPrinter.appendString(builder, liveId, ", u\$id=")
        return ValueAppender.appendStringAndClose(builder, uid, ')')
    }
}
