/*
 * Failure callback that hides the owner's invite layout, then posts status code 4198 with the gift
 * notification payload on the app event bus.
 */
package app.liveroom.ui

import app.eventbus.AppEventBus as EventDispatcher
import app.evromex.CodedStatus
import app.misc.ViewUtils
import app.live4.AudienceGiftNotify

class ErrorHandler(
    private val owner: TaskPanelHolder,
    private val payload: AudienceGiftNotify
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ViewUtils.makeGone(owner.inviteLayout)
        EventDispatcher.post(CodedStatus(4198, payload))
    }
}
