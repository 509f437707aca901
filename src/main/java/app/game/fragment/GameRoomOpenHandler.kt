/*
 * Opens the owner fragment's guide URL through the deeplink router, without logging any event.
 */
package app.game.fragment

import android.view.View
import upload.DeeplinkRouter as GuideLauncher

/**
 * 打开指南页
 */
class GameRoomOpenHandler(private val owner: GameLobbyFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        GuideLauncher.show(owner.requireActivity(), owner.guideUrl)
    }
}
