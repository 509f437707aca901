/*
 * Posts a VideoCenterEmptyEvent when called with result 13 and the uid of the controller's current
 * user.
 */
package upload

import event.VideoCenterEmptyEvent
import app.eventbus.AppEventBus

class UidEventRelay(
    private val controller: VideoCallController,
) : (Int, Int) -> Unit {
    override fun invoke(result: Int, uid: Int) {
        if (result == 13 && uid == controller.userInfo?.getUidInt()) {
            AppEventBus.post(VideoCenterEmptyEvent())
        }
    }
}
