/*
 * Reports a failed camera on or off request to room tracking, with the milliseconds since time, a
 * label chosen by cameraOn, and the error message after a fail prefix.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.error2.ErrorInfo
import app.text.AppUtils

class CameraOnOffFailCallback(private val cameraOn: Boolean,
    private val time: Long
) : Function1 <ErrorInfo, Unit> {

    override fun invoke(e: ErrorInfo) {

        val action = if (cameraOn) AppUtils.decode("cam\$era%_on") else  AppUtils.decode("cam\$era%_of&f")

        val cost = System.currentTimeMillis() - time
        RoomTracker.reportRoomLoading(cost, action, AppUtils.decode("fai\$l:") + e.message)
    }
}
