package app.animation

/** Fails an argument check (the text range packing's negative bounds) with the message given. */
object RangeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
