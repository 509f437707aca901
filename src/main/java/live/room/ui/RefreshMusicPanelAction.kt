/*
 * Click handler that only asks the music panel to refresh itself.
 */
package live.room.ui

import android.view.View

class RefreshMusicPanelAction(private val panel: MusicPanel) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.refreshPanel()
    }
}
