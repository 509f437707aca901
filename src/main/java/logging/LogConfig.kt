package logging

/**
 * Where the RTC stats report sends its trace lines: it calls [sink] when one is set. No sink is set
 * by default, so the lines go nowhere.
 */
object LogConfig {
    /** A receiver of trace calls. */
    fun interface Sink {
        fun trace()
    }

    @JvmField
    var sink: Sink? = null
}
