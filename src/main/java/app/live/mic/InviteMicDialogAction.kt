/*
 * Click handler that asks the mic view model to lock micUserInfo's mic with the flag true, then
 * shows the returned dialog in the controller's context.
 */
package app.live.mic

import android.view.View
import app.misc.showDialogSafely
import app.text.stripNoiseChars
import chat.beltevik.videocall.live.data.QuataTixUserInfo

class InviteMicDialogAction(
    private val controller: QuataTixController,
    private val micUserInfo: QuataTixUserInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = controller.micViewModel
        vm.lockMic(
            micUserInfo,
            controller.roomParams?.liveId ?: "".stripNoiseChars(),
            true
        ).showDialogSafely(controller.context, null)
    }
}
