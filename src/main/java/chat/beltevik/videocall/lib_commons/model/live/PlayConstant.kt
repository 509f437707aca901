package chat.beltevik.videocall.lib_commons.model.live

/**
 * Playback state shared by the live players: how many source errors in a row the current stream
 * had; from the first one the RTMP address is used instead of the default one.
 */
object PlayConstant {
    @Volatile
    var countSourceError: Int = 0
}
