package app.match.notify

import android.content.Intent
import android.view.View
import chat.beltevik.videocall.internal.activity.GameWallActivity

/**
 * Click on the game animation that WebPageActivity shows in the super_win scene: it opens the game
 * wall. Guessed target: nothing in the tree shows where the animation leads.
 */
class GameLottieClickListener(private val activity: WebPageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, GameWallActivity::class.java))
    }
}
