/*
 * Opens a live room for the "start_live_anchor" notification type, with the target uid extra as
 * the first id, the live id extra as the second and isSuperWinner false. The intent is not
 * modified, and any other type returns false.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import router.LiveRouter as LiveRoomLauncher
import text.StringDecoder

internal class StartLiveHandler : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val result = if (intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "start_live_anchor") {
            // Unlike the share-room handler, the first id comes from the target uid extra rather
            // than the live owner uid.
            val uplod = intent.getStringExtra(StringDecoder.decode("ext\$ra_%tar&get'_ui(d"))
            val liveId = intent.getStringExtra(StringDecoder.decode("ext\$ra_%liv&e_i'd"))
            LiveRoomLauncher.open(context, uplod, liveId, isSuperWinner = false)
            true
        } else {
            false
        }

        PLog.d(StringDecoder.decode(TAG), StringDecoder.decode("int\$erc%ept& ") + result)
        return ActionResult(StringDecoder.decode("sta\$rt_%liv&e"), result)
    }

    companion object {
        private const val TAG = "Sta\$rtL%ive&Not'ifi(cat)ion*Int+ent"
    }
}
