/*
 * Unit callback that shows the mic-request toast and records the sent request on the dialog's
 * userInfo, doing nothing there when userInfo is null. It then refreshes the dialog's bottom
 * button state.
 */
package app.live.filter

import app.util3.ToastUtils
import chat.beltevik.videocall.R

class MicTakenToastAction(val userInfoCardDialog: UserInfoCardDialog) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        ToastUtils.show(R.string.live_mic_taking_mic_sent)
        userInfoCardDialog.userInfo?.onMicRequestSent()
        userInfoCardDialog.updateBottomButtonState()
    }
}
