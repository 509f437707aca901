/*
 * Suspends while it collects the view model's effects flow and hands each effect to a
 * GiftResultCollector bound to the owner.
 */
package gift.panel

import app.liveroom.LiveRoomViewModel2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GiftEventCollector(
    viewModel: LiveRoomViewModel2,
    owner: GiftPanelView
) {
    viewModel.effectsFlow.collect(GiftResultCollector(owner))
}
