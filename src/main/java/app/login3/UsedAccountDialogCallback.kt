/*
 * Turns a dialog action into a coroutine. invoke launches UsedAccountCheckJob on the controller's
 * host lifecycle scope with Main.immediate. It passes both the stored dialog and the dialog given
 * to invoke, plus the check response and onConfirm.
 */
package app.login3

import kotlinx.coroutines.CoroutineScope

import android.app.Dialog
import chat.beltevik.videocall.lib_commons.model.CheckUsedAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils

class UsedAccountDialogCallback(
    val controller: LoginController,
    val dialog: Dialog,
    val response: CheckUsedAccountResponse,
    val onConfirm: () -> Unit
) : Function1<Dialog, Unit> {

    override fun invoke(p1: Dialog) {
        val scope = ChatHelperUtils.getLifecycleScope(controller.repository)
        scope.launch(
            Dispatchers.Main.immediate,
            block = UsedAccountCheckJob(controller, dialog, p1, response, onConfirm, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
