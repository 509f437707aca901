package threads

import androidx.camera.core.impl.utils.Threads

/** The main-thread check of the camera code (CameraX's Threads). */
object MainThreadChecker {
    /** Throws unless called on the main thread. */
    fun check() = Threads.checkMainThread()
}
