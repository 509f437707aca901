package app.liveroom

import androidx.lifecycle.ViewModel
import app.live.model2.ActivityEntry

/**
 * The room's rank-badge view model: the rank request the badge controller starts for each room
 * runs in its scope, so it ends with the room's activity.
 */
class RoomRankViewModel : ViewModel() {
    /** The last rank entry the room rank request answered (RoomRankBind sets it). */
    var entry: ActivityEntry? = null
}
