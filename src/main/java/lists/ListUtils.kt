package lists

/** List helpers under the name these callers import. */
object ListUtils {

    /** The last [count] elements of [list] (all of them when it is shorter); a null list throws. */
    @JvmStatic
    fun <T> takeLast(count: Int, list: List<T>?): List<T> = requireNotNull(list).takeLast(count)

    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** The element at [index], or null when [index] is outside [list]. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** The last element of [list]; an empty list throws. */
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    /** The given elements in a new ArrayList, in order. */
    @JvmStatic
    fun <T> toArrayList(elements: Array<T>): ArrayList<T> = arrayListOf(*elements)
}
