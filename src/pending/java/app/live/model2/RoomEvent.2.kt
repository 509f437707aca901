package app.live.model2

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * RoomType and PurchaseTicketRequest also implement this, so matches must cover them. Not sealed:
 * the Java actions (ChoiceOption*, RemoveAction) implement it too.
 */
interface RoomEvent3 {
    data class RoomInfoReset(val roomInfo: LiveRoomInfo) : RoomEvent3
}
