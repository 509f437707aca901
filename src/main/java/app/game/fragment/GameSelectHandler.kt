/*
 * For a selected game, fetches rank-guide data, records a category event and launches the web game
 * screen, all through the lobby fragment.
 */
package app.game.fragment

import app.game3.GameInfo2
import app.match.notify.WebGameActivity
import app.text.decodeText

/**
 * 游戏选中事件
 */
class GameSelectHandler(private val owner: GameLobbyFragment) : Function1<GameInfo2?, Unit> {

    override fun invoke(gameInfo: GameInfo2?) {
        // A null selection is ignored, so nothing is fetched, tracked or launched.
        if (gameInfo != null) {
            owner.run {
                viewModel.fetchGameRankGuide(gameInfo.id)
                GameLobbyFragment.trackGameEvent(gameInfo.id, "cat\$ego%ry".decodeText())
                WebGameActivity.start(
                    requireActivity(),
                    gameInfo.url,
                    gameInfo.type.value,
                    gameInfo.name,
                    gameInfo.id,
                    "my_\$gam%e".decodeText()
                )
            }
        }
    }
}
