package lists

/** The first element, or null for an empty list. */
fun <T> List<T>.elementOrNull(): T? = if (isEmpty()) null else this[0]
