package app.overlay3

import app.task3.GazeManager

/**
 * The log tag the gaze manager's logging listener writes its lines under. The tree shows no
 * value of its own for it, so it is the gaze manager's own tag (chosen: the plainest one).
 */
object AuditScene {
    @JvmField
    val tag: String = GazeManager.tag
}
