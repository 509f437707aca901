package app.account6

import chat.beltevik.videocall.data.model.user.PackageItem

/**
 * Maps a message sender's wire decoration frames to the app's PackageItem. The wire message, as the
 * tree holds it, carries no frame fields, so the item has no avatar or chat frame.
 */
object DecorationFramesMapper {
    fun toPackageItem(frames: DecorationFrames): PackageItem = PackageItem()
}
