/*
 * Click handler that builds a ChatMenuItemLambda from its own adapter and PhotoItem on each click
 * and runs it, so the item reaches onVibeSelected.
 */
package app.vibe

import android.view.View
import kotlin.jvm.internal.Lambda
import photo.PhotoItem

class ChatMenuLambda : Lambda<Unit>, (View) -> Unit {
    val menu: VibeWallAdapter
    val listener: PhotoItem

    constructor(menu: VibeWallAdapter, listener: PhotoItem) : super(1) {
        this.menu = menu
        this.listener = listener
    }

    override fun invoke(view: View) {
        ChatMenuItemLambda(menu, listener).invoke(view)
    }
}
