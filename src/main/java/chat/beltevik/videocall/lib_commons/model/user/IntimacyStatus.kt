package chat.beltevik.videocall.lib_commons.model.user

/** State of an intimacy relation as the chat list tips show it. */
enum class IntimacyStatus {
    NORMAL,
    ALMOST_EXPIRED,
    REDUCED,
}
