package snapshots

/** A point-in-time capture: the wall-clock and uptime milliseconds when it was made. */
class Snapshot {
    val timeMillis: Long = System.currentTimeMillis()
    val uptimeMillis: Long = android.os.SystemClock.elapsedRealtime()
}
