/*
 * Opens WebGameActivity for the chosen game from the fragment's activity, passing the game's url,
 * type value, name and id plus a fixed source string; requireActivity throws if the fragment is
 * detached.
 */
package app.call.ui

import app.game3.GameInfo2
import app.match.notify.WebGameActivity
import app.text.StringDecoder

class DiamondGuideLauncher(private val fragment: ImageWallFragment) : (GameInfo2) -> Unit {
    override fun invoke(gameInfo: GameInfo2) {
        WebGameActivity.start(
            fragment.requireActivity(),
            gameInfo.url,
            gameInfo.type.value,
            gameInfo.name,
            gameInfo.id,
            StringDecoder.stripNoiseChars("blu\$e_d%iam&ond'_gu(ide")
        )
    }
}
