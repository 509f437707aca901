package live.room.ui

/** [chat.beltevik.videocall.lib_commons.model.PreviewMediaData.mediaUrl], under the name the live gallery plays it by. */
val chat.beltevik.videocall.lib_commons.model.PreviewMediaData.url: String?
    get() = mediaUrl
