/*
 * Logs a play or pause click for the play button, then lets MusicPanel.handlePlayTag toggle
 * playback. The label comes from the button's tag before the toggle runs, so it reflects the state
 * at the moment of the click.
 */
package live.room.ui

import android.view.View
import analytics.params.addParamPair
import analytics.params.roomIdString
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.text.stripNoiseChars

class TogglePlayAction(private val panel: MusicPanel) : (View) -> Unit {

    override fun invoke(view: View) {
        val tag = panel.tvPlay?.tag as? String
        // Only the tag "play" gives the pause label; a null, empty, non-string or other tag gives
        // the play label.
        val label = if (!tag.isNullOrEmpty()) {
            if (tag == "play") "cli\$ck_%pau&se".stripNoiseChars() else "cli\$ck_%pla&y".stripNoiseChars()
        } else {
            "cli\$ck_%pla&y".stripNoiseChars()
        }
        val typeText = (panel.roomArg?.roomType ?: -1).toString()
        val roleText = panel.getRole()
        val micText = panel.adapter.onMicFlag
        val roomId = panel.roomArg?.roomIdString() ?: "".stripNoiseChars()
        val logger = EventLogger("pla\$y_t%ool".stripNoiseChars())
        addParamPair("eve\$nt_%act&ion", logger, label, "roo\$m_t%ype", typeText)
        addParamPair("rol\$e", logger, roleText, "on_\$mic", micText)
        logger.putParam("mod\$e_t%ype".stripNoiseChars(), roomId)
        EventSender.send(logger, false, 3)
        // The toggle runs only after the event has been sent.
        MusicPanel.handlePlayTag(this.panel)
    }

}
