/*
 * Closes SummonDialog: it sends an analytics event built from an action value and the dialog's
 * uid, then dismisses the dialog.
 */
package chat.beltevik.videocall.internal.dialog

import app.analytics.EventLogger
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import text.AppUtils

internal class SummonDialogCloseAction(
    private val dialog: SummonDialog,
) : Function0<Unit> {
  override fun invoke() {
    // If params or uid is null, a fallback value is used, so the event is still sent.
    val constructorUid = dialog.params?.uid ?: AppUtils.stripNoiseChars("")
    val action = AppUtils.stripNoiseChars("clo${'$'}se")
    val conversationEvent =
        EventLogger(
            AppUtils.stripNoiseChars(
                "anc${'$'}hor%_re&cal'l",
            ),
        )
    SizeUtils.putParams(
        "eve${'$'}nt_%act&ion",
        conversationEvent,
        action,
        "tar${'$'}get%_id",
        constructorUid,
    )
    ShowOptions.send(conversationEvent)
    // The event is sent before dismissal. dismissAllowingStateLoss does not throw if the host's
    // state was already saved.
    dialog.dismissAllowingStateLoss()
  }
}
