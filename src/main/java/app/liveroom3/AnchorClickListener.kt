/*
 * Handles a tap on the ticket panel: it sends a click tracking event with the controller's live
 * id, mode, anchor and show reason. It then starts a TicketPurchaseJob for this ticket on the
 * controller's lifecycle scope on the main thread. The job is stored in the controller's
 * pendingJob, so the controller can cancel it later.
 */
package app.liveroom3

import analytics.params.TrackEvent
import analytics.sender.EventSender
import android.view.View
import app.diagnostics.isAlive
import app.text.unscramble
import chat.beltevik.videocall.lib_commons.model.TicketEntity
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.getLifecycleScope

/**
 * Implements the plain (View) -> Unit function type, so one instance can be passed straight to
 * setThrottledClickListener with its ticket fixed at construction.
 */
class AnchorClickListener(val callback: TicketController, val ticket: TicketEntity) : (View) -> Unit {
    override fun invoke(it: View) {
        val event = TrackEvent("pai\$d_l%ive&_pa'ge".unscramble())
        event.put("eve\$nt_%act&ion".unscramble(), "cli\$ck".unscramble())
        event.put("liv\$e_i%d".unscramble(), TicketController.currentLiveId)
        event.put("mod\$e_t%ype".unscramble(), callback.getLiveMode())
        event.put("anc\$hor%_id".unscramble(), callback.viewModel.ownerSessionId.value ?: "".unscramble())
        event.put(
            "sho\$w_r%eas&on".unscramble(),
            if (ticket.isAuto) "aut\$o".unscramble() else "anc\$hor".unscramble()
        )
        EventSender.send(event, false, 3)
        // Cancelling the earlier job first means repeated taps leave at most one purchase job
        // running per controller.
        callback.pendingJob?.cancel()
        if (!callback.dialog.isShowing) {
            if (!callback.activity.isAlive()) {
                callback.dialog.show()
            }
        }
        callback.pendingJob = CoroutineLauncher.launch(
            callback.lifecycleOwner.getLifecycleScope(), Dispatchers.Main, block = TicketPurchaseJob(callback, ticket, null)
        )
    }
}
