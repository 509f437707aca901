package exit

import app.liveroom.activity.LiveRoomActivity

/** The exit dialog's confirm button: the room screen is left. */
class ConfirmExitAction(private val activity: LiveRoomActivity) : () -> Unit {
    override fun invoke() {
        activity.leaveRoom()
    }
}
