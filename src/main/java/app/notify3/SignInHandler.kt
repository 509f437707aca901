/*
 * Triggers sign-in for two intent shapes. A "check_in" push action is removed and then runs
 * signInAction. A "check_in_notice" notification type applies only when context is an fA, and
 * there entry picks between showing SignInDialog and running signInAction. Any other intent
 * returns false.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import androidx.fragment.app.fA
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import app.dialog2.SignInDialog
import text.StringDecoder

internal class SignInHandler(
    private val signInAction: () -> Unit,
) : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val result = if (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "check_in") {
            intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))
            signInAction.invoke()
            true
        } else if (intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "check_in_notice" && context is fA) {
            PLog.d(StringDecoder.decode(TAG), StringDecoder.decode("ope\$n s%ign& in' di(alo)g ") + entry)
            // entry true shows the dialog with a fixed label; false runs the injected action
            // directly.
            if (entry) {
                SignInDialog.show(context, StringDecoder.decode("hom\$e_e%ntr&anc'e"))
            } else {
                signInAction.invoke()
            }
            true
        } else {
            false
        }

        PLog.d(StringDecoder.decode(TAG), StringDecoder.decode("int\$erc%ept& ") + result)
        return ActionResult(StringDecoder.decode("mai\$n_s%ign&_in"), result)
    }

    companion object {
        private const val TAG = "Sig\$nIn%Not&ifi'cat(ion)Int*ent"
    }
}
