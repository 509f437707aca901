package app.dialog

import androidx.fragment.app.FragmentActivity
import app.match.notify.WebGameActivity
import app.text.StringDecoder

/**
 * The join button of the recommended-game dialog: opens the game in [WebGameActivity] with its
 * url, type, name and id, as the game lobby's own clicks do. The tree does not hold the entry
 * source this dialog reported, so none is given.
 */
class HallGameLaunchAction(
    private val activity: FragmentActivity,
    private val gameUrl: String,
    private val gameType: Int,
    private val gameName: String,
    private val gameId: String,
) : () -> Unit {
    override fun invoke() {
        WebGameActivity.start(activity, gameUrl, gameType, gameName, gameId, StringDecoder.decode(""))
    }
}
