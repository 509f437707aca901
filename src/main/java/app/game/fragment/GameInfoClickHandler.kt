/*
 * When a game on the wall is picked, asks the wall's view model to fetch rank-guide data for that
 * game, then launches the web game screen with the game's details and a decoded source tag.
 */
package app.game.fragment

import app.match.notify.WebGameActivity
import app.text.decodeText
import chat.beltevik.videocall.internal.fragment.game.GameWallFragment
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

/**
 * 游戏信息点击事件
 */
class GameInfoClickHandler(fragment: GameWallFragment) : Function1<GameInfo, Unit> {

    private val fragment = fragment

    override fun invoke(gameInfo: GameInfo) {
        val r = fragment
        val rankViewModel = r.viewModel
        // A null id, URL or name falls back to a decoded default, so the launch gets non-null
        // text.
        rankViewModel.fetchGameRankGuide(
            gameInfo.getGameId() ?: "".decodeText())
        WebGameActivity.start(
            r.requireActivity(),
            gameInfo.getGameUrl() ?: "".decodeText(),
            gameInfo.getType(),
            gameInfo.getGameName() ?: "".decodeText(),
            gameInfo.getGameId() ?: "".decodeText(),
            "my_\$gam%e".decodeText()
        )
    }
}
