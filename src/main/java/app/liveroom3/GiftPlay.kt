package app.liveroom3

/**
 * Whether a gift animation is playing, during which the floating live room drops its RTC channel
 * results (LiveRoomController). Nothing in the tree sets it yet.
 */
object GiftPlay {
    @Volatile
    @JvmField
    var playing = false

    @JvmStatic
    fun isPlaying(): Boolean = playing
}
