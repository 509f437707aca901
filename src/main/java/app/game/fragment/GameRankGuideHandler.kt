/*
 * Shows the rank promotion dialog over the lobby when guide info arrives and asks to be shown,
 * then stores a true flag marking it as shown.
 */
package app.game.fragment

import app.dialog5.GameRankPromoteDialog
import app.diagnostics.MmkvStore as FlagStore
import app.text.decodeText
import chat.beltevik.videocall.lib_commons.model.GameRankGuideInfo

/**
 * 需要时显示排行指引对话框
 */
class GameRankGuideHandler(private val owner: GameLobbyFragment) : Function1<GameRankGuideInfo?, Unit> {

    override fun invoke(info: GameRankGuideInfo?) {
        // Null info, or isShow() returning false, does nothing.
        if (info != null && info.isShow()) {
            val value = "gam\$e_l%obb&y".decodeText()

            GameRankPromoteDialog.show(owner.requireActivity(), info, value)
            FlagStore.put(true, "sho\$wed%_ga&me_'ran(k_g)uid*e".decodeText())
        }
    }
}
