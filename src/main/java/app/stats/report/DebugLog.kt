package app.stats.report

import java.util.Collections

/**
 * The statistics pipeline's quality-test log: lines added while events are buffered and sent,
 * which the stats handler joins, clears and reports every 30 s while sending is enabled.
 */
object DebugLog {
    @JvmField
    val logEntries: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Adds one line to the quality-test log. */
    @JvmStatic
    fun add(line: String) {
        logEntries.add(line)
    }

    /** [add] under the name the pool-status step logs by. */
    @JvmStatic
    fun log(line: String) = add(line)
}
