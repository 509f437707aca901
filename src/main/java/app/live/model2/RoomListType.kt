package app.live.model2

import androidx.annotation.StringRes
import chat.beltevik.videocall.R

/**
 * The user lists a live room can be shared to, one tab each in the share dialog. [key] names the
 * list to the room-users request and travels in the tab fragment's arguments.
 */
enum class RoomListType(val key: String, @StringRes val textRes: Int) {
    RECENT_CHAT("recent_chat", R.string.live_share_room_recent),
    FOLLOWER("follower", R.string.live_share_room_follower),
    FANS("fans", R.string.live_share_room_fans);

    /** The key under the names the share dialog and list fragment read it by. */
    val type: String
        get() = key

    fun typeName(): String = key

    /** The tab title. */
    val title: Int
        get() = textRes
}
