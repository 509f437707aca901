package utils

/**
 * Holder for values handed from one screen to the next. The pay launcher resets it before it opens
 * a pay page, so a page starts with nothing left over from an earlier one.
 */
object DataCarrier {

    private val values = HashMap<String, Any?>()

    /** Clears everything the holder keeps. */
    @JvmStatic
    fun reset() {
        values.clear()
    }
}
