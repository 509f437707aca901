/*
 * A callback for PkInviteDialog that closes its dialog window, reports a room event carrying the
 * anchor uid (null when there is no anchor info), then dismisses the fragment.
 */
package app.pk.dialog

import app.analytics4.RoomReporter
import strings.StringDecoder

class PkInviteCloseHandler(
    private val inviteDialog: PkInviteDialog
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        inviteDialog.dialog?.dismiss()
        RoomReporter.reportInvitedRoomSimple(StringDecoder.decode("fir\$st"), 1, inviteDialog.anchorInfo?.anchorUid)
        inviteDialog.dismiss()
    }
}
