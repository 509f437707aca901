/*
 * Maps an index to mapper applied to that host element.
 */
package app.live.game

class IndexedMapper(
    private val host: List<Any?>,
    private val mapper: (Any?) -> Any
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = mapper(host[index])
}
