package app.zenlevex

import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo

// The owner's fields under the getter names the gift guide sheets read them by.
fun AnchorInfo.getAnchorUid(): String? = anchorUid
fun AnchorInfo.getNickname(): String? = nickname
fun AnchorInfo.getAvatarUrl(): String? = avatarUrl
