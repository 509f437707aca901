package app.monitor

/**
 * A list that starts with the given items and tells [listener] of each item added or removed
 * afterwards (the window manager's root list is swapped for one, to see overlay windows come and go).
 */
class ObservableArrayList(items: Collection<Any>, private val listener: Listener) : ArrayList<Any>(items) {

    interface Listener {
        fun onAdded(item: Any)

        fun onRemoved(item: Any)
    }

    override fun add(element: Any): Boolean {
        val added = super.add(element)
        if (added) listener.onAdded(element)
        return added
    }

    override fun add(index: Int, element: Any) {
        super.add(index, element)
        listener.onAdded(element)
    }

    override fun remove(element: Any): Boolean {
        val removed = super.remove(element)
        if (removed) listener.onRemoved(element)
        return removed
    }

    override fun removeAt(index: Int): Any {
        val item = super.removeAt(index)
        listener.onRemoved(item)
        return item
    }
}
