package bitrate

/** The audio stream bitrates the live pusher's RTC stats report, in the order they came. */
object BitrateStats {
    @JvmField
    val bitrates: MutableList<Int> = java.util.Collections.synchronizedList(ArrayList<Int>())
}
