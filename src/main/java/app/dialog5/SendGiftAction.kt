package app.dialog5

import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.config2.UserConfigFileSource
import app.eventbus.EventBus
import app.text.AppUtils
import app.util5.LambdaWrapper

/** Named action: the popup's send button. Logs the send, posts the gift on the event bus and
 *  dismisses the dialog. */
class SendGiftAction(private val dialog: MicGiftDialogFragment) : (Boolean) -> Unit {
  override fun invoke(confirm: Boolean) {
    val action = AppUtils.stripNoiseChars("sen\$d")
    val sendLogger = EventLogger(AppUtils.stripNoiseChars("app\$ly_%mic&_po'p_u(p"))
    sendLogger.put(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action)
    ShowOptions.show(sendLogger)
    // When the flag is set, it is logged and stored as true.
    if (confirm) {
      val flagAction = AppUtils.stripNoiseChars("no \$pro%mpt")
      val flagLogger = EventLogger(AppUtils.stripNoiseChars("app\$ly_%mic&_po'p_u(p"))
      flagLogger.put(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), flagAction)
      ShowOptions.show(flagLogger)
      UserConfigFileSource.store.putValue(true, AppUtils.stripNoiseChars("key\$_vi%deo&_pa'rty(_ta)ke_*mic+_pa,y_s-ile.nt"))
    }
    // The gift is posted after logging and before dismissal, and the gift may be null.
    EventBus.post(LambdaWrapper(77848, dialog.gift.value))
    // Dismissing with state loss lets sending still close the popup after the host has saved
    // state.
    dialog.dismissAllowingStateLoss()
  }
}
