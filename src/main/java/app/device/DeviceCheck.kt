package app.device

import android.os.Build
import app.chat.floatwindow.CpuUtils

/**
 * Device checks for the call screen. Which devices skip face detection is not shown by the tree:
 * the plainest reading is the models the app lists as low end (CpuUtils.lowEndModels, as the
 * splash's device level reads them) — a guess.
 */
object DeviceCheck {
    fun shouldSkipFaceDetection(): Boolean = CpuUtils.lowEndModels.any { it == Build.MODEL }
}
