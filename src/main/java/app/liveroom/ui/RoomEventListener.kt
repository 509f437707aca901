package app.liveroom.ui

/**
 * The room's gift-send listener as the live room's main fragment clears it on destroy
 * (SendGiftController, the room activity's eventListener, implements it).
 */
interface RoomEventListener {
    /** Drops the gift effect container the listener draws into. */
    fun clearContainer()
}
