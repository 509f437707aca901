package app.live.model2

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * RoomType and PurchaseTicketRequest also implement this, so matches must cover them.
 */
sealed interface RoomEvent {
    data class RoomInfoReset(val roomInfo: LiveRoomInfo) : RoomEvent
}
