/*
 * Handles an error result from a PK invitation call by logging the error code and message, then
 * reporting the failed invited-room event against the target anchor uid read from the controller's
 * view model.
 */
package app.live.pk

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.analytics4.RoomReporter

class PkInviteErrorHandler(private val controller: PkRoomController) : (ErrorInfo?) -> Unit {
    override fun invoke(el: ErrorInfo?) {
        // A null error throws here, so the caller must always pass an ErrorInfo.
        val errorCode = el!!.code
        val errorMessage = el.message
        AppLogger.e(
            AppUtils.decode("Roo\$mPK%Btn&Con'tro(lle)r"),
            AppUtils.decode("acc\$ept%PK &onE'rro(r ") + errorCode + " " + errorMessage
        )
        RoomReporter.reportInvitedRoom(
            1,
            0,
            AppUtils.decode("aga\$in"),
            controller.viewModel!!.targetAnchorUid(),
            "cod\$e=$errorCode,me\$ssa%ge=$errorMessage"
        )
    }
}
