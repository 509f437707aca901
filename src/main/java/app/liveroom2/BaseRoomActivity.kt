package app.liveroom2

import app.liveroom.ui.SendGiftController

/**
 * The live room host as the room fragments reach its gift-send listener (LiveRoomActivity
 * implements it: its eventListener is its sendGiftController).
 */
interface BaseRoomActivity {
    val eventListener: SendGiftController?
}
