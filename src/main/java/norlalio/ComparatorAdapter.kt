package norlalio

/**
 * A [Comparator] over a two-argument compare function.
 */
class ComparatorAdapter<T>(private val compare: (T, T) -> Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compare.invoke(a, b)
}
