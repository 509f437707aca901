package logging

/** Told each time the video stats report writes a trace line (DebugLog.listener). */
fun interface LogListener {
    fun onLog()
}
