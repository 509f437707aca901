/*
 * Click handler that makes the panel's music container visible and does nothing when the container
 * is null.
 */
package live.room.ui

import android.view.View
import app.diagnostics.setVisible

class RevealViewAction(private val panel: MusicPanel) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.musicContainer?.setVisible(true)
    }
}
