package Lists

/**
 * A sequence over the given items, read when it is iterated.
 */
class LazyHolder<T>(private val items: Array<out T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = items.iterator()
}
