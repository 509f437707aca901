package progress

import app.downloader.SpeedCalculator

/**
 * The speed calculator of each download task, by task key: its main-file chunks feed it and its
 * ticker reads the speed from it.
 */
object ProgressTrackers {
    private val trackers = HashMap<String, SpeedCalculator>()

    /** The task's calculator, created on first use. */
    @JvmStatic
    fun get(taskKey: String): SpeedCalculator = synchronized(trackers) {
        trackers.getOrPut(taskKey) { SpeedCalculator() }
    }

    @JvmStatic
    fun remove(taskKey: String) {
        synchronized(trackers) { trackers.remove(taskKey) }
    }
}
