package app.collect

/**
 * The metadata of a scatter set with no slots: one group holding the sentinel byte (0xFF) and
 * empty bytes (0x80), and a second all-sentinel word, so a probe of an empty table reads two
 * words and finds nothing.
 */
object Navigator {
    @JvmField
    val EMPTY: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

/** The insertion links of an ordered scatter set with no slots. */
object EmptyLinks {
    @JvmField
    val EMPTY: LongArray = LongArray(0)
}
