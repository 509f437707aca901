package monitor

/** Holds the listener told each time the live pusher takes an RTC stats sample. */
object StatsMonitor {
    fun interface Listener {
        fun onStats()
    }

    @JvmField
    var listener: Listener? = null
}
