/*
 * Applies the volume only when the user lifts a finger from the seek bar, then logs a volume
 * event; moving the thumb does nothing by itself. The same dimmed-alpha check as the song buttons
 * turns the control off.
 */
package live.room.ui

import android.widget.SeekBar
import analytics.params.addParamPair
import analytics.params.roomIdString
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.text.stripNoiseChars

class VolumeSeekListener(private val panel: MusicPanel) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null seek bar ends the call before anything is applied.
        seekBar ?: return
        // While the player view is dimmed, the new position is neither applied nor logged, though
        // the seek bar keeps it.
        if (panel.playerUtil?.alpha == panel.dimAlpha) return
        // The volume is set before the event is sent, so the event follows an applied change.
        panel.adjustMixingVolume(seekBar.progress)

        val label = "vol\$ume%_ad&jus't".stripNoiseChars()
        val typeText = (panel.roomArg?.roomType ?: -1).toString()
        val roleText = panel.getRole()
        val micText = panel.adapter.onMicFlag
        val roomId = panel.roomArg?.roomIdString() ?: "".stripNoiseChars()
        val logger = EventLogger("pla\$y_t%ool".stripNoiseChars())
        addParamPair("eve\$nt_%act&ion", logger, label, "roo\$m_t%ype", typeText)
        addParamPair("rol\$e", logger, roleText, "on_\$mic", micText)
        logger.putParam("mod\$e_t%ype".stripNoiseChars(), roomId)
        EventSender.send(logger, false, 3)
    }

}
