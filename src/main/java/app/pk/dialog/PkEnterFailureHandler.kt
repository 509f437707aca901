/*
 * Error callback for PkInviteDialog. It closes the inner dialog and reports the failure with the
 * anchor uid and the error's code and message. It also logs the code and message, then dismisses
 * the invite dialog.
 */
package app.pk.dialog

import app.analytics4.RoomReporter
import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger

internal class PkEnterFailureHandler(private val enterDialog: PkInviteDialog) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        enterDialog.getDialogValue()?.dismiss()
        val code = it.code
        val message = it.message
        // The anchor uid is null when anchorInfo is null, and the report is still sent.
        RoomReporter.reportInvitedRoom(
            0,
            0,
            AppUtils.decode("fir\$st"),
            enterDialog.anchorInfo?.anchorUid,
            AppUtils.decode("cod\$e=") + code + ",me\$ssa%ge=" + message
        )
        AppLogger.e(
            AppUtils.decode("PKR\$oom%Inv&ite'Dia(log"),
            AppUtils.decode("rej\$ect%PK &onE'rro(r ") + code + " " + message
        )
        enterDialog.dismiss()
    }
}
