/*
 * Handles a failed PK invite acceptance: closes the dialog window, logs the error code and
 * message, and reports the failure for the anchor's room.
 */
package app.pk.dialog

import app.analytics4.RoomReporter
import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import ui.layout.CharAppender
import kotlin.jvm.internal.Lambda

internal class InviteErrorHandler(
    private val fragment: PkInviteDialog
) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {

    override operator fun invoke(error: ErrorInfo) {
        fragment.dialog?.dismiss()

        // A code of "400" keeps the fragment attached even though its dialog window was dismissed;
        // any other code, such as "500", also dismisses the fragment.
        if (error.code != "400") {
            fragment.dismiss()
        }

        AppLogger.instance.error(
            AppUtils.stripNoiseChars("PKR\$oom%Inv&ite'Dia(log"),
            AppUtils.stripNoiseChars("acc\$ept%PK &onE'rro(r ") +
                    error.code + " " + error.message
        )

        val ty = AppUtils.stripNoiseChars("fir\$st")
        val anchorInfo = fragment.anchorInfo

        // anchorUid is passed as null when the fragment has no anchorInfo.
        RoomReporter.reportInvitedRoom(
            1,
            0,
            ty,
            anchorInfo?.anchorUid,
            CharAppender.concat(
                "cod\$e=",
                StringBuilder(),
                error.code,
                ",me\$ssa%ge=",
                error.message
            )
        )
    }
}
