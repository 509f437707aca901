/*
 * Functional handler that forwards a stream id to the room fragment's rtcEngine.
 */
package live.room.ui

class MuteRemoteAudioAction(val roomController: PartyRoomFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Passes false with the given id; nothing happens while rtcEngine is null.
        roomController.rtcEngine?.muteRemoteAudioStream(p1, false)
    }
}
