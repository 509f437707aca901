package actions

import app.liveroom.activity.LiveRoomActivity

/**
 * Holds a reference to the activity while this action lives; invoking it leaves the room.
 */
class StopAction(val target: LiveRoomActivity) : () -> Unit {
    override fun invoke() {
        LiveRoomActivity.LOG_TAG
        target.leaveRoom()
    }
}
