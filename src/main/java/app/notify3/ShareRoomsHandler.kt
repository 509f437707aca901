/*
 * Opens a live room for the "share_rooms" notification type from the live owner uid and live id
 * extras, and reports true for any match. The intent is left unchanged.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import router.LiveRouter as LiveRoomLauncher
import text.StringDecoder

internal class ShareRoomsHandler : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        // The expected value is joined from two literals into "share_rooms".
        val result = if (intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "share_room" +
            "s"
        ) {
            val uplod = intent.getStringExtra(StringDecoder.decode("ext\$ra_%liv&e_o'wne(r_u)id"))
            val liveId = intent.getStringExtra(StringDecoder.decode("ext\$ra_%liv&e_i'd"))
            // Both ids are passed as read, possibly null, since only the notification type is
            // checked; isSuperWinner is fixed to false.
            LiveRoomLauncher.open(context, uplod, liveId, isSuperWinner = false)
            true
        } else {
            false
        }

        PLog.d(StringDecoder.decode(TAG), StringDecoder.decode("int\$erc%ept& ") + result)
        return ActionResult(StringDecoder.decode("sha\$re_%liv&e"), result)
    }

    companion object {
        private const val TAG = "Sha\$reL%ive&Roo'mNo(tif)ica*tio+nIn,ten-t"
    }
}
