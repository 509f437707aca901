/*
 * When invoked, sends an acceptConnect request for the owner's room title with argument 2 and runs
 * it in the owner's lifecycle scope. Success goes to RoomRetryHandler, and an error is logged with
 * its code and message, then reported with the target anchor uid.
 */
package app.live.pk

import androidx.appcompat.app.oq
import androidx.lifecycle.lifecycleScope
import app.analytics4.RoomReporter
import app.format.ConcatHelper
import app.live.api.LiveApiService
import app.misc.resetDialogState
import app.network.ServiceCache.getService
import app.text.AppUtils
import app.util3.AppLogger
import kotlinx.coroutines.CoroutineStart

class RoomDialogLauncher(
    private val owner: PkRoomController,
) : (() -> Unit), app.callback.Action {
    override fun invoke() {
        val rid = owner.roomTitle
        val req =
            oq.bz(
                getService(LiveApiService::class.java, true, true).acceptConnect(
                    rid,
                    2
                )
            )

        req.apply {
            onSuccess.observe(null, RoomRetryHandler(owner))
            onError.observe(null) { err ->
                AppLogger.e(
                    AppUtils.decode("Roo\$mPK%Btn&Con'tro(lle)r"),
                    AppUtils.decode("rej\$ect%PK &onE'rro(r ") + err.code + " " + err.message
                )
                // owner.viewModel must be set by the time an error arrives, or this throws.
                RoomReporter.reportInvitedRoom(
                    0,
                    0, AppUtils.decode("aga\$in"), owner.viewModel!!.targetAnchorUid(),
                    ConcatHelper.concat("cod\$e=", StringBuilder(), err.code, ",me\$ssa%ge=", err.message)
                )
            }
        }.execute(owner.owner.lifecycleScope, CoroutineStart.DEFAULT)
        resetDialogState(req)
    }

}
