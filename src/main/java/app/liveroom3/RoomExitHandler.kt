/*
 * Ignores its argument and calls leaveMic on the room unless CallStateGuard reports an active
 * call.
 */
package app.liveroom3

import app.call.report.CallStateGuard

/**
 * 收到麦位更新后，如果当前没有通话则退出麦位。
 */
class RoomExitHandler(private val room: LiveRoomController) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (!CallStateGuard.isCallActive()) {
            room.leaveMic()
        }
    }
}
