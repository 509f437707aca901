/*
 * Launches CrushBonusDialogCoroutine for the dialog in the dialog's lifecycle scope; if
 * ChatHelperUtils gives no scope, invoking does nothing.
 */
package chat.beltevik.videocall.internal.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils

internal class CrushBonusDialogLaunchAction(private val receiver:
    CrushBonusDialog) :
    Function0<Unit> {
    override fun invoke() {
        // Runs only while the dialog still has a lifecycle scope
        ChatHelperUtils.lifecycleScopeOrNull(receiver)?.let {
            // The cast makes the coroutine object usable as launch's suspend block type.
            @Suppress("UNCHECKED_CAST")
            it.launch(block = CrushBonusDialogCoroutine(receiver, null) as suspend CoroutineScope.() -> Unit)
        }
    }

}
