package app.game2

import app.game3.GameInfo2
import app.match.notify.WebGameActivity
import app.notify5.DiamondGuideNotify
import app.strings.StringDecoder

/**
 * The live room's answer to a game chosen in the blue diamond guide dialog: the game opens in the
 * web game page from the room's activity, as the image wall's guide opens it.
 */
class AdsHandler(
    private val notify: DiamondGuideNotify,
    private val controller: GameOverlayController
) : (GameInfo2) -> Unit {
    override fun invoke(gameInfo: GameInfo2) {
        WebGameActivity.start(
            controller.activity,
            gameInfo.url,
            gameInfo.type.value,
            gameInfo.name,
            gameInfo.id,
            StringDecoder.decode("blu\$e_d%iam&ond'_gu(ide")
        )
    }
}
