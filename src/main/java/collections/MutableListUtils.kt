package collections

/** The Kotlin list helpers under the name the Java room reward animation calls them by. */
object MutableListUtils {
    /** Removes and returns the last element (kotlin's MutableList.removeLast: an empty list throws). */
    @JvmStatic
    fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
