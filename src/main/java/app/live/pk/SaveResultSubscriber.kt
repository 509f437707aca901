package app.live.pk

import app.analytics4.RoomReporter
import app.text.StringDecoder

/**
 * Reports an accepted play-again invitation: status 1 (accept, as PkInviteErrorHandler reports the
 * failed accept), result 1 through reportInvitedRoomSimple, like RoomRetryHandler for the reject.
 */
class SaveResultSubscriber(private val owner: PkRoomController) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        RoomReporter.reportInvitedRoomSimple(StringDecoder.decode("aga\$in"), 1, owner.viewModel.targetAnchorUid())
    }
}
