package app.queue2

/**
 * The shared state of the dispatcher's monotonic timestamps: the last value handed out, read and
 * bumped under [lock].
 */
object IdSequence {
    @JvmField
    val lock = Any()

    @JvmField
    var lastTimestamp: Long = 0L
}
