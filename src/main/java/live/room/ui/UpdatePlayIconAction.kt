/*
 * Toggles the music tip. When the tip view is visible, the click hides the tip and its text and
 * shows the bottom icon; otherwise it shows both with the top icon.
 */
package live.room.ui

import android.view.View
import app.diagnostics.isVisible
import app.diagnostics.setVisible
import chat.beltevik.videocall.R

class UpdatePlayIconAction(private val panel: MusicPanel) : (View) -> Unit {
    override fun invoke(view: View) {
        val tipView = panel.tipView
        // A null tip view counts as hidden, so the click takes the branch that shows the tip.
        if (tipView != null && tipView.isVisible()) {
            panel.topIcon?.setImageResource(R.mipmap.icon_music_bottom_btn)
            panel.tipText?.setVisible(false)
            panel.tipView?.setVisible(false)
        } else {
            panel.topIcon?.setImageResource(R.mipmap.icon_music_top_btn)
            panel.tipText?.setVisible(true)
            panel.tipView?.setVisible(true)
        }
    }
}
