/*
 * Callback that writes each string it receives into the view model's room name.
 */
package chat.room.ui

import app.liveroom.PartyLiveViewModel

class ProductHolder(private val viewModel: PartyLiveViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.roomName.value = it
    }
}
