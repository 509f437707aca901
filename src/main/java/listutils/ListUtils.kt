package listutils

/** List helpers under the name these callers import. */
object ListUtils {

    /** Drops the elements of [list] past the first [max], in place; returns [list]. */
    @JvmStatic
    fun <T> trimTo(max: Int, list: MutableList<T>): MutableList<T> {
        while (list.size > max) {
            list.removeAt(list.size - 1)
        }
        return list
    }

    /** The element at [index], or null when [index] is outside [list]. */
    @JvmStatic
    fun <T> itemAt(index: Int, list: List<T>): T? = list.getOrNull(index)
}
