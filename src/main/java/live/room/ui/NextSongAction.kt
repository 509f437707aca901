/*
 * Skips to the next song while the play tools are active. A click while the player view is at its
 * dimmed alpha is ignored. Otherwise, an event with the room type, role, mic flag and room id is
 * sent, and the adapter plays the next item.
 */
package live.room.ui

import android.view.View
import analytics.params.addParamPair
import analytics.params.roomIdString
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.text.stripNoiseChars

class NextSongAction(private val panel: MusicPanel) : (View) -> Unit {

    override fun invoke(view: View) {
        // The dimmed alpha marks the tools as disabled; alpha is compared exactly with dimAlpha.
        if (panel.playerUtil?.alpha == panel.dimAlpha) return
        val label = "nex\$t_s%ong".stripNoiseChars()
        val typeText = (panel.roomArg?.roomType ?: -1).toString()
        val roleText = panel.getRole()
        val micText = panel.adapter.onMicFlag
        val roomId = panel.roomArg?.roomIdString() ?: "".stripNoiseChars()
        val logger = EventLogger("pla\$y_t%ool".stripNoiseChars())
        addParamPair("eve\$nt_%act&ion", logger, label, "roo\$m_t%ype", typeText)
        addParamPair("rol\$e", logger, roleText, "on_\$mic", micText)
        logger.putParam("mod\$e_t%ype".stripNoiseChars(), roomId)
        EventSender.send(logger, false, 3)
        // true steps forward; the previous-song action passes false.
        panel.adapter.playNext(true)
    }

}
