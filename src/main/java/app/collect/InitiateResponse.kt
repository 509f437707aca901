/*
 * A read-only Set over the scatter set that reads through to it on every call; iteration decodes
 * the control bytes to find filled slots.
 */
package app.collect

/** Read-only set view over a [PurchaseTicketRequest]: size, membership and its keys in slot order. */
internal open class InitiateResponse<E>(private val source: PurchaseTicketRequest<E>) : Set<E> {
    override val size: Int
        get() = source.size

    override fun isEmpty(): Boolean = source.isEmpty()

    override fun contains(element: E): Boolean = source.contains(element)

    override fun containsAll(elements: Collection<E>): Boolean = elements.all { source.contains(it) }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> = iterator {
        val controlBytes = source.controlBytes
        val keys = source.keys
        for (group in controlBytes.indices) {
            var bitmask = controlBytes[group]
            for (slot in 0 until 8) {
                // There are eight slots per control long, so group 2, slot 3 is key index 19.
                val index = (group shl 3) + slot
                // A low byte under 128 marks a filled slot, and the bound check skips slots past
                // the end of the keys array.
                if (index < keys.size && (bitmask and 0xFFL) < 128L) {
                    yield(keys[index] as E)
                }
                // Moves the next slot's byte into the low eight bits.
                bitmask = bitmask shr 8
            }
        }
    }
}
