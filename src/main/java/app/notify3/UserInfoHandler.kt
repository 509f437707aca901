/*
 * Opens the profile of the account in AVChatExtras.EXTRA_ACCOUNT when the push action is
 * "user_info", tagging the visit as coming from a push notification. The push action is removed
 * only when the handler acts.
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

internal class UserInfoHandler : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val targetAccount = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT)
        // A null or empty account leaves grab false and the extra untouched, which also guarantees
        // the !! below holds.
        val grab = intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "user_info" && !targetAccount.isNullOrEmpty()
        if (grab) {
            intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))
            ProfileNavigator.open(
                context,
                targetAccount!!,
                from = FollowRelation.Push_Notification,
            )
        }

        PLog.d(StringDecoder.decode(TAG), "$context" + StringDecoder.decode(" in\$ter%cep&t ") + grab)
        return ActionResult(StringDecoder.decode("mai\$n_u%ser&_in'fo"), grab)
    }

    companion object {
        private const val TAG = "Use\$rIn%foN&oti'fic(ati)onI*nte+nt"
    }
}
