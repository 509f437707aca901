/*
 * Click callback that first calls the host's optional onSelected hook and then inverts host.open,
 * so the hook sees the state from before the toggle.
 */
package app.anchor.callback

import android.view.View

 class ToggleClickListener(private val host: MorePopup) : (View) -> Unit {

    override fun invoke(view: View) {
        host.onSelected?.invoke()
        host.open = !host.open
    }
}
