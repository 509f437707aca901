package debug

import logging.LogListener

/** Where the video stats report sends its trace lines: [listener] when one is set, none by default. */
object DebugLog {
    @JvmField
    @Volatile
    var listener: LogListener? = null
}
