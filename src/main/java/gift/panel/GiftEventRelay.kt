package gift.panel

import app.live.model2.RoomEvent3
import app.liveroom.LiveRoomViewModel2

/**
 * Forwards panel events to the view model.
 */
class GiftEventRelay(
    private val receiver: LiveRoomViewModel2
) : (RoomEvent3) -> Unit {
    /**
     * Each event is passed through unchanged, with no filtering.
     */
    override fun invoke(action: RoomEvent3) {
        receiver.dispatch(action)
    }
}
