/*
 * Reports a successful camera on or off request to room tracking, with the milliseconds since
 * time, a label chosen by cameraOn and a success outcome; the update itself is not read.
 */
package app.liveroom

import app.analytics4.RoomTracker
import app.live.model2.MicUpdate
import app.text.AppUtils

class CameraOnOffSuccessCallback(val cameraOn: Boolean,
    private val time: Long
) : Function1<MicUpdate?, Unit> {

      override fun invoke(b: MicUpdate?) {
              val action = if (cameraOn) AppUtils.decode("cam\$era%_on") else  AppUtils.decode("cam\$era%_of&f")
              val cost = System.currentTimeMillis() - time
              RoomTracker.reportRoomLoading(cost, action, AppUtils.decode("suc\$ces%s"))
        }
}
