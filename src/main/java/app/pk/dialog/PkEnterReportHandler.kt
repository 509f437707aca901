/*
 * Unit callback for PkInviteDialog. It closes the inner dialog, sends a simple invited-room report
 * with the anchor uid (null without anchorInfo), then dismisses the invite dialog.
 */
package app.pk.dialog

import app.analytics4.RoomReporter
import app.text.AppUtils

internal class PkEnterReportHandler(private val enterDialog: PkInviteDialog) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        enterDialog.getDialogValue()?.dismiss()
        RoomReporter.reportInvitedRoomSimple(
            AppUtils.decode("fir\$st"),
            0,
            enterDialog.anchorInfo?.anchorUid
        )
        enterDialog.dismiss()
    }
}
