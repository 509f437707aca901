/*
 * Puts a gift's data action into the room state's action list at gift.index. If any DataAction
 * already has the same giftId, it emits ChoiceActionThird on model.effects and stops. If no action
 * exists at that index, it returns without effect.
 */
package app.liveroom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.live.model2.Action
import app.live.model2.ChoiceAction
import app.live.model2.RoomType as GiftInfo

class MatchEmitCoroutine(
    private val model: LiveRoomViewModel2,
    private val gift: GiftInfo,
) {

    suspend operator fun invoke() {
        val actions = model.roomStateFlow.value.actions

        if (actions.any { (it as? Action.DataAction)?.giftId == gift.giftId }) {
            model.effects.emit(ChoiceAction.ChoiceActionThird.INSTANCE)
            return
        }

        val old = actions.getOrNull(gift.index) ?: return

        // The replacement keeps the old entry's plays count.
        val new = Action.DataAction(
            giftId = gift.giftId,
            num = gift.group,
            icon = gift.imgUrl,
            name = gift.name,
            plays = old.plays
        )

        // Dispatchers.Main.immediate runs AdsHandler without redispatching when already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {

            AdsHandler(model, gift.index, new).invoke()
        }
    }
}
