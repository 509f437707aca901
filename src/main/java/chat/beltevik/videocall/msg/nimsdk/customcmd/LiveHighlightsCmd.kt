package chat.beltevik.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * The notice that a live room has a highlight to share: the room's live id. The anchor's highlight
 * holder shows its overlay for the room it is in; the projection controller posts one for its own
 * room after a recording. The tree shows no key for it; live_id is the key the other room commands
 * use for the same value.
 */
class LiveHighlightsCmd : NotificationCmd() {
    @SerializedName("live_id")
    var liveId: String? = null
}
