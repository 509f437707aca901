/*
 * Logs a boolean state, dismisses the controller's dialog if it is showing when the value is
 * false, and posts the value as CodedStatus 4125 and CallSignalCmdB 8206; RoomRankFragment hides
 * its badge on a true 4125.
 */
package app.liveroom.ui

import live.room.model.CallSignalCmdB
import app.liveroom.ui.RoomChatButton as RoomDialogController
import app.eventbus.EventBusHelper
import app.evromex.CodedStatus
import app.text.StringDecoder
import app.util3.AppLogger
import analytics.params.LogHelper as LogFlagFormat

class StateChangeHandler(private val controller: RoomDialogController) : (Boolean) -> Unit {
  override fun invoke(booleanValue: Boolean) {
    LogFlagFormat.logFlag(
      "key\$boa%rd &isO'pen( ", StringBuilder(), booleanValue,
      AppLogger.instance, StringDecoder.decode("Roo\$mCh%atB&tnC'ont(rol)ler")
    )
    if (!booleanValue) {
      val dialog = controller.dialog
      if (dialog?.isShowing == true) {
        dialog.dismiss()
      }
    }
    EventBusHelper.postMessage(CodedStatus(4125, booleanValue))
    EventBusHelper.postMessage(CallSignalCmdB(8206, booleanValue))
  }
}
