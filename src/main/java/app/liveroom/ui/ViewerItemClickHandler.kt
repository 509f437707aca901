package app.liveroom.ui

import app.live.model2.ViewerUserInfo

/** A tap on a viewer of the room's viewer list, as the viewer controller hands it to the list's adapter. */
typealias ViewerItemClickHandler = (ViewerUserInfo) -> Unit
