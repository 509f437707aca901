/*
 * Handles a lobby tap: in interview mode it only shows the not-open toast, otherwise it opens the
 * payment flow for the GameLobby scene with a null third argument.
 */
package app.game.fragment

import android.view.View
import app.collect.AppUtils.isInterviewMode
import app.galvivia.PayLauncher
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

/**
 * 功能未开放时提示，否则按大厅场景打开支付
 */
class GameLobbyClickHandler(private val owner: GameLobbyFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (isInterviewMode()) {
            ToastUtils.showShortText(owner.getString(R.string.function_not_open))
        } else {
            PayLauncher.start(owner.requireActivity(), EventScene.GameLobby, null)
        }
    }
}
