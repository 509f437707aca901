package app.collections

/** A new ArrayList holding the given items in order. */
fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
