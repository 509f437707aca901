/*
 * Sends the quit-live request with an empty form body and dismisses the room dialog when it
 * succeeds. A loading dialog tied to the room's context is attached to the request, and a quit
 * event is logged.
 */
package live.room.ui

import app.analytics.EventLogger
import androidx.appcompat.app.oq
import androidx.lifecycle.lifecycleScope
import app.live.api.LiveApiService
import app.network.form.EmptyFormBody
import kotlinx.coroutines.CoroutineStart
import app.misc.showDialogSafely as withLoading
import app.network.ServiceCache
import text.StringDecoder
import tracking.EventReporter

internal class QuitLiveAction(private val room: CancelClickListener) : Function0<Unit>, app.callback.Action {
    override fun invoke() {
        val request = oq.bz(
            ServiceCache.getService(
                LiveApiService::class.java,
                true,
                true
            ).quitLive(EmptyFormBody.create())
        )
        // The success callback is attached before launchIn, so it is already registered when the
        // request starts in the room's lifecycle scope.
        request.callbacks.success(null, DismissDialogAction(room))
        request.launchIn(room.lifecycleOwner.lifecycleScope, CoroutineStart.DEFAULT)
        request.withLoading(room.context, null)

        // The event is logged straight away, without waiting for the request to finish or succeed.
        val action = StringDecoder.decode("clo\$se")
        val event = EventLogger(StringDecoder.decode("qui\$t_p%k"))
        event.put(StringDecoder.decode("fro\$m"), action)
        EventReporter.report(event, false, 3)
    }
}
