/*
 * Commits the music panel's pending selection when clicked. It copies each item's temporary
 * selection flag into its real one and reports the song count. If the playing song is not among
 * the chosen ones, it stops that song, then shows a tip and stores the songs on an IO coroutine.
 */
package live.room.ui

import android.view.View
import app.analytics2.AnalyticsReporter
import app.text.stripNoiseChars
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddMusicAction(private val panel: MusicPanel) : (View) -> Unit {

    override fun invoke(view: View) {
        // With nothing pending, the click changes nothing and sends no event.
        if (panel.adapter.tempSelectedItems.isEmpty()) return

        // Each item's select flag is overwritten from tempSelect before getSelectedItems is read
        // on the next line.
        val selected = panel.adapter.allItems.map { music ->
            music.select = music.tempSelect
            music
        }
        val songs = panel.adapter.getSelectedItems()

        AnalyticsReporter.reportMusicScanPanel(
            "add\$_mu%sic".stripNoiseChars(),
            songs.size.toString(),
            (panel.roomArg?.roomType ?: -1).toString(),
            panel.getRole()
        )

        // The current song is cleared and paused only when it exists and commonInfo matches none
        // of the new songs; a null selectedMusic makes the let yield null, which is not true.
        if (panel.adapter.selectedMusic?.let { current ->
                songs.none { next -> current.commonInfo(next) }
            } == true) {
            panel.tvPlay?.tag = null
            panel.adapter.selectedMusic = null
            panel.pauseMusic()
        }
        panel.showTip()
        // insertMusicList runs off the main thread, on the activity's lifecycle scope.
        panel.activity.lifecycleScope.launch(Dispatchers.IO) {
            panel.insertMusicList(songs)
        }
    }
}
