package app.room.panel

import kotlin.jvm.internal.Lambda

/**
 * Maps a lazy-list index to the content type of the item at that index.
 */
class ListItemMapper(items: List<*>, mapper: EmptyContentType) : Lambda<Any?>(1), (Any?) -> Any? {
    @JvmField
    val mapper: (Any?) -> Any? = mapper

    @JvmField
    val items: List<*> = items

    /**
     * indexObj must be a Number. The mapper receives the item at that index, not the index itself.
     * An index past items.size throws.
     */
    override fun invoke(indexObj: Any?): Any? =
        mapper.invoke(items[(indexObj as Number).toInt()])
}
