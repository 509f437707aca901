/*
 * Publishes the chosen game, or null for none, to the view model's currentGame.
 */
package chat.room.ui

import app.liveroom.PartyLiveViewModel
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

class SelectedThemeBinder(val viewModel: PartyLiveViewModel) : Function1<GameInfo?, Unit> {
    override fun invoke(arg: GameInfo?) {
        viewModel.currentGame.value = arg
    }
}
