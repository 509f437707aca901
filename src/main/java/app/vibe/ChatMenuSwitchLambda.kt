/*
 * Click handler that builds a NetworkToggleLambda for the target PhotoItem on each click and runs
 * it with the same view, which toggles that item's follow state.
 */
package app.vibe

import android.view.View
import kotlin.jvm.internal.Lambda
import photo.PhotoItem

class ChatMenuSwitchLambda : Lambda<Unit>, (View) -> Unit {
    val menu: VibeWallAdapter
    val target: PhotoItem

    constructor(menu: VibeWallAdapter, target: PhotoItem) : super(1) {
        this.menu = menu
        this.target = target
    }

    override fun invoke(view: View) {
        val networkToggle = NetworkToggleLambda(target)
        networkToggle.invoke(view)
    }
}
