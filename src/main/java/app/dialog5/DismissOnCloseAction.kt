package app.dialog5

import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils

/** Named action: the popup's close X. Logs the close event and dismisses the dialog. */
class DismissOnCloseAction(private val dialog: MicGiftDialogFragment) : () -> Unit {
  override fun invoke() {
    val action = AppUtils.stripNoiseChars("clo\$se")
    val logger = EventLogger(AppUtils.stripNoiseChars("app\$ly_%mic&_po'p_u(p"))
    logger.put(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action)
    // The close event is sent before the dialog is dismissed.
    ShowOptions.show(logger)
    // Dismissing with state loss lets closing work even after the host has saved its state.
    dialog.dismissAllowingStateLoss()
  }
}
