package matching

/** String equality under the name these callers import. */
object StringMatcher {

    /** Equality of two possibly null strings, optionally ignoring case. */
    @JvmStatic
    fun matches(first: String?, second: String?, ignoreCase: Boolean): Boolean =
        first.equals(second, ignoreCase)
}
