package app.achieve

import app.live.model2.ViewerUserInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem

/** [ViewerUserInfo.getAvatarFrame] read as the property the viewer list binds. */
internal val ViewerUserInfo.avatarFrame: BagResItem?
    get() = getAvatarFrame()

/** [ViewerUserInfo.getLocation] read as the property the viewer list binds. */
internal val ViewerUserInfo.location: String
    get() = getLocation()
