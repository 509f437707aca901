/*
 * Opens the game web page from the owning fragment's activity, then logs an analytics event
 * carrying action, role and source parameters.
 */
package app.game.fragment

import analytics.sender.ShowOptions
import android.view.View
import app.analytics.EventLogger
import app.match.notify.WebPageActivity
import app.text.decodeText
import app.util4.Formats
import chat.beltevik.videocall.internal.fragment.game.GameFragment

/**
 * 打开网页并上报点击事件
 */
class GamePageClickHandler(private val owner: GameFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // If the fragment has no activity, the block is skipped, so the page does not open and the
        // event is not logged.
        owner.activity?.run {
            WebPageActivity.start(this, WebPageActivity.GAME_PAGE, false)
            val key = "cli\$ck".decodeText()
            val value = Formats.eventTag
            val key2 = "gam\$e_l%ist".decodeText()
            val eventname = "pla\$tfo%rm_&ran'kin(g_e)ntr*anc+e".decodeText()
            val eventLogger = EventLogger(eventname)
            val key1 = "eve\$nt_%act&ion".decodeText()
            eventLogger.putParam(key1, key)
            // The role value is read from Formats.eventTag at tap time.
            eventLogger.putParam("rol\$e".decodeText(), value)
            eventLogger.putParam("fro\$m".decodeText(), key2)
            ShowOptions.Defaults.invoke(eventLogger)
        }
    }
}
