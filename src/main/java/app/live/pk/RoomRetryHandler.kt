/*
 * When invoked, reports a simple invited-room event with a fixed label, zero and the view model's
 * target anchor uid.
 */
package app.live.pk

import app.analytics4.RoomReporter
import app.text.StringDecoder
import kotlin.jvm.internal.Lambda

class RoomRetryHandler(private val owner: PkRoomController) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        RoomReporter.reportInvitedRoomSimple(StringDecoder.decode("aga\$in"),0, owner.viewModel.targetAnchorUid())
    }
}
