/*
 * Forwards face-detection counts from the video event handler at most once every two seconds,
 * sending them to every process as a boolean that is true only when the count is above zero.
 */
package app.call.control

import app.text.AppUtils

class FaceDetectionCallback(val fragment: VideoCallFragment) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val currentTime = System.currentTimeMillis()
        // Forwards at most one detection result every two seconds.
        if (currentTime - fragment.lastFaceEventTime >= 2000L) {
            fragment.lastFaceEventTime = currentTime
            fragment.sendCommand(
                AppUtils.stripNoiseChars("all"),
                AppUtils.stripNoiseChars("han\$dle%Fac&eDe'tec(tio)nRe*sul+t"),
                p1 > 0
            )
        }
    }
}
