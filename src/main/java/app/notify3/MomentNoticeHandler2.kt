/*
 * Opens a user profile with the moment source for a "moment_notice" intent, carried by either of
 * two extras. The push action extra pairs with the account extra, and the notification-type extra
 * pairs with the target uid; the push action is checked first. result becomes false only when
 * neither matches, so a match with a null id still counts as claimed. Neither branch removes its
 * extra.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import com.netease.nim.base.common.constant.AVChatExtras
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import app.profile.ProfileLauncher as ProfileNavigator
import text.StringDecoder
import app.galvivia.FollowRelation
import usertab.UserInfoTab as MomentSource

class MomentNoticeHandler2 : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        // Defaults to claimed; only the final else clears it.
        var result = true

        if (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "momen" + "t_notice") {
            // The push path reads the id from AVChatExtras.EXTRA_ACCOUNT, not from the target uid
            // extra used below.
            val account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT)
            if (account != null) {
                ProfileNavigator.open(
                    context, account,
                    from = FollowRelation.Notification,
                    source = MomentSource.Moment,
                )
            }
        } else if (intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "momen" + "t_notice") {
            val targetUid = intent.getStringExtra(StringDecoder.decode("ext\$ra_%tar&get'_ui(d"))
            if (targetUid != null) {
                ProfileNavigator.open(
                    context, targetUid,
                    from = FollowRelation.Notification,
                    source = MomentSource.Moment,
                )
            }
        } else {
            result = false
        }

        PLog.d(StringDecoder.decode(TAG), StringDecoder.decode("int\$erc%ept& ") + result)
        return ActionResult(StringDecoder.decode("mom\$ent"), result)
    }

    companion object {
        private const val TAG = "Mom\$ent%Not&ifi'cat(ion)Int*ent"
    }
}
