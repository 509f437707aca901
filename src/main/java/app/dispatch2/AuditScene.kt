package app.dispatch2

import app.liveroom3.LiveRoomController

/**
 * A step posted on the floating live room's controller. Kind 5 runs 500 ms after the float shows
 * again when a call ends: the room's remote streams are heard again
 * (LiveRoomController.resumeRemoteStreams). GUESS: no body is shown for it.
 */
class AuditScene(private val controller: LiveRoomController, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) {
            controller.resumeRemoteStreams()
        }
    }
}
