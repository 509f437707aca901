package app.liveroom

import app.live.model2.Action

/**
 * Puts [action] into slot [index] of the room's gift-action editor: SeatUpdateCoroutine's update,
 * run at once (it never suspends), as the gift-for-action picker applies a picked gift.
 */
class AdsHandler(
    private val model: LiveRoomViewModel2,
    private val index: Int,
    private val action: Action
) : () -> Unit {
    override fun invoke() {
        SeatUpdateCoroutine(model, index, action, null).invokeSuspend(Unit)
    }
}
