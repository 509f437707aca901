package record

/**
 * A record of one image or animation that the large-image monitor keeps. Measuring its drawable
 * is bracketed by [beginMeasure] and [endMeasure], which time it and start and stop the record.
 */
abstract class MediaRecord {
    /** How long the last measure took, in nanoseconds. */
    var measureNanos: Long = 0L
        private set
    private var measureStart = 0L

    abstract fun start()

    abstract fun stop()

    fun beginMeasure() {
        measureStart = System.nanoTime()
        start()
    }

    fun endMeasure() {
        measureNanos = System.nanoTime() - measureStart
        stop()
    }
}
