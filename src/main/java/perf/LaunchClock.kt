package perf

import app.feedback.RuntimeFlags

/** Launch timing: the time (ms) of the first splash resume, kept in RuntimeFlags. */
object LaunchClock {
    var resumeTime: Long
        get() = RuntimeFlags.lastTimestamp
        set(value) {
            RuntimeFlags.lastTimestamp = value
        }
}
