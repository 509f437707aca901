/*
 * Result callback for PkEnterDialogFragment that first closes the inner dialog. When match time
 * info is present, it posts CallSignalCmdA(69633, 2) and opens PkMatchingDialog with that match
 * time. It then reports a successful PK_START and dismisses the enter fragment.
 */
package app.pk.dialog

import app.analytics4.AnalyticsEvent
import app.analytics4.RoomReporter
import app.eventbus.EventBus
import app.live.model2.MatchTimeInfo
import live.room.model.CallSignalCmdA

internal class PkStartSuccessHandler(private val enterDialog: PkEnterDialogFragment) : Function1<MatchTimeInfo?, Unit> {
    override fun invoke(it: MatchTimeInfo?) {
        // Invoked when: start success
        enterDialog.getDialogValue()?.dismiss()
        // A null result leaves the enter fragment open, with only its inner dialog closed and
        // nothing reported.
        if (it != null) {
            EventBus.postMessage(CallSignalCmdA(69633, 2))
            PkMatchingDialog.showDialog(enterDialog.activity, it.matchTime)

            RoomReporter.reportPushRoom(true, AnalyticsEvent.PK_START, 1, "", "", "")
            enterDialog.dismiss()
        }
    }
}
