package app.privateroom

import app.liveroom.PrivateRoomViewModel

/**
 * The private room's av-chatting check (PrivateRoomViewModel's companion) as the private video
 * screen asks it, through its view model.
 */
fun PrivateRoomViewModel.isPrivateRoomEnabled(): Boolean = PrivateRoomViewModel.isPrivateRoomEnabled()
