/*
 * Acts as an Int callback on the controller; codes from non-interview calls are ignored.
 */
package app.call.control

import app.avatar3.CallConstants
import app.avatar3.CallScene
import app.avatar3.CallEndReason

/** Finishes an interview call when the given code is 711, 713 or 714. */
internal class InterviewEndHandler(
    val controller: VideoCallFragment,
) : Function1<Int, Unit> {
    override fun invoke(code: Int) {
        // A null data or extraInfo yields null, which fails the identity check and returns early.
        if (controller.data?.extraInfo?.callScene !== CallScene.Interview) return
        when (code) {
            711, 713, 714 -> controller.callViewModel?.finishCall(CallEndReason.EndOfInterview, null)
        }
    }
}
