/*
 * Logs an analytics event with one action parameter, opens the lobby web page and then clears
 * LobbyFlags.pagePending.
 */
package app.game.fragment

import analytics.sender.ShowOptions
import android.view.View
import app.analytics.EventLogger
import app.event2.LobbyFlags
import app.match.notify.WebPageActivity
import app.text.decodeText

/**
 * 上报点击事件后打开网页
 */
class GameWallClickHandler(private val owner: GameLobbyFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val key = "cli\$ck"
        val value = key.decodeText()
        val eventname = "dio\$mon%d".decodeText()
        val eventLogger = EventLogger(eventname)
        val key2 = "eve\$nt_%act&ion".decodeText()
        eventLogger.putParam(key2, value)
        ShowOptions.Defaults.invoke(eventLogger)
        WebPageActivity.start(owner.requireActivity(), WebPageActivity.LOBBY_PAGE)
        // The flag is cleared on every tap, after the page start is requested, whatever value it
        // held before.
        LobbyFlags.pagePending = false
    }
}
