package chat.beltevik.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * The IM command that removes the user from a live room: the room's live id and the message to
 * show. The tree shows no keys for this command; live_id and msg are the keys the other room
 * commands use for the same values.
 */
class KickOutRoomCmd : NotificationCmd() {
    @SerializedName("live_id")
    val liveId: String? = null

    @SerializedName("msg")
    val msg: String? = null
}
