package collection

/** The item of [list] at [index], or null when the index is outside it (the tool panel's entry lookup). */
fun <T> getAt(index: Int, list: List<T>): T? = list.getOrNull(index)
