package video

/**
 * The anchor's video switch, which the live pusher reads before resuming or configuring video.
 * On until [setVideoOff] turns it off.
 */
object VideoSwitch {
    @Volatile
    private var videoOff = false

    @JvmStatic
    fun isVideoOff(): Boolean = videoOff

    @JvmStatic
    fun setVideoOff(off: Boolean) {
        videoOff = off
    }
}
