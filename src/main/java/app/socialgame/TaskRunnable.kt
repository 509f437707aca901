package app.socialgame

import app.camera.CameraPreviewThread
import app.runtime.CallbackRunnable

/**
 * One runnable for the record screen's camera thread, chosen by a type code (as the app's other
 * TaskRunnables are). PreviewStartAction posts type 5 on the recorder's background handler before
 * it starts the preview.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // GUESS: the tree shows no other type-5 step for the recorder; the plainest reading is
            // the recorder's stop step (CallbackRunnable 7), which ends a running session before
            // the preview opens a new one.
            5 -> CallbackRunnable(target as CameraPreviewThread, 7).run()
        }
    }
}
