package chat.beltevik.videocall.lib_commons.model

/** The animation file types of gifts and decorations, by the type string the server sends. */
enum class GiftAnimType(val value: String) {
    SVGA("svga"),
    MP4("mp4"),
}
