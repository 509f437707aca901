/*
 * On a back event, selects the enabled callback nearest the end of host.callbacks. It deselects
 * any earlier selection, then stores and starts the new one. If no callback is enabled, the
 * selection becomes null.
 */
package app.runtime

class SelectCurrentCallback(
    private val host: InsertUserInfosCallable
) : (BackEvent) -> Unit {

    override fun invoke(backEvent: BackEvent) {
        var selected: BackCallback? = null
        // The iterator starts at size and walks backwards, so the most recently added enabled
        // callback wins.
        val iter = host.callbacks.listIterator(host.callbacks.size)
        while (iter.hasPrevious()) {
            val candidate = iter.previous()
            if (candidate.enabled) {
                selected = candidate
                break
            }
        }
        val previouslySelected = host.selectedCallback
        if (previouslySelected != null) {
            host.deselectCurrent()
        }
        host.selectedCallback = selected
        selected?.onStart()
    }
}
