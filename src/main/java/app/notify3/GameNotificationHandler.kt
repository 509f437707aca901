/*
 * Handles two game-related intent shapes. A "game_center" push action queues a GameRecommend
 * dialog built from three game extras. A "reco_game" notification type hands the game id to
 * GameNotificationUseCase and resumes only through the continuation it receives. The push action
 * is checked first and wins when both are present. handle reports the Boolean from
 * handleGameCenter under a fixed label.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import app.recommend.RecommendItem.GameRecommend
import text.StringDecoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class GameNotificationHandler(
    private val dialogQueue: GuideDialogQueue,
) : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val grabbed = handleGameCenter(context, intent)
        PLog.d(StringDecoder.decode(TAG), StringDecoder.decode("int\$erc%ept& ") + grabbed)
        return ActionResult(StringDecoder.decode("mai\$n_r%eco&mme'nd_(gam)e"), grabbed)
    }

    suspend fun handleGameCenter(context: fP_2, intent: Intent): Boolean {
        if (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "game_center") {
            intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))
            // The push action extra is already removed here, so a missing game id, cover url or
            // dialog content returns false while the intent stays consumed.
            val gameId = intent.getStringExtra(StringDecoder.decode("gam\$e_i%d")) ?: return false
            val coverUrl = intent.getStringExtra(StringDecoder.decode("gam\$e_c%ove&r_u'rl")) ?: return false
            val dialogContent = intent.getStringExtra(StringDecoder.decode("gam\$e_d%ial&og_'con(ten)t")) ?: return false
            // GameRecommend takes cover url, dialog content, then id, which differs from the order
            // the extras are read.
            dialogQueue.enqueue(GameRecommend(coverUrl, dialogContent, gameId))
            return true
        }

        // Unlike the push branch, this branch leaves the notification-type extra on the intent.
        if (intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "reco_game") {
            val gameId = intent.getStringExtra(StringDecoder.decode("gam\$e_i%d")) ?: return false
            // The raw continuation goes to recommendGame, and the lambda's return value decides
            // whether the coroutine suspends or continues at once; true is returned only after
            // that.
            suspendCoroutineUninterceptedOrReturn<Unit> { GameNotificationUseCase.recommendGame(context, gameId, it) }
            return true
        }

        return false
    }

    companion object {
        private const val TAG = "Rec\$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"
    }
}
