/*
 * Opens a live room flagged as super winner for two intent shapes. A "super_win" push action is
 * removed, then the anchor id and live id extras are read. A "super_win_countdown" notification
 * type uses the live owner uid and the extra live id, and stays on the intent. Both paths launch
 * with isSuperWinner true and report true.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import router.LiveRouter as LiveRoomLauncher
import text.StringDecoder

internal class SuperWinHandler2 : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        // The push action is checked first, so it wins when both extras match.
        val result = if (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "super" + "_win") {
            intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))
            val liveId = intent.getStringExtra(StringDecoder.decode("liv\$e_i%d"))
            LiveRoomLauncher.open(context, intent.getStringExtra(StringDecoder.decode("anc\$hor%_id")), liveId, isSuperWinner = true)
            true
        } else if (intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "super" + "_win_countdown") {
            val uplod = intent.getStringExtra(StringDecoder.decode("ext\$ra_%liv&e_o'wne(r_u)id"))
            val liveId = intent.getStringExtra(StringDecoder.decode("ext\$ra_%liv&e_i'd"))
            LiveRoomLauncher.open(context, uplod, liveId, isSuperWinner = true)
            true
        } else {
            false
        }

        PLog.d(StringDecoder.decode(TAG), "$context" + StringDecoder.decode(" in\$ter%cep&t ") + result)
        return ActionResult(StringDecoder.decode("sup\$er_%win"), result)
    }

    companion object {
        private const val TAG = "Sup\$erW%inN&oti'fic(ati)onI*nte+nt"
    }
}
