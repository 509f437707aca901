/*
 * Builds the panel's MusicAdapter on its fragment, with a RoomModeProvider and a MusicEventHandler
 * bound to the same panel.
 */
package live.room.ui

import app.achieve.MusicAdapter

class PresenterFactory(private val host: MusicPanel) : () -> MusicAdapter {
    override fun invoke(): MusicAdapter {
        val owner = host
        return MusicAdapter(
            host.fragment,
            RoomModeProvider(owner),
            MusicEventHandler(owner),
        )
    }
}
