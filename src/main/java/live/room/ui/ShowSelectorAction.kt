/*
 * Click handler that shows the panel's music container if it exists, just as RevealViewAction
 * does.
 */
package live.room.ui

import android.view.View
import app.diagnostics.setVisible

class ShowSelectorAction(private val panel: MusicPanel) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.musicContainer?.setVisible(true)
    }
}
