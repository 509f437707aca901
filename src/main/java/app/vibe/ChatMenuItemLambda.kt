/*
 * Click handler that passes the stored PhotoItem to the adapter's onVibeSelected callback, and
 * does nothing when no callback is set.
 */
package app.vibe

import android.view.View
import kotlin.jvm.internal.Lambda
import photo.PhotoItem

class ChatMenuItemLambda : Lambda<Unit>, (View) -> Unit {
    val menu: VibeWallAdapter
    val listener: PhotoItem

    constructor(menu: VibeWallAdapter, listener: PhotoItem) : super(1) {
        this.menu = menu
        this.listener = listener
    }

    override fun invoke(view: View) {
        menu.onVibeSelected?.invoke(listener)
    }
}
