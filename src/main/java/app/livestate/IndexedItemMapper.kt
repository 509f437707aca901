/*
 * Returns mapper's result for the item at index; bad indices throw.
 */
package app.livestate

class IndexedItemMapper(
  private val items: List<Any?>,
  private val mapper: Function1<Any?, Any?>
) : Function1<Int, Any?> {
  override fun invoke(p1: Int): Any? {
    val item = items[p1]
    return mapper.invoke(item)
  }
}
