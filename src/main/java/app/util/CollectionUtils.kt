package app.util

/** List helpers under the names the game tab calls. */
object CollectionUtils {
    /** A new mutable list holding [items] in order. */
    @JvmStatic
    fun <T> newArrayListOf(vararg items: T): ArrayList<T> = arrayListOf(*items)

    /** [newArrayListOf], under the name the live card's game click (app.ui.LiveClickListener) builds its uid list by. */
    @JvmStatic
    fun <T> toArrayList(vararg items: T): ArrayList<T> = newArrayListOf(*items)
}
