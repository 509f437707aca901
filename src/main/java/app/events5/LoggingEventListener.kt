package app.events5

import android.os.SystemClock
import okhttp3.EventListener

/**
 * Base of the per-request listeners: the clock their event times are read from (the wall clock
 * when [useWallClock], else the time since boot) and the text [log] the events are written to.
 */
open class LoggingEventListener(val useWallClock: Boolean) : EventListener() {
    val log = StringBuilder()

    fun currentTime(): Long =
        if (useWallClock) System.currentTimeMillis() else SystemClock.elapsedRealtime()

    /** Writes one event to [log], after the milliseconds it came at. */
    fun append(event: String) {
        log.append(currentTime()).append(' ').append(event).append('\n')
    }
}
