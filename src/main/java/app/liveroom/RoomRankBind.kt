package app.liveroom

import app.live.model2.ActivityEntry

/** Keeps each rank entry the room rank request answers in the rank view model. */
class RoomRankBind(private val viewModel: RoomRankViewModel) : (ActivityEntry?) -> Unit {
    override fun invoke(entry: ActivityEntry?) {
        viewModel.entry = entry
    }
}
