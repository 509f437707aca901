/*
 * Adds a games-centre entry to the tool menu when game data arrives, then logs a show event. After
 * an insertion, the items list is passed to the panel's adapter and redrawn.
 */
package live.room.ui

import app.analytics.EventLogger
import chat.beltevik.videocall.R
import app.util3.ResourceUtils
import app.live.model2.GameConfig2 as GameListData
import app.live.model2.MenuEntry
import text.StringDecoder
import tracking.EventReporter

/**
 * Inserts the games-centre entry at the top of the tool list when a
 * non-empty game list arrives, then tracks that the entry was shown.
 */
internal class GameCenterEntryAdder(
    private val items: ArrayList<MenuEntry>,
    private val holder: LiveRoomToolPanel,
) : Function1<GameListData?, Unit> {
    override fun invoke(data: GameListData?) {
        val games = data?.gameList
        // Null data, a null list or an empty list returns before any change or logging.
        if (games.isNullOrEmpty()) return

        val games_center = ResourceUtils.getStringById(R.string.games_center)
        // Matching by the localized name prevents duplicates, so a second non-empty list leaves
        // items unchanged but still logs the event.
        if (items.none { it.name() == games_center }) {
            val item = MenuEntry(games_center, 2)
            item.setResId(R.mipmap.ic_live_room_game_entrance)
            items.add(0, item)
            holder.toolAdapter?.setNewData(items)
            holder.toolAdapter?.notifyDataSetChanged()
        }

        val action = StringDecoder.decode("sho\$w")
        // The provider's current value is turned into a string before logging.
        val sessionId = holder.viewModel.sessionIdProvider.value.toString()
        val event = EventLogger(StringDecoder.decode("gam\$e_l%ist&_bo'tto(n"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
        event.put(StringDecoder.decode("roo\$m_t%ype"), sessionId)
        EventReporter.report(event, false, 3)
    }
}
