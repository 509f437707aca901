package Tm

/**
 * A growable stack of items, started from the given (empty) backing array: a7 inserts a list at an
 * index, e8 is the size, eG removes and returns the item at an index.
 */
class u_2<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)

    val e8: Int get() = items.size

    fun a7(index: Int, elements: List<T>): Boolean = items.addAll(index, elements)

    fun eG(index: Int): T = items.removeAt(index)
}
