package search

/** Binary search over the first slots of a sorted array, as the hash-sorted set lookups use it. */
object SortedArrays {

    /**
     * Searches the first [size] entries of the ascending [array] for [value]: its index when found,
     * else the inverse (-(insertion point) - 1) of where it would go.
     */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
