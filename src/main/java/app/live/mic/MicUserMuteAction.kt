/*
 * Click handler that calls the controller's takeMic for micUserInfo with the flag false.
 */
package app.live.mic

import android.view.View
import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicUserMuteAction(
    private val controller: QuataTixController,
    private val micUserInfo: QuataTixUserInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.takeMic(micUserInfo, false)
    }
}
