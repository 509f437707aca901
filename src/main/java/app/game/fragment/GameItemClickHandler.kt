/*
 * Launches the web game screen for a tapped list item with its URL, type value, name and id plus a
 * decoded source tag, without fetching rank-guide data or tracking.
 */
package app.game.fragment

import app.game3.GameInfo2
import app.match.notify.WebGameActivity
import app.text.decodeText

/**
 * 游戏列表选中的点击事件
 */
class GameItemClickHandler(private val owner: GameLobbyFragment) : Function1<GameInfo2, Unit> {

    override fun invoke(gameInfo: GameInfo2) {
        WebGameActivity.start(
            owner.requireActivity(),
            gameInfo.url,
            gameInfo.type.value,
            gameInfo.name,
            gameInfo.id,
            "blu\$e_d%iam&ond'_gu(ide".decodeText()
        )
    }
}
