package app.game2

import app.diagnostics.MmkvStore
import app.dialog5.GameRankPromoteDialog
import chat.beltevik.videocall.lib_commons.model.GameRankGuideInfo
import strings.StringDecoder

/**
 * The rank guide answer in a party room's game: as the game tab does it, an answer that asks to be
 * shown opens the rank promotion dialog (from the live room, as the room's game events name it)
 * and stores that the guide was shown.
 */
internal class LiveRankGuideHandler(private val holder: WebGameHolder) : (GameRankGuideInfo?) -> Unit {
    override fun invoke(info: GameRankGuideInfo?) {
        if (info != null && info.isShow()) {
            GameRankPromoteDialog.show(holder.activity, info, StringDecoder.decode("liv\$e_r%oom"))
            MmkvStore.put(true, StringDecoder.decode("sho\$wed%_ga&me_'ran(k_g)uid*e"))
        }
    }
}
