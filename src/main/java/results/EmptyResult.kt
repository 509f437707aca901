package results

/**
 * The sequence with no items.
 */
object EmptyResult : Sequence<Nothing> {
    @JvmField
    val instance: EmptyResult = this

    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
}
