package app.dialog

import kotlinx.coroutines.CoroutineScope

import chat.beltevik.videocall.internal.dialog.CrushBonusDialog
import chat.beltevik.videocall.internal.dialog.CrushBonusDialogCoroutine
import kotlinx.coroutines.launch
import unnamed.viewScopeOrNull

/** Launches the dialog's request coroutine on its view lifecycle scope, if there is one. */
internal class DialogRequestLauncher(private val dialog: CrushBonusDialog) : () -> Unit {

  /**
   * With no view lifecycle scope nothing is launched, and the call is silently ignored.
   */
  override fun invoke() {
    val scope = dialog.viewScopeOrNull()
    scope?.launch(block = CrushBonusDialogCoroutine(dialog, null) as suspend CoroutineScope.() -> Unit)
  }
}
