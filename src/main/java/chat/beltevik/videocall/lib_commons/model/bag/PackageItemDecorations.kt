package chat.beltevik.videocall.lib_commons.model.bag

import chat.beltevik.videocall.data.model.user.ChatFrameItem
import chat.beltevik.videocall.data.model.user.DressUpData
import chat.beltevik.videocall.data.model.user.PackageItem

/** An IM user's worn items (the avatar frame and chat frame of the message's package) as the user record keeps them. */
fun PackageItem.toPersonalDecorationsData(): PersonalDecorationsData = PersonalDecorationsData().also {
    it.avatarFrame = avatarFrame?.toBagResItem()
    it.chatFrame = chatFrame?.toBagResItem()
}

private fun DressUpData.toBagResItem(): BagResItem =
    BagResItem(name, rscType, icon, animUrl, rscUrl, expireAt, chatFrameRsc?.toChatFrameRsc())

private fun ChatFrameItem.toChatFrameRsc(): ChatFrameRsc = ChatFrameRsc().also {
    it.bgUrl = backgroundUrl
    it.upperLeftUrl = upperLeftUrl
    it.upperRightUrl = upperRightUrl
    it.lowerLeftUrl = lowerLeftUrl
    it.lowerRightUrl = lowerRightUrl
}
