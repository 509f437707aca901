package app.wrapper

import android.graphics.drawable.Drawable

/**
 * The drawables that the html image getters have loaded, by key (the image url): a getter returns
 * the cached one when the text is parsed again, and an entry goes when its load is cleared. Each
 * drawable is kept in a [ValueWrapper].
 */
class DrawableCache<K> {
    private val entries = HashMap<K, ValueWrapper>()

    fun get(key: K): Drawable? = entries[key]?.value as Drawable?

    fun put(drawable: Drawable, key: K) {
        entries[key] = ValueWrapper(drawable)
    }

    fun remove(key: K) {
        entries.remove(key)
    }

    /** [put] and [remove] under the names the other getters and the span target use. */
    fun attach(drawable: Drawable, key: K) = put(drawable, key)

    fun release(key: K) = remove(key)

    fun onLoaded(drawable: Drawable, key: K) = put(drawable, key)

    fun onCleared(key: K) = remove(key)
}
