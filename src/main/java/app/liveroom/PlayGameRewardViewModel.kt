package app.liveroom

import androidx.lifecycle.ViewModel

/**
 * The room's game-reward view model: the game-bonus request the reward controller starts runs in
 * its scope, so it ends when the room's activity is destroyed.
 */
class PlayGameRewardViewModel : ViewModel()
