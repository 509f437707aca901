package app.liveroom

import androidx.lifecycle.ViewModel

/**
 * The room's rank-badge view model: the rank request the badge controller starts for each room
 * runs in its scope, so it ends with the room's activity.
 */
class RoomRankViewModel : ViewModel()
