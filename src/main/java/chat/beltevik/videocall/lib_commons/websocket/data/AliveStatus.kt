package chat.beltevik.videocall.lib_commons.websocket.data

/** The state of the websocket connection. Disable is left only through Idle or Connecting. */
enum class AliveStatus {
    Idle,
    Connecting,
    Ready,
    Closing,
    Closed,
    Failure,
    Disable,
}
