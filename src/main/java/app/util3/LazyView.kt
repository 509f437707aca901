package app.util3

import android.view.View
import kotlin.reflect.KProperty

internal class LazyView<T : View> constructor(
    val viewId: Int,
    viewProvider: ViewProvider
) {
    var cachedParent: View? = null
    var cachedView: T? = null
    val viewSupplier: () -> View? = viewProvider

    /** [getView] as the property delegate the controllers declare their views by. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = getView(thisRef, property)

    // The child view is looked up again only when the parent view changes
    fun getView(thisRef: Any?, property: KProperty<*>): T? {
        val parent = viewSupplier()

        return if (parent != null) {
            if (cachedParent != parent) {
                cachedParent = parent
                // The cast to T is unchecked, so a wrong view type fails where the result is used.
                // A missing id caches null until the parent changes.
                cachedView = parent.findViewById<View>(viewId) as T?
            }
            cachedView
        } else {
            // Clearing both caches makes the next non-null parent trigger a fresh lookup.
            cachedParent = null
            cachedView = null
            null
        }
    }
}
