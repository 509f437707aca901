package app.call.control

import app.avatar3.CallConstants
import app.avatar3.CallEndReason

/** Finishes the call with the service-ban reason. */
internal class ServiceBanHandler(
    val controller: VideoCallFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when there is no presenter.
        controller.callViewModel?.finishCall(CallEndReason.ServiceBan, null)
    }
}
