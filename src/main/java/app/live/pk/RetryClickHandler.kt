/*
 * Each call reports a room event with value 1 and the target anchor uid, so owner.viewModel must
 * be non-null.
 */
package app.live.pk

import app.analytics4.RoomReporter
import app.text.AppUtils

class RetryClickHandler(
    private val owner: PkRoomController,
) : ((Unit) -> Unit) {
    override fun invoke(unit: Unit) {
        val action = AppUtils.decode("aga\$in")
        RoomReporter.reportInvitedRoomSimple(
            action,
            1,
            owner.viewModel!!.targetAnchorUid()
        )
    }

}
