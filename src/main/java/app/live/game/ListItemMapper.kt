/*
 * Applies mapper to the host element at an index; a null element throws.
 */
package app.live.game

class ListItemMapper(
    private val host: List<Any?>,
    private val mapper: (Any) -> Any?
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = mapper(host[index]!!)
}
